/*
 * Handles the ping tab's clear and ping buttons. A ping saves the host as the settings row's
 * ping_host and adds it once to hosts with kind 0. It then resets the list and the buffer, shows
 * the loading indicator and runs runPing on pingContext. An exception becomes an error row. Then
 * the in-progress flag is cleared and ServiceLookupContinuation runs on the main thread.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.rentevio.networkmanager.free.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The ping tab's buttons: 1 pings the host in the field, 0 clears the list and the field. */
class PingClickListener(private val fragment: PingFragment, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                fragment.pingListHelper!!.clear()
                fragment.hostInput!!.setText("")
            }
            1 -> ping()
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun ping() {
        with(fragment) {
            // A tap during a running ping is ignored until the flag is cleared after runPing.
            if (pingInProgress) return
            val host = hostInput!!.text.toString().trim()
            if (host.isEmpty()) {
                Toast.makeText(context, R.string.enter_host, Toast.LENGTH_SHORT).show()
                return
            }
            pingTarget = host
            database!!.execSQL("UPDATE settings SET ping_host = ?", arrayOf(host))
            // INSERT OR IGNORE meets the UNIQUE (kind, host) constraint, so pinging the same host
            // twice adds no second suggestion row.
            database!!.execSQL("INSERT OR IGNORE INTO hosts (kind, host) VALUES (0, ?)", arrayOf(host))
            pingListHelper!!.clear()
            outputBuilder.setLength(0)
            loadingIndicator!!.visibility = View.VISIBLE
            pingInProgress = true
            GlobalScope.launch(pingContext) {
                try {
                    runPing()
                } catch (e: Exception) {
                    // The error row goes only to the list, not to outputBuilder.
                    withContext(Dispatchers.Main) { pingListHelper!!.add(resources.getString(R.string.error_row, e.toString())) }
                }
                withContext(Dispatchers.Main) { pingInProgress = false }
                withContext(Dispatchers.Main, ServiceLookupContinuation(fragment, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
