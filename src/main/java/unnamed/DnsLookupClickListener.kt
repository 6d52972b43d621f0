/*
 * Handles the DNS screen's clear and lookup buttons. A lookup reads the host field, resets the
 * list, the stored rows and the text buffer, shows the loading indicator and sets
 * lookupInProgress, then runs performLookup on the activity's dispatcher. An exception becomes an
 * error row. Afterwards the flag is cleared on the main thread and DnsLookupContinuation runs
 * there. addRow writes each result to the buffer, the list and the store together.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.rentevio.networkmanager.free.R
import com.rentevio.networkmanager.free.activities.activity_dnslookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The DNS screen's buttons: 1 looks the host up, 0 clears the list and the stored rows. */
class DnsLookupClickListener(private val activity: activity_dnslookup, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                activity.resultList.clear()
                activity.resultStore.clear()
            }
            1 -> lookup()
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun lookup() {
        with(activity) {
            // A tap while a lookup runs is ignored; the flag is cleared only after performLookup
            // returns or throws.
            if (lookupInProgress) return
            val host = hostInput.text.toString().trim()
            if (host.isEmpty()) {
                Toast.makeText(this, R.string.enter_host, Toast.LENGTH_SHORT).show()
                return
            }
            pendingHost = host
            resultList.clear()
            resultStore.clear()
            outputBuilder.setLength(0)
            loadingIndicator.visibility = View.VISIBLE
            lookupInProgress = true
            GlobalScope.launch(dispatcher) {
                try {
                    activity_dnslookup.performLookup(activity)
                } catch (e: Exception) {
                    // The failure is shown as a row instead of ending the coroutine, so the flag
                    // reset below still runs.
                    withContext(Dispatchers.Main) { addRow(resources.getString(R.string.error_row, e.toString())) }
                }
                withContext(Dispatchers.Main) { lookupInProgress = false }
                withContext(Dispatchers.Main, DnsLookupContinuation(activity, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}

/** Shows a row of the lookup and stores it. Main thread only. */
fun activity_dnslookup.addRow(row: String) {
    // The same row goes to the text buffer, the shown list and the stored rows, in that order.
    outputBuilder.append(row).append('\n')
    resultList.add(row)
    resultStore.add(row)
}
