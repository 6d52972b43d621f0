/*
 * Robolectric tests that open the paneli_kryesor activity and drive the PingFragment held in
 * R.id.container through its host field, ping button, loading indicator, clear button and row
 * list. The helpers look up the fragment again on each call, advance the main looper by 10 ms,
 * read the rows as TextView children, and press navigation buttons by their title. ping() blocks
 * until a run is over, so the tests read rows only after it returns. The navigation tests check
 * the fragment swap, the host that is kept and suggested, and the extra passed when
 * activity_dnslookup is started.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import com.rentevio.networkmanager.free.R
import com.rentevio.networkmanager.free.activities.activity_dnslookup
import com.rentevio.networkmanager.free.activities.paneli_kryesor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The ping tab and the main screen's navigation, from the launcher. Unknown names are local (test hosts file). */
@RunWith(RobolectricTestRunner::class)
class PingTabTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(paneli_kryesor::class.java).setup().get()

    /**
     * Looked up on each call because navigation replaces the fragment; the cast throws if another
     * fragment, such as NetworkInfoHolder, is showing.
     */
    private fun tab() = activity.fragmentManager.findFragmentById(R.id.container) as PingFragment

    /**
     * Runs the main-looper tasks that fall due within 10 ms of Robolectric's clock, so that posted
     * UI updates are applied.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    /** The rows the list shows on screen. */
    private fun shownRows() = tab().recyclerView!!.let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }

    /**
     * Every navigation child is cast to Button, and first throws if no button text matches the
     * title; idle() then lets the fragment change run.
     */
    private fun navigate(title: Int) =
        activity.getNavigationView().let { nav -> (0 until nav.childCount).map { nav.getChildAt(it) as Button }
            .first { it.text == activity.getString(title) }.performClick() }.also { idle() }

    /** Presses ping with [host] in the field and waits until the indicator hides again. */
    private fun ping(host: String, presses: Int = 1) {
        tab().hostInput!!.setText(host)
        // Both presses happen before any idle, so the second press arrives while the first run is
        // still going.
        repeat(presses) { tab().pingButton!!.performClick() }
        assertEquals(View.VISIBLE, tab().loadingIndicator!!.visibility)
        // The ping runs in real time, so the loop both advances the looper and sleeps, for at most
        // 30 seconds of wall time.
        val end = System.currentTimeMillis() + 30_000
        while (tab().loadingIndicator!!.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(5)
        }
        // If the deadline passes while the indicator still shows, this check fails instead of the
        // test hanging.
        assertEquals(View.INVISIBLE, tab().loadingIndicator!!.visibility)
    }

    @Test
    fun pingLoopbackShows33ReplyRowsOnceEvenWhenPressedTwice() {
        // Two presses still have to give 33 rows, so the second press must neither start a new run
        // nor add rows.
        ping("127.0.0.1", presses = 2)
        // The rows show from the highest icmp_seq down, so after reversing, index 0 holds
        // icmp_seq=1 and index 32 holds icmp_seq=33.
        val rows = shownRows().reversed()
        assertEquals(33, rows.size)
        rows.forEachIndexed { i, row ->
            assertTrue(row, row.matches(Regex("Reply from 127\\.0\\.0\\.1: icmp_seq=${i + 1} time=[0-9.,]+ ms")))
        }
        // outputBuilder holds the same lines oldest first, and each ends in a newline.
        assertEquals(rows.joinToString("\n", postfix = "\n"), tab().outputBuilder.toString())
        assertEquals(activity.getString(R.string.lookup), tab().pingButton!!.text.toString())
    }

    @Test
    fun emptyFieldShowsTheMessageAndSendsNothing() {
        tab().pingButton!!.performClick()
        idle()
        assertEquals(activity.getString(R.string.enter_host), ShadowToast.getTextOfLatestToast())
        assertEquals(View.INVISIBLE, tab().loadingIndicator!!.visibility)
        assertFalse(tab().pingInProgress)
        assertTrue(shownRows().isEmpty())
        navigate(R.string.nav_dns_lookup)
        // Nothing was stored for an empty field, so the DNS intent lacks the extra key that the
        // last test reads.
        assertFalse(shadowOf(activity).nextStartedActivity.hasExtra(StringDecoder.decode(-48230564525226L)))
    }

    @Test
    fun unknownHostGivesOnlyTheErrorRow() {
        ping("no-such-host.invalid")
        val rows = shownRows()
        assertEquals(1, rows.size)
        // The row is shown, but outputBuilder stays empty, so error rows are not added to the
        // output.
        assertTrue(rows[0], rows[0].startsWith("Error: java.net.UnknownHostException"))
        assertEquals("", tab().outputBuilder.toString())
        assertFalse(tab().pingInProgress)
    }

    @Test
    fun clearEmptiesListAndFieldAndTouchingTheListHidesTheKeyboard() {
        ping("localhost")
        assertEquals(View.VISIBLE, tab().clearButton!!.visibility)
        val input = tab().hostInput!!
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        input.requestFocus()
        keyboard.showSoftInput(input, 0)
        // A single ACTION_DOWN on the list, with no UP, is enough to hide the keyboard and take
        // focus off the field.
        tab().recyclerView!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        assertFalse(input.hasFocus())

        tab().clearButton!!.performClick()
        idle()
        assertTrue(shownRows().isEmpty())
        assertEquals("", input.text.toString())
        assertEquals(View.INVISIBLE, tab().clearButton!!.visibility)
    }

    @Test
    fun reopeningTheTabShowsTheStoredHostAndPastHosts() {
        ping("localhost")
        ping("127.0.0.1")
        val old = tab()
        navigate(R.string.nav_network_info)
        assertTrue(activity.fragmentManager.findFragmentById(R.id.container) is NetworkInfoHolder)
        // The tab that was left no longer has a suggestions adapter.
        assertNull((old.hostInput as AutoCompleteTextView).adapter)
        navigate(R.string.nav_ping)
        // The host from the later of the two pings is the one put back in the field.
        assertEquals("127.0.0.1", tab().hostInput!!.text.toString())
        val suggestions = (tab().hostInput as AutoCompleteTextView).adapter
        // Past hosts are listed most recent first, each once.
        assertEquals(listOf("127.0.0.1", "localhost"), (0 until suggestions.count).map { suggestions.getItem(it) })
        assertTrue(activity.getNavigationView().menu.findItem(15).isChecked)
    }

    @Test
    fun dnsLookupOpensTheDnsScreenWithTheStoredHost() {
        ping("localhost")
        navigate(R.string.nav_dns_lookup)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(activity_dnslookup::class.java.name, started.component!!.className)
        assertEquals("localhost", started.getStringExtra(StringDecoder.decode(-48230564525226L)))
        assertTrue(activity.getNavigationView().menu.findItem(15).isChecked)
    }
}
