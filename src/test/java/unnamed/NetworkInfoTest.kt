/*
 * Tests the main screen's network-info tab: it opens the tab through the navigation buttons, feeds
 * signal readings to the shadowed telephony service, and checks the bar, the value text and the
 * operator text. openTab sets tab and phone, so every helper needs it to run first. receive drives
 * the main looper until the operator text shows the expected name and technology suffix, recording
 * each level the bar passes. Changing the operator name before a second reading lets receive tell
 * when that reading has been shown.
 */
package unnamed

import android.os.Looper
import android.telephony.CellInfo
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthTdscdma
import android.telephony.CellSignalStrengthWcdma
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.rentevio.networkmanager.free.R
import com.rentevio.networkmanager.free.activities.paneli_kryesor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephonyManager
import java.time.Duration

/** The main screen's network-info tab, fed real framework signal readings through the telephony shadow. */
@RunWith(RobolectricTestRunner::class)
class NetworkInfoTest {
    /**
     * Fills every signal field except the one a test sets.
     */
    private val none = CellInfo.UNAVAILABLE
    private lateinit var tab: NetworkInfoHolder
    private lateinit var phone: ShadowTelephonyManager
    /**
     * These getters look the view up on each use, so they always read the tab's current state.
     */
    private val bar get() = tab.view.findViewById<ProgressBar>(R.id.signal_level)
    private val value get() = tab.view.findViewById<TextView>(R.id.signal_value)
    private val operator get() = tab.view.findViewById<TextView>(R.id.operator_name).text.toString()

    /** Starts the app and presses the navigation's "Network info" button, as a person would. */
    @Before
    fun openTab() {
        val activity = Robolectric.buildActivity(paneli_kryesor::class.java).setup().get()
        val nav = activity.getNavigationView()
        (0 until nav.childCount).map { nav.getChildAt(it) as Button }
            .first { it.text == activity.getString(R.string.nav_network_info) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        tab = activity.fragmentManager.findFragmentById(R.id.container) as NetworkInfoHolder
        phone = shadowOf(activity.getSystemService(TelephonyManager::class.java))
        phone.setNetworkOperatorName("Testnet")
    }

    /**
     * Technologies not passed stay default-constructed, so each reading carries one measured
     * technology.
     */
    private fun reading(
        gsm: CellSignalStrengthGsm = CellSignalStrengthGsm(),
        wcdma: CellSignalStrengthWcdma = CellSignalStrengthWcdma(),
        lte: CellSignalStrengthLte = CellSignalStrengthLte()
    ) = SignalStrength(CellSignalStrengthCdma(), gsm, wcdma, CellSignalStrengthTdscdma(), lte, CellSignalStrengthNr())

    /**
     * The value goes in the RSRP slot, the second constructor argument.
     */
    private fun lte(rsrp: Int) = reading(lte = CellSignalStrengthLte(none, rsrp, none, none, none, none))
    private fun gsm(rssi: Int) = reading(gsm = CellSignalStrengthGsm(rssi, none, none))
    /**
     * The value goes in the RSCP slot, the third argument.
     */
    private fun wcdma(rscp: Int) = reading(wcdma = CellSignalStrengthWcdma(none, none, rscp, none))

    /** Hands the reading to the phone and runs the main looper until the operator text is [name].
     *  Returns the levels the shown bar went through. */
    private fun receive(reading: SignalStrength, name: String): List<Int> {
        phone.setSignalStrength(reading)
        // Starts from the current level, so later entries record only changes.
        val seen = mutableListOf(bar.progress)
        // Fails after 20 seconds of real time and reports the operator text shown at that point.
        val end = System.currentTimeMillis() + 20_000
        while (operator != name) {
            assertTrue("operator text still \"$operator\"", System.currentTimeMillis() < end)
            // Moves the looper clock forward 10 ms so delayed posts, such as animation steps, run,
            // then sleeps a little in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
            // Records a level only when the bar is visible and its value has changed.
            if (bar.isShown && bar.progress != seen.last()) seen += bar.progress
        }
        return seen
    }

    private fun assertShown(level: Int, text: String) {
        assertEquals(level, bar.progress)
        assertEquals(View.VISIBLE, value.visibility)
        assertEquals(text, value.text.toString())
    }

    @Test
    fun lteReadingIsGradedFromRsrpAnimatedAndShownAs4g() {
        // With RSRP -100 the tab is expected to show 40%.
        val seen = receive(lte(-100), "Testnet (4G)")
        assertShown(40, "-100 dBm (40%)")
        // More than three ascending entries mean the bar animated in steps rather than jumping.
        assertTrue("bar moved in steps: $seen", seen.size > 3 && seen == seen.sorted() && seen.last() == 40)
    }

    @Test
    fun gsmReadingIsGradedBetweenMinus110AndMinus70AndShownAs2g() {
        // Graded over -110..-70: (-80 + 110) / 40 gives 75%, shown without dBm.
        receive(gsm(-80), "Testnet (2G)")
        assertShown(75, "75%")
    }

    @Test
    fun otherTechnologyIsGradedBetweenMinus124AndMinus60AndShownAs3g() {
        // Graded over -124..-60: (-100 + 124) / 64 is 37.5, and 37 is expected, so the fraction is
        // dropped.
        receive(wcdma(-100), "Testnet (3G)")
        assertShown(37, "-100 dBm (37%)")
    }

    @Test
    fun secondReadingUpdatesWithoutAnimationClampedTo100() {
        receive(lte(-100), "Testnet (4G)")
        phone.setNetworkOperatorName("Othernet")
        val seen = receive(lte(-43), "Othernet (4G)")
        // Only the start and end values appear, so the second update jumps straight to its value
        // with no steps.
        assertEquals(listOf(40, 100), seen)
        assertShown(100, "-43 dBm (100%)")
    }

    @Test
    fun readingAtOrBelowLowerBoundSetsLevelZeroAndShowsNoUpdate() {
        receive(lte(-100), "Testnet (4G)")
        phone.setNetworkOperatorName("Othernet")
        receive(lte(-137), "Othernet (4G)")
        // The level drops to 0, but the bar and text keep the earlier reading.
        assertEquals(0, tab.level)
        assertShown(40, "-100 dBm (40%)")
        // -113 is below GSM's -110 bound.
        receive(gsm(-113), "Othernet (2G)")
        assertEquals(0, tab.level)
        assertShown(40, "-100 dBm (40%)")
    }
}
