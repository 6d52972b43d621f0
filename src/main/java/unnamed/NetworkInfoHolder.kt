package unnamed

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rentevio.networkmanager.free.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The network-info tab: a level bar, the reading's value and the operator name. While shown it
 * listens for the signal strength and grades each reading with [SignalStrengthUpdater].
 */
class NetworkInfoHolder : Fragment() {
    var levelBar: ProgressBar? = null
    var valueText: TextView? = null
    var operatorText: TextView? = null
    var level = 0
    private var firstReading = true
    private var animating = false

    @Suppress("DEPRECATION")
    private val signalListener = object : PhoneStateListener() {
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            GlobalScope.launch(
                Dispatchers.IO,
                block = SignalStrengthUpdater(signalStrength, this@NetworkInfoHolder, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.network_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        levelBar = view.findViewById(R.id.signal_level)
        valueText = view.findViewById(R.id.signal_value)
        operatorText = view.findViewById(R.id.operator_name)
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        getTelephonyManager(this)?.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    @Suppress("DEPRECATION")
    override fun onPause() {
        getTelephonyManager(this)?.listen(signalListener, PhoneStateListener.LISTEN_NONE)
        super.onPause()
    }

    /** Shows the operator name with its network generation, on the main thread. */
    fun setOperatorName(name: String) {
        activity?.runOnUiThread { operatorText?.text = name }
    }

    /** Shows a reading's level and value; [reveal] also shows the value text. Main thread only. */
    fun showReading(level: Int, value: Int?, reveal: Boolean) {
        levelBar?.progress = level
        valueText?.text = if (value != null) "$value dBm ($level%)" else "$level%"
        if (reveal) {
            valueText?.visibility = View.VISIBLE
        }
    }

    /** Shows that the reading could not be had. Main thread only. */
    fun showNoReading() {
        valueText?.setText(R.string.no_reading)
        valueText?.visibility = View.VISIBLE
    }

    companion object {
        /** The value's place between the bounds as a level from 0 to 100. */
        @JvmStatic
        fun computeLevel(holder: NetworkInfoHolder, value: Int, min: Int, max: Int): Int =
            ((value - min) * 100 / (max - min)).coerceIn(0, 100)

        @JvmStatic
        fun setLevel(holder: NetworkInfoHolder, level: Int) {
            holder.level = level
        }

        @JvmStatic
        fun isFirstReading(holder: NetworkInfoHolder) = holder.firstReading

        @JvmStatic
        fun clearFirstReading(holder: NetworkInfoHolder) {
            holder.firstReading = false
        }

        @JvmStatic
        fun isAnimating(holder: NetworkInfoHolder) = holder.animating

        @JvmStatic
        fun setAnimating(holder: NetworkInfoHolder) {
            holder.animating = true
        }

        /** Moves the level bar up to [level] in short delayed steps. */
        @JvmStatic
        suspend fun animateLevel(holder: NetworkInfoHolder, level: Int) {
            for (step in 0..level step ANIMATION_STEP) {
                withContext(Dispatchers.Main) { holder.levelBar?.progress = step }
                delay(ANIMATION_DELAY_MILLIS)
            }
            withContext(Dispatchers.Main) { holder.levelBar?.progress = level }
        }

        @JvmStatic
        fun getTelephonyManager(holder: NetworkInfoHolder): TelephonyManager? =
            holder.activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        const val ANIMATION_STEP = 5
        const val ANIMATION_DELAY_MILLIS = 10L
    }
}
