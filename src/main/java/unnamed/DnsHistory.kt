package unnamed

import android.database.sqlite.SQLiteDatabase
import com.rentevio.networkmanager.free.activities.activity_dnslookup

/** Puts the stored rows of the last lookup back in the DNS screen's list. */
class DnsHistory(private val activity: activity_dnslookup, private val database: SQLiteDatabase) {

    fun load() {
        database.rawQuery("SELECT row FROM dns_results ORDER BY _id", null).use {
            while (it.moveToNext()) activity.resultList.add(it.getString(0))
        }
    }
}
