package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.rentevio.networkmanager.free.activities.activity_dnslookup

/**
 * Touching a result list hides the keyboard of its host field. The int picks the owner: 2 the DNS
 * screen, 8 the ping tab.
 */
class RecyclerListener(private val owner: Any, private val id: Int) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        val input = when (id) {
            2 -> (owner as activity_dnslookup).hostInput
            8 -> (owner as PingFragment).hostInput
            else -> null
        }
        if (input != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
            val keyboard = recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.hideSoftInputFromWindow(input.windowToken, 0)
            input.clearFocus()
        }
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
