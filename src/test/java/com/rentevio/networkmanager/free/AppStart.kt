package com.rentevio.networkmanager.free

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Starts the app's launcher activity, as the manifest names it, and prints what its screen shows. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Started ${launcher.simpleName}")
        show(activity.window.decorView, 0)
    }

    private fun show(view: View, depth: Int) {
        if (view.visibility == View.GONE) return
        val text = (view as? TextView)?.let { " \"${it.text}\"" + if (it.hint != null) " (hint: ${it.hint})" else "" } ?: ""
        val name = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (if (name.isEmpty()) "" else " #$name") + text +
            if (view.visibility == View.INVISIBLE) " (hidden)" else "")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), depth + 1)
    }
}
