/*
 * Keeps one process-wide holder of the database helper. The main screen sets it in onCreate, and
 * the dialogs and listeners read it through getInstance. Both calls lock the companion, so a read
 * never sees a half-set holder.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

/** Hands out the shared database; getInstance throws until initializeInstance has run. */
class DatabaseManager private constructor(private val helper: DatabaseHelper) {

    /**
     * writableDatabase opens or creates the file on first use and may run DatabaseHelper.onCreate,
     * so the first call can do disk work.
     */
    fun openDatabase(): SQLiteDatabase = helper.writableDatabase

    companion object {
        private var instance: DatabaseManager? = null

        @JvmStatic
        @Synchronized
        fun initializeInstance(helper: DatabaseHelper) {
            // A second call replaces the earlier holder instead of failing.
            instance = DatabaseManager(helper)
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): DatabaseManager =
            instance ?: throw IllegalStateException("DatabaseManager is not initialized, call initializeInstance first")
    }
}
