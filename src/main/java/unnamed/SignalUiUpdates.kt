package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A UI block that [SignalStrengthUpdater] runs on the main thread: shows a reading's level and value;
 * the initial blocks also reveal the reading views.
 */
open class SignalUiUpdate(
    private val holder: NetworkInfoHolder,
    private val level: Int,
    private val value: Int?,
    private val initial: Boolean
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        holder.showReading(level, value, initial)
        return Unit
    }
}

/** A UI block for a reading whose getter was not found: shows that no reading was had. */
open class SignalFallback(private val holder: NetworkInfoHolder) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        holder.showNoReading()
        return Unit
    }
}

class LteUiUpdate(holder: NetworkInfoHolder, level: Int, rsrp: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, rsrp, false)
class LteInitialUiUpdate(holder: NetworkInfoHolder, level: Int, rsrp: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, rsrp, true)
class GsmUiUpdate(holder: NetworkInfoHolder, level: Int, dbm: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, dbm, false)
class GsmInitialUiUpdate(holder: NetworkInfoHolder, level: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, null, true)
class CellUiUpdate(holder: NetworkInfoHolder, level: Int, dbm: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, dbm, false)
class CellInitialUiUpdate(holder: NetworkInfoHolder, level: Int, dbm: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, dbm, true)
class LegacyLteUiUpdate(holder: NetworkInfoHolder, level: Int, value: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, value, false)
class LegacyLteInitialUiUpdate(holder: NetworkInfoHolder, level: Int, value: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, value, true)
class Legacy3gUiUpdate(holder: NetworkInfoHolder, level: Int, value: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, value, false)
class Legacy3gInitialUiUpdate(holder: NetworkInfoHolder, level: Int, value: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, value, true)
class Legacy2gUiUpdate(holder: NetworkInfoHolder, level: Int, value: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, value, false)
class Legacy2gInitialUiUpdate(holder: NetworkInfoHolder, level: Int, completion: Continuation<*>?) : SignalUiUpdate(holder, level, null, true)
class LegacyLteFallback(holder: NetworkInfoHolder, completion: Continuation<*>?) : SignalFallback(holder)
class Legacy3gFallback(holder: NetworkInfoHolder, completion: Continuation<*>?) : SignalFallback(holder)
class Legacy2gFallback(holder: NetworkInfoHolder, completion: Continuation<*>?) : SignalFallback(holder)
