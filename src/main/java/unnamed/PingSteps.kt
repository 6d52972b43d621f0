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
        val address = InetAddress.getByName(fragment.pingTarget)
        val start = System.nanoTime()
        val reached = address.isReachable(TIMEOUT_MILLIS)
        val millis = (System.nanoTime() - start) / 1_000_000.0
        val row = if (reached) {
            String.format("Reply from %s: icmp_seq=%d time=%.1f ms", address.hostAddress, sequence, millis)
        } else {
            "Request timeout for icmp_seq=$sequence"
        }
        withContext(Dispatchers.Main) {
            fragment.outputBuilder.append(row).append('\n')
            fragment.pingListHelper!!.add(row)
        }
        return Unit
    }

    companion object {
        const val TIMEOUT_MILLIS = 1000
    }
}

class lgoSIIEpSnGg2Sj2puXoTXeFRV(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 1)
class uXXcGuMrdRrfk8ISHH5FDcXrmf(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 2)
class teAeMhLq6Wn0aB(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 3)
class v2wYUAIVmfr9OzAHKJw1Atsd2(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 4)
class xKs90dSrjChNbjR0P1Tp(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 5)
class s1Pq4OzkNCygdEY7IOYT(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 6)
class sdWuINyDmuoi2hFb2BaKckuBo3H(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 7)
class a97okEIQCJOmdqcRH(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 8)
class sbrXjrBhxPl(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 9)
class xMrY6zHSVc9SXT(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 10)
class fAfrVgSkMg3MaSscSS(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 11)
class iKUY9X5GoLhvr(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 12)
class o9RWoD4TPp(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 13)
class uZbMJeQFb6Ks2lEcDN8t9uzNv(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 14)
class Vu64TSTKJ7cmek3q51Tex1cT(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 15)
class cXkeOqZYQ90X0ZPiTtf(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 16)
class fjcrrXgsXtUsLRby8Y(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 17)
class HIhcIMtWH8DD6CQ9iNcF4NNr(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 18)
class FrZywtuITJV5T0rmiegWl7AgqA(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 19)
class m1jOH0T5jlDFas(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 20)
class adXvU8GX57(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 21)
class GvO2ueumEhjDXK9KJdJFmfQ9l(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 22)
class b4ZnXGyvz27h(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 23)
class Rwx88yikgg5hSQLgMO3PXuuqvR(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 24)
class U3e0rpK7jqVHpBF3J6nA4h917XHjc(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 25)
class O5tMt9quHBS6BOHTgO3DTjxU(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 26)
class iHUki44DeMYL9Uwxs8hHCEm(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 27)
class k5LXVIjFXPftZ1QalFGU0rZKX7(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 28)
class aV0hR3XexIx0dHojgLEH8(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 29)
class ph7YInPzK0ovxDZX(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 30)
class tq2M80ahoJuuHXCETTC48(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 31)
class CncgfdpGhkqflmSnS(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 32)
class Gf3fWTntmakOVaQTzc(fragment: PingFragment, completion: Continuation<*>?) : PingStep(fragment, 33)
