/*
 * Builds an alert dialog holding one switch for the DNS screen's keep-screen-on value. The switch
 * starts from column 8 of the settings cursor. Each toggle writes straight to the settings table,
 * so there is no confirm button.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Switch
import androidx.fragment.app.DialogFragment
import com.rentevio.networkmanager.free.R

/** The DNS screen's settings: keep the screen on, applied the next time the screen opens. */
class DnsLookupSettingsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val database = DatabaseManager.getInstance().openDatabase()
        val cursor = DatabaseQueries.query(database, -48277809165482L, null)
        val keepScreenOn = Switch(activity).apply {
            setText(R.string.keep_screen_on)
            isChecked = QueryHelpers.matchesStoredValue(cursor, -48376593413290L, cursor.getString(8))
            setOnCheckedChangeListener { _, on ->
                val value = if (on) StringDecoder.decode(-48376593413290L) else ""
                // Off is stored as an empty string. The UPDATE has no WHERE clause, so it sets
                // every row; settings gets one row when the database is created.
                database.execSQL("UPDATE settings SET keep_screen_on = ?", arrayOf(value))
            }
        }
        return AlertDialog.Builder(activity).setTitle(R.string.settings).setView(keepScreenOn).create()
    }
}
