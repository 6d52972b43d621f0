/*
 * Binds a LookupResultList's rows to plain TextViews, one row per holder. The list calls
 * notifyDataSetChanged on each change, and the adapter reads rows directly without keeping a copy.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Shows each row of the list as one line of text. */
class LookupResultAdapter(private val list: LookupResultList) : RecyclerView.Adapter<LookupResultAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(TextView(parent.context).apply { setPadding(16, 8, 16, 8) })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = list.rows[position]
    }

    override fun getItemCount() = list.rows.size
}

object LookupResultAdapterFactory {
    @JvmStatic
    fun create(list: LookupResultList) = LookupResultAdapter(list)
}
