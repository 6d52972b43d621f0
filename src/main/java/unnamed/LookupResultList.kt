package unnamed

import androidx.recyclerview.widget.RecyclerView

/** The rows a screen's list shows; each change is shown at once. Used on the main thread. */
class LookupResultList(val recyclerView: RecyclerView) {
    val rows = ArrayList<String>()

    fun add(row: String) {
        rows.add(row)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun clear() {
        rows.clear()
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
