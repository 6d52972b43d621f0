package unnamed

import android.database.sqlite.SQLiteDatabase

/** Keeps the rows of the DNS screen's last lookup. */
class ResultStore(private val database: SQLiteDatabase) {

    fun add(row: String) {
        database.execSQL("INSERT INTO dns_results (row) VALUES (?)", arrayOf(row))
    }

    fun clear() {
        database.execSQL("DELETE FROM dns_results")
    }
}
