package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.rentevio.networkmanager.free.activities.activity_dnslookup

/**
 * Watches a host field: the clear button shows only while the field has text. The int picks the
 * owner: 3 the DNS screen, which also keeps the host name, 11 the ping tab.
 */
class InputTextWatcher(private val owner: Any, private val id: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        when (id) {
            3 -> (owner as activity_dnslookup).apply {
                hostName = s.toString()
                clearButton.visibility = visibility
            }
            11 -> (owner as PingFragment).clearButton!!.visibility = visibility
        }
    }
}
