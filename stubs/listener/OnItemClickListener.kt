// Stand-in for the framework's list-item click listener (listener.OnItemClickListener), which
// CommonAdapter calls: onItemClick for a click on the item view, onItemChildClick for a click on one of
// its views that has an id. A listener that handles only one of the two gets the other kind there too.
package listener

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T) {
        if (view === itemView) onItemChildClick(itemView, view, item as Any)
    }

    @Suppress("UNCHECKED_CAST")
    fun onItemChildClick(itemView: View, view: View, data: Any) {
        if (view !== itemView) onItemClick(itemView, view, data as T)
    }
}
