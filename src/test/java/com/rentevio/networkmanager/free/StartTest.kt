package com.rentevio.networkmanager.free

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.rentevio.networkmanager.free.activities.activity_dnslookup
import com.rentevio.networkmanager.free.activities.paneli_kryesor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DatabaseHelper
import unnamed.DatabaseManager
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsThePingTab() {
        val activity = Robolectric.buildActivity(paneli_kryesor::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.findViewById<EditText>(R.id.editText_ping_ip))
        assertNotNull(activity.findViewById<RecyclerView>(R.id.recyclerview))
        assertEquals(activity.getString(R.string.lookup), activity.findViewById<Button>(R.id.button_ping_ping).text)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.avi).visibility)
        assertEquals(3, activity.getNavigationView().menu.size())
    }

    @Test
    fun dnsScreenTakesTheHostExtra() {
        val context = RuntimeEnvironment.getApplication()
        DatabaseManager.initializeInstance(DatabaseHelper(context))
        val intent = Intent(context, activity_dnslookup::class.java)
            .putExtra(StringDecoder.decode(-48230564525226), "example.test")
        val activity = Robolectric.buildActivity(activity_dnslookup::class.java, intent).setup().get()
        assertEquals("example.test", activity.hostInput.text.toString())
        assertEquals("example.test", activity.hostName)
        assertEquals(View.VISIBLE, activity.clearButton.visibility)
        assertNotNull(activity.actionBar)
        assertEquals(StringDecoder.decode(-48183319884970), activity.findViewById<android.widget.Toolbar>(R.id.toolbar).title)
    }
}
