package unnamed

import android.database.Cursor
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object QueryHelpers {
    /** Gives the list its layout manager and returns the rows list that fills it. */
    @JvmStatic
    fun prepareList(recyclerView: RecyclerView, layoutManager: LinearLayoutManager?): LookupResultList {
        recyclerView.layoutManager = layoutManager
        return LookupResultList(recyclerView)
    }

    /** Closes the cursor and tells whether the value is the key's token. */
    @JvmStatic
    fun matchesStoredValue(cursor: Cursor, key: Long, value: String?): Boolean {
        cursor.close()
        return value == StringDecoder.decode(key)
    }
}
