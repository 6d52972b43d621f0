/*
 * Hosts a DNS lookup screen: it builds the toolbar, input field, buttons and a bottom-anchored
 * result list, opens the shared SQLite database and hands it to the history and result stores, and
 * attaches listeners that carry out the user's actions. Work is split between onCreate, which
 * wires views, storage and listeners in a fixed order, and performLookup, which runs thirty-three
 * lookup stages in strict sequence on the IO dispatcher. The stages and listeners receive the
 * activity itself, so the public fields below are the state they share.
 */
package com.rentevio.networkmanager.free.activities

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rentevio.networkmanager.free.R
import com.rentevio.networkmanager.free.klasatpublike.avloadingindicator.AVLoadingIndicatorView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import unnamed.BaseActivity
import unnamed.CoroutineObjects
import unnamed.DatabaseHelper
import unnamed.DatabaseManager
import unnamed.DatabaseQueries
import unnamed.DnsHistory
import unnamed.DnsLookupClickListener
import unnamed.DnsLookupSettingsDialog
import unnamed.InputTextWatcher
import unnamed.ListDividerDecoration
import unnamed.LookupResultAdapter
import unnamed.LookupResultAdapterFactory
import unnamed.LookupResultList
import unnamed.LookupStep1
import unnamed.LookupStep2
import unnamed.LookupStep3
import unnamed.LookupStep4
import unnamed.LookupStep5
import unnamed.LookupStep6
import unnamed.LookupStep7
import unnamed.LookupStep8
import unnamed.LookupStep9
import unnamed.LookupStep10
import unnamed.LookupStep11
import unnamed.LookupStep12
import unnamed.LookupStep13
import unnamed.LookupStep14
import unnamed.LookupStep15
import unnamed.LookupStep16
import unnamed.LookupStep17
import unnamed.LookupStep18
import unnamed.LookupStep19
import unnamed.LookupStep20
import unnamed.LookupStep21
import unnamed.LookupStep22
import unnamed.LookupStep23
import unnamed.LookupStep24
import unnamed.LookupStep25
import unnamed.LookupStep26
import unnamed.LookupStep27
import unnamed.LookupStep28
import unnamed.LookupStep29
import unnamed.LookupStep30
import unnamed.LookupStep31
import unnamed.LookupStep32
import unnamed.LookupStep33
import unnamed.QueryHelpers
import unnamed.RecyclerListener
import unnamed.ResultStore
import unnamed.StringDecoder

/**
 * The public lateinit and nullable fields are read and written by the listener, watcher and step
 * classes built with this activity. Every lateinit field except adapter's inputs must be set in
 * onCreate before any of those objects runs.
 */
class activity_dnslookup : BaseActivity() {

    lateinit var layoutManager: LinearLayoutManager
    lateinit var recyclerView: RecyclerView
    lateinit var hostInput: EditText
    lateinit var adContainer: FrameLayout
    lateinit var adapter: LookupResultAdapter
    lateinit var dnsHistory: DnsHistory
    lateinit var resultStore: ResultStore
    lateinit var resultList: LookupResultList

    lateinit var lookupButton: Button
    lateinit var clearButton: Button
    lateinit var loadingIndicator: AVLoadingIndicatorView
    /**
     * Nullable with no assignment in this class, so code that reads it must handle null until a
     * collaborator sets it.
     */
    var hostName: String? = null
    lateinit var outputBuilder: StringBuilder
    var previousHost: String? = null
    /**
     * Starts false; this class never changes it, so any guard against overlapping lookups lives in
     * the collaborators.
     */
    var lookupInProgress: Boolean = false
    lateinit var database: SQLiteDatabase
    var pendingHost: String? = null
    val dispatcher = CoroutineObjects.shared

    /**
     * The order matters: views are bound before the list is set up, storage is opened before the
     * history and settings query, and listeners are attached last so none can fire against
     * uninitialised fields.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_dnslookup)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = StringDecoder.decode(-48183319884970)
        setSupportActionBar(toolbar)
        // Shows the toolbar's up arrow; the press arrives as android.R.id.home in
        // onOptionsItemSelected.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        // An optional host passed in by the launching screen. It is put into the input field near
        // the end of onCreate.
        val stringExtra = intent.getStringExtra(StringDecoder.decode(-48230564525226))
        recyclerView = findViewById(R.id.recyclerview_dns_lookup)
        hostInput = findViewById(R.id.editText_ping_dns_lookup)
        lookupButton = findViewById(R.id.button_dns_lookup)
        clearButton = findViewById(R.id.button_clear_dns_lookup)
        loadingIndicator = findViewById(R.id.avi_dns_lookup)
        adContainer = findViewById(R.id.adviewActivity)
        // The indicator is hidden but keeps its place in the layout, so showing it later does not
        // shift the other views.
        loadingIndicator.visibility = View.INVISIBLE
        // reverseLayout is true, so item 0 sits at the bottom. With stackFromEnd, a short list
        // also rests against the bottom edge, not the top.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        layoutManager.stackFromEnd = true
        resultList = QueryHelpers.prepareList(recyclerView, layoutManager)
        // resultList is assigned above. The factory must run after that line, or reading the
        // lateinit property throws UninitializedPropertyAccessException.
        adapter = LookupResultAdapterFactory.create(resultList)
        recyclerView.adapter = adapter
        val dividerItemDecoration = ListDividerDecoration(recyclerView.context, layoutManager.orientation)
        recyclerView.addItemDecoration(dividerItemDecoration)
        // The second argument selects behaviour inside RecyclerListener and is passed unchanged.
        recyclerView.addOnItemTouchListener(RecyclerListener(this, 2))
        outputBuilder = StringBuilder()
        // Open the shared database; on failure initialise the manager first and retry.
        try {
            database = DatabaseManager.getInstance().openDatabase()
        } catch (e: Exception) {
            DatabaseManager.initializeInstance(DatabaseHelper(applicationContext))
            database = DatabaseManager.getInstance().openDatabase()
        }
        // The history gets the activity and the open database, and load() runs at once so stored
        // entries are ready before any input arrives.
        val history = DnsHistory(this, database)
        dnsHistory = history
        history.load()
        resultStore = ResultStore(database)
        // The query result feeds the keep-screen-on check just below; its cursor is not used after
        // that.
        val cursor = DatabaseQueries.query(database, -48277809165482, null)
        // Keeps the screen on while the stored setting asks for it
        // (matchesStoredValue closes the cursor; getString(8) is read before the call)
        if (QueryHelpers.matchesStoredValue(cursor, -48376593413290, cursor.getString(8))) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // DnsLookupClickListener takes an index: 0 is used for the clear button and 1 for the
        // lookup button, so one class serves both.
        clearButton.setOnClickListener(DnsLookupClickListener(this, 0))
        // The watcher is attached before setText, so the host passed in the intent reaches it as
        // ordinary text input.
        hostInput.addTextChangedListener(InputTextWatcher(this, 3))
        hostInput.setText(stringExtra)
        // Clearing focus after filling the field keeps it from starting out focused.
        hostInput.clearFocus()
        lookupButton.setOnClickListener(DnsLookupClickListener(this, 1))
    }

    /**
     * The settings item shows the dialog and then falls through to super, so its result comes from
     * the base class. The home item finishes the screen and returns true itself.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        if (itemId == R.id.action_dns_lookup_settings) {
            DnsLookupSettingsDialog().show(supportFragmentManager, StringDecoder.decode(-48647176352938))
        } else if (itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Calls finish() directly and skips the superclass handler, so pressing back always closes
     * this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Returning true makes the inflated menu visible, including the settings item handled above.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sample_actions_dns_lookup, menu)
        return true
    }

    /**
     * The lifecycle overrides below only delegate to the superclass and add no behaviour.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Runs the lookup stages one after another, each awaited on the IO dispatcher.
        @JvmStatic
        suspend fun performLookup(activity: activity_dnslookup) {
            GlobalScope.async(Dispatchers.IO, block = LookupStep1(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep2(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep3(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep4(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep5(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep6(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep7(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep8(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep9(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep10(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep11(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep12(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep13(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep14(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep15(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep16(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep17(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep18(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep19(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep20(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep21(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep22(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep23(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep24(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep25(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep26(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep27(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep28(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep29(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep30(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep31(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep32(activity, null)).await()
            GlobalScope.async(Dispatchers.IO, block = LookupStep33(activity, null)).await()
        }
    }

}
