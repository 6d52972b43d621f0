/*
 * Defines the ping tab's numbered echo steps as suspend function objects. PingStep1 through
 * PingStep33 each fix a sequence number and share one invoke. It resolves pingTarget, times an
 * isReachable probe with a one-second timeout, then switches to the main thread to add the row to
 * both the text buffer and the list. Each step resolves the host again and blocks its thread for
 * up to the timeout, so steps must run off the main thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetAddress
import kotlin.coroutines.Continuation

/**
 * One step of the ping tab's run: resolves the host (an unknown host throws in the first step),
 * sends echo request number [sequence] and adds its row to the list.
 */
open class PingStep(private val fragment: PingFragment, private val sequence: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // getByName throws UnknownHostException for a name that does not resolve. The exception
        // leaves invoke before any row is added.
        val address = InetAddress.getByName(fragment.pingTarget)
        // nanoTime is monotonic, so a wall-clock change cannot distort the measured time.
        val start = System.nanoTime()
        // This blocks until the probe succeeds or 1000 ms pass. Any false result is reported as a
        // timeout row.
        val reached = address.isReachable(TIMEOUT_MILLIS)
        // Nanoseconds become fractional milliseconds: 2,345,000 ns gives 2.345, which the %.1f
        // format shows as 2.3.
        val millis = (System.nanoTime() - start) / 1_000_000.0
        val row = if (reached) {
            // String.format uses the default locale, so the decimal separator follows the phone's
            // language setting.
            String.format("Reply from %s: icmp_seq=%d time=%.1f ms", address.hostAddress, sequence, millis)
        } else {
            "Request timeout for icmp_seq=$sequence"
        }
        // The buffer and the list are changed on the main thread because the list notifies its
        // RecyclerView adapter.
        withContext(Dispatchers.Main) {
            fragment.outputBuilder.append(row).append('\n')
            fragment.pingListHelper!!.add(row)
        }
        return Unit
    }

    companion object {
        /**
         * Timeout for isReachable in milliseconds, so no step waits longer than this for its
         * probe.
         */
        const val TIMEOUT_MILLIS = 1000
    }
}

/**
 * Each subclass fixes one sequence number from 1 to 33, which appears as icmp_seq in its row.
 */
class PingStep1(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 1)
class PingStep2(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 2)
class PingStep3(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 3)
class PingStep4(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 4)
class PingStep5(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 5)
class PingStep6(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 6)
class PingStep7(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 7)
class PingStep8(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 8)
class PingStep9(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 9)
class PingStep10(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 10)
class PingStep11(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 11)
class PingStep12(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 12)
class PingStep13(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 13)
class PingStep14(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 14)
class PingStep15(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 15)
class PingStep16(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 16)
class PingStep17(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 17)
class PingStep18(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 18)
class PingStep19(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 19)
class PingStep20(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 20)
class PingStep21(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 21)
class PingStep22(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 22)
class PingStep23(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 23)
class PingStep24(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 24)
class PingStep25(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 25)
class PingStep26(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 26)
class PingStep27(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 27)
class PingStep28(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 28)
class PingStep29(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 29)
class PingStep30(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 30)
class PingStep31(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 31)
class PingStep32(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 32)
class PingStep33(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 33)
