/*
 * Implements a fragment screen with a host input field, a lookup button, a clear button, a loading
 * indicator and a RecyclerView list. onViewCreated binds the views and hides the indicator and the
 * clear button. onActivityCreated then builds the list and its adapter, opens the database,
 * attaches listeners, restores the saved host and may create a suggestion helper. runPing runs
 * PingStep1 through PingStep33 in strict order, each built with this fragment, so all of them
 * share its fields. onViewCreated must run before onActivityCreated, because the latter
 * dereferences the bound views with !!.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentevio.networkmanager.free.R
import com.rentevio.networkmanager.free.activities.paneli_kryesor
import com.rentevio.networkmanager.free.klasatpublike.avloadingindicator.AVLoadingIndicatorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class PingFragment : Fragment() {

    /**
     * Opened in onActivityCreated and passed to both NavigationMenuHelper and
     * HostSuggestionHelper, so they all use the same database handle.
     */
    var database: SQLiteDatabase? = null

    var recyclerView: RecyclerView? = null
    var resultAdapter: LookupResultAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the helper that QueryHelpers.prepareList returns for the recycler view; the adapter is
     * built from this same object.
     */
    var pingListHelper: LookupResultList? = null

    var suggestionHelper: HostSuggestionHelper? = null
    var lastQuery: String? = null

    var pingTarget: String? = null
    var pingStatus: String? = null


    var pingInProgress = false

    /**
     * Created in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var outputBuilder: StringBuilder

    var hostInput: EditText? = null
    var pingButton: Button? = null
    var clearButton: Button? = null
    var loadingIndicator: AVLoadingIndicatorView? = null

    val pingContext = CoroutineObjects.shared

    var navListener: NavigationMenuHelper? = null

    /** Runs each step on the IO dispatcher and waits for it before starting the next one. */
    suspend fun runPing() {
        // Each await returns only after its step finishes, so a step can rely on fields written by
        // earlier steps. If a step throws, await rethrows the exception and the remaining steps do
        // not run.
        GlobalScope.async(Dispatchers.IO, block = PingStep1(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep2(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep3(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep4(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep5(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep6(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep7(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep8(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep9(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep10(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep11(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep12(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep13(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep14(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep15(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep16(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep17(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep18(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep19(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep20(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep21(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep22(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep23(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep24(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep25(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep26(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep27(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep28(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep29(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep30(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep31(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep32(this, null)).await()
        GlobalScope.async(Dispatchers.IO, block = PingStep33(this, null)).await()
    }

    /**
     * Passes attachToRoot as false because the fragment manager attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.ping, container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recyclerview)
        hostInput = view.findViewById(R.id.editText_ping_ip)
        pingButton = view.findViewById(R.id.button_ping_ping)
        clearButton = view.findViewById(R.id.button_clear_pingimi)
        loadingIndicator = view.findViewById(R.id.avi)

        // These two views start hidden each time the view is created.
        loadingIndicator!!.visibility = View.INVISIBLE
        clearButton!!.visibility = View.INVISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pingButton?.text = resources.getString(R.string.lookup)

        // Built before prepareList because that call takes the layout manager, and its orientation
        // is later used to set up the divider.
        layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,true).apply {
                stackFromEnd = true
        }
        val listHelper = QueryHelpers.prepareList(recyclerView!!, layoutManager)
        pingListHelper = listHelper
        resultAdapter = LookupResultAdapterFactory.create(listHelper)
        // The adapter can only be created once prepareList has returned the list helper it wraps.
        recyclerView!!.adapter = resultAdapter
        recyclerView!!.addItemDecoration(
            ListDividerDecoration(
                recyclerView!!.context,
                layoutManager!!.orientation
            )
        )
        // RecyclerListener, InputTextWatcher and PingClickListener each receive this fragment
        // together with an integer code. The two PingClickListener instances differ only in that
        // code, 0 and 1.
        recyclerView!!.addOnItemTouchListener(RecyclerListener(this, 8))

        outputBuilder = StringBuilder()
        database = DatabaseManager.getInstance().openDatabase()
        // Throws ClassCastException if the host activity is not a paneli_kryesor.
        val mainActivity = activity as paneli_kryesor
        navListener = NavigationMenuHelper(
            NavigationMenuHelper.PING,
            mainActivity.getNavigationView(),
            database!!
        )

        clearButton!!.setOnClickListener(PingClickListener(this, 0))

        hostInput!!.addTextChangedListener(
            InputTextWatcher(this, 11)
        )

        // Columns 2 and 12 are read without moving the cursor first, so this code relies on query
        // returning a cursor already positioned on a row.
        val cursor = DatabaseQueries.query(database, -358730930222250L, null)
        val storedHost = cursor.getString(2)
        val suggestionSetting = cursor.getString(12)
        val regex = Regex(StringDecoder.decode(-358829714470058L))
        val replacement = StringDecoder.decode(-358864074208426L)
        // showSuggestions is true only when the rewritten column 12 value equals this exact string.
        val showSuggestions = regex.replace(suggestionSetting, replacement) == StringDecoder.decode(-358868369175722L)
        // Both values are copied out before the cursor is closed, so later code does not touch the
        // cursor.
        cursor.close()


        // The saved host is written into the input only when it differs from the decoded
        // comparison string. clearFocus then leaves the field unfocused.
        if(storedHost != StringDecoder.decode(-358881254077610L)) {
            hostInput!!.setText(storedHost)
            hostInput!!.clearFocus()
        }

        // The lookup listener is attached only after any saved host has been written into the
        // input.
        pingButton!!.setOnClickListener(PingClickListener(this, 1))
        if(showSuggestions) {
            // When showSuggestions is false, suggestionHelper stays null, which the null-safe call
            // in onDestroy allows for.
            suggestionHelper = HostSuggestionHelper(activity, context!!,
                database!!, hostInput!!, 0)
        }
    }

    /**
     * Releases the suggestion helper before the button label is reset. This relies on
     * onViewCreated having already assigned pingButton.
     */
    override fun onDestroy() {
        suggestionHelper?.release()
        // Sets the same lookup label that onActivityCreated assigns.
        pingButton!!.text = resources.getString(R.string.lookup)
        super.onDestroy()
    }
}
