/*
 * Loads the past hosts of one kind from the hosts table, newest first by _id, into an ArrayAdapter
 * on the given field. The field must be an AutoCompleteTextView, or the casts throw. release()
 * sets the adapter to null, so the dropdown offers nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText

/** Offers the past hosts of one kind as the field's suggestions; release() drops them. */
class HostSuggestionHelper(activity: Activity?, context: Context, database: SQLiteDatabase, private val input: EditText, kind: Int) {

    init {
        val hosts = ArrayList<String>()
        // The kind is bound as a string argument; the ping tab stores its hosts with kind 0.
        database.rawQuery("SELECT host FROM hosts WHERE kind = ? ORDER BY _id DESC", arrayOf(kind.toString())).use {
            while (it.moveToNext()) hosts.add(it.getString(0))
        }
        (input as AutoCompleteTextView).setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, hosts))
    }

    fun release() {
        (input as AutoCompleteTextView).setAdapter(null as ArrayAdapter<String>?)
    }
}
