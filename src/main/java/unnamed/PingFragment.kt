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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class PingFragment : Fragment() {

    var database: SQLiteDatabase? = null

    var recyclerView: RecyclerView? = null
    var resultAdapter: LookupResultAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var pingListHelper: LookupResultList? = null

    var suggestionHelper: HostSuggestionHelper? = null
    var lastQuery: String? = null

    var pingTarget: String? = null
    var pingStatus: String? = null


    var pingInProgress = false

    lateinit var outputBuilder: StringBuilder

    var hostInput: EditText? = null
    var pingButton: Button? = null
    var clearButton: Button? = null
    var loadingIndicator: AVLoadingIndicatorView? = null

    val pingContext = CoroutineObjects.shared

    var navListener: NavigationMenuHelper? = null

    /** Runs each step on the IO dispatcher and waits for it before starting the next one. */
    suspend fun runPing() {
        // Await rethrows a step's failure, so if one step throws, none of the later steps run and
        // runPing fails with that exception.
        GlobalScope.async(Dispatchers.IO, block = lgoSIIEpSnGg2Sj2puXoTXeFRV(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = uXXcGuMrdRrfk8ISHH5FDcXrmf(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = teAeMhLq6Wn0aB(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = v2wYUAIVmfr9OzAHKJw1Atsd2(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = xKs90dSrjChNbjR0P1Tp(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = s1Pq4OzkNCygdEY7IOYT(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = sdWuINyDmuoi2hFb2BaKckuBo3H(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = a97okEIQCJOmdqcRH(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = sbrXjrBhxPl(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = xMrY6zHSVc9SXT(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = fAfrVgSkMg3MaSscSS(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = iKUY9X5GoLhvr(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = o9RWoD4TPp(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = uZbMJeQFb6Ks2lEcDN8t9uzNv(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = Vu64TSTKJ7cmek3q51Tex1cT(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = cXkeOqZYQ90X0ZPiTtf(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = fjcrrXgsXtUsLRby8Y(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = HIhcIMtWH8DD6CQ9iNcF4NNr(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = FrZywtuITJV5T0rmiegWl7AgqA(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = m1jOH0T5jlDFas(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = adXvU8GX57(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = GvO2ueumEhjDXK9KJdJFmfQ9l(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = b4ZnXGyvz27h(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = Rwx88yikgg5hSQLgMO3PXuuqvR(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = U3e0rpK7jqVHpBF3J6nA4h917XHjc(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = O5tMt9quHBS6BOHTgO3DTjxU(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = iHUki44DeMYL9Uwxs8hHCEm(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = k5LXVIjFXPftZ1QalFGU0rZKX7(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = aV0hR3XexIx0dHojgLEH8(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = ph7YInPzK0ovxDZX(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = tq2M80ahoJuuHXCETTC48(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = CncgfdpGhkqflmSnS(this, null) as suspend CoroutineScope.() -> Any?).await()
        GlobalScope.async(Dispatchers.IO, block = Gf3fWTntmakOVaQTzc(this, null) as suspend CoroutineScope.() -> Any?).await()
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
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

        // The loading indicator and clear button start hidden each time the view is created.
        loadingIndicator!!.visibility = View.INVISIBLE
        clearButton!!.visibility = View.INVISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pingButton?.text = resources.getString(R.string.lookup)

        // With reverseLayout true, item 0 sits at the bottom of the list and later items stack
        // above it.
        layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,true).apply {
                stackFromEnd = true
        }
        // This needs recyclerView from onViewCreated and the layoutManager above, so it must stay
        // after both are set.
        val listHelper = QueryHelpers.prepareList(recyclerView!!, layoutManager)
        pingListHelper = listHelper
        // The adapter is built from the same list helper that holds the RecyclerView and layout
        // manager.
        resultAdapter = LookupResultAdapterFactory.create(listHelper)
        recyclerView!!.adapter = resultAdapter
        recyclerView!!.addItemDecoration(
            ListDividerDecoration(
                recyclerView!!.context,
                layoutManager!!.orientation
            )
        )
        recyclerView!!.addOnItemTouchListener(RecyclerListener(this, 8))

        // outputBuilder is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        outputBuilder = StringBuilder()
        // The database must be open before navListener and the query below, which both dereference
        // it with !!.
        database = DatabaseManager.getInstance().openDatabase()
        // This cast throws ClassCastException if the fragment is hosted by any other activity
        // type.
        val mainActivity = activity as paneli_kryesor
        navListener = NavigationMenuHelper(
            15,
            mainActivity.getNavigationView(),
            database!!
        )

        clearButton!!.setOnClickListener(sGgLHR0Q23jdziwAig1rGmWPMk(this, 0))

        hostInput!!.addTextChangedListener(
            InputTextWatcher(this, 11)
        )

        // Columns 2 and 12 are copied into local strings before the cursor is closed at the end of
        // this block.
        val cursor = DatabaseQueries.query(database, -358730930222250L, null)
        val pingMchn = cursor.getString(2)
        val queryYeLink = cursor.getString(12)
        val regex = Regex(StringDecoder.decode(-358829714470058L))
        val replacement = StringDecoder.decode(-358864074208426L)
        // yelink is true only when the rewritten column 12 value equals this exact string.
        val yelink = regex.replace(queryYeLink, replacement) == StringDecoder.decode(-358868369175722L)
        cursor.close()


        // The stored value fills the host field only when it differs from this string; focus is
        // cleared afterwards.
        if(pingMchn != StringDecoder.decode(-358881254077610L)) {
            hostInput!!.setText(pingMchn)
            hostInput!!.clearFocus()
        }

        // The ping button uses the same listener type as the clear button, built with 1 instead of
        // 0.
        pingButton!!.setOnClickListener(sGgLHR0Q23jdziwAig1rGmWPMk(this, 1))
        if(yelink) {
            // When yelink is false, suggestionHelper stays null, which the null-safe call in
            // onDestroy allows for.
            suggestionHelper = HostSuggestionHelper(activity, context!!,
                database!!, hostInput!!, 0)
        }
    }

    override fun onDestroy() {
        // The helper is released before super.onDestroy, while the fragment is still attached.
        suggestionHelper?.release()
        // The button label goes back to the same lookup text it was given in onActivityCreated.
        pingButton!!.text = resources.getString(R.string.lookup)
        super.onDestroy()
    }
}
