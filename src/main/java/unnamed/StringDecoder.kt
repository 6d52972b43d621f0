package unnamed

/**
 * Stands for the app's string hiding. It decodes nothing: each key gives its own decimal text, so
 * equal keys give equal tokens and the app's comparisons stay consistent.
 */
object StringDecoder {
    @JvmStatic
    fun decode(key: Long): String = key.toString()
}
