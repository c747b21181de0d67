// Stand-in for the framework's list adapter (com.ahzy.base.arch.list.adapter.CommonAdapter): a ListAdapter
// whose items are data-bound views of getLayoutId(), with the item set as variable brrId (1 = `bean`).
// A click on an item goes to the listener's onItemClick; a click on one of the item's views that has an
// id goes to onItemChildClick. The listener arrives under the parameter name its caller uses.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ListHelper
import listener.OnItemClickListener

abstract class CommonAdapter<T : Any>(
    itemCallback: DiffUtil.ItemCallback<T>? = null,
    listener: OnItemClickListener<T>? = null,
    private val brrId: Int = 1,
    clickListener: OnItemClickListener<T>? = null,
    diffCallback: DiffUtil.ItemCallback<T>? = null,
    itemClickListener: OnItemClickListener<T>? = null,
) : ListAdapter<T, CommonAdapter.ViewHolder>(itemCallback ?: diffCallback ?: ListHelper.getSimpleItemCallback()) {

    private val listener: OnItemClickListener<T>? = listener ?: clickListener ?: itemClickListener

    abstract fun getLayoutId(): Int

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(brrId, item)
        holder.binding.executePendingBindings()
        val itemView = holder.itemView
        val l = listener ?: return
        itemView.setOnClickListener { l.onItemClick(itemView, it, item) }
        bindChildClicks(itemView, itemView, item, l)
    }

    private fun bindChildClicks(itemView: View, view: View, item: T, l: OnItemClickListener<T>) {
        if (view !is ViewGroup) return
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child.id != View.NO_ID) child.setOnClickListener { l.onItemChildClick(itemView, it, item) }
            bindChildClicks(itemView, child, item, l)
        }
    }
}
