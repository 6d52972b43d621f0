package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's one database: the settings row, the ping tab's past hosts and the DNS screen's stored
 * result rows. The code reads settings by position: 2 the stored ping host, 8 the DNS screen's
 * keep-screen-on value, 12 the host suggestions switch.
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE settings (_id INTEGER PRIMARY KEY, column1 TEXT, ping_host TEXT, column3 TEXT, " +
                "column4 TEXT, column5 TEXT, column6 TEXT, column7 TEXT, keep_screen_on TEXT, column9 TEXT, " +
                "column10 TEXT, column11 TEXT, host_suggestions TEXT)"
        )
        db.execSQL(
            "INSERT INTO settings (_id, ping_host, keep_screen_on, host_suggestions) VALUES (1, ?, ?, ?)",
            arrayOf(StringDecoder.decode(-358881254077610L), "", StringDecoder.decode(-358868369175722L))
        )
        db.execSQL("CREATE TABLE hosts (_id INTEGER PRIMARY KEY, kind INTEGER, host TEXT, UNIQUE (kind, host))")
        db.execSQL("CREATE TABLE dns_results (_id INTEGER PRIMARY KEY, row TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val DATABASE_NAME = "networkmanager.db"
    }
}
