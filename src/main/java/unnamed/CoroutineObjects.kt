package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The context the screens run their lookups in, away from the main thread. */
object CoroutineObjects {
    @JvmField
    val shared: CoroutineContext = Dispatchers.Default
}
