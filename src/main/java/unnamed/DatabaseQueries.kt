package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

object DatabaseQueries {
    /**
     * The key names the app's hidden settings query, which is not decoded; the cursor stands on the
     * settings row.
     */
    @JvmStatic
    fun query(db: SQLiteDatabase?, key: Long, args: Array<String>?): Cursor =
        db!!.rawQuery("SELECT * FROM settings", args).apply { moveToFirst() }
}
