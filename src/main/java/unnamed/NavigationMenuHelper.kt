/*
 * Installs itself as the navigation view's item listener and checks the given item when built.
 * Choosing ping or network info swaps the main screen's tab. Choosing DNS lookup reads the stored
 * ping host from the settings row and starts the DNS screen. The host goes along as an extra
 * unless it equals the value seeded when the database was created. That branch returns false, so
 * the DNS item is not shown as checked.
 */
package unnamed

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.MenuItem
import com.google.android.material.navigation.NavigationView
import com.rentevio.networkmanager.free.activities.activity_dnslookup
import com.rentevio.networkmanager.free.activities.paneli_kryesor

/**
 * The main screen's navigation listener: marks the shown tab's item checked and opens the chosen
 * item, the DNS screen with the stored ping host.
 */
class NavigationMenuHelper(itemId: Int, private val navigationView: NavigationView, private val database: SQLiteDatabase) :
    NavigationView.OnNavigationItemSelectedListener {

    init {
        navigationView.setNavigationItemSelectedListener(this)
        navigationView.setCheckedItem(itemId)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The view's context is cast to the main screen, so this helper works only on a navigation
        // view that screen inflated.
        val activity = navigationView.context as paneli_kryesor
        when (item.itemId) {
            PING -> activity.showTab(PingFragment())
            NETWORK_INFO -> activity.showTab(NetworkInfoHolder())
            DNS_LOOKUP -> {
                // Column 2 of the settings row is ping_host; the cursor is closed before the
                // activity starts.
                val cursor = DatabaseQueries.query(database, -358730930222250L, null)
                val host = cursor.getString(2)
                cursor.close()
                val intent = Intent(activity, activity_dnslookup::class.java)
                if (host != StringDecoder.decode(-358881254077610L)) {
                    intent.putExtra(StringDecoder.decode(-48230564525226L), host)
                }
                activity.startActivity(intent)
                return false
            }
        }
        // Returning true marks the chosen tab's item as checked; an id that matches no branch also
        // lands here.
        return true
    }

    companion object {
        /**
         * The main screen adds its menu items with these ids, so both places use the same numbers.
         */
        const val PING = 15
        const val NETWORK_INFO = 16
        const val DNS_LOOKUP = 17
    }
}
