/*
 * Shows BusinessItem rows through a ListAdapter, which diffs each submitted list with Diff on a
 * background thread. When a row is bound, its generated binding gets the item and the shared
 * listener, and the layout uses that listener to route taps.
 */
package app.node

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RowBusinessBinding
import app.listener.NodeListener
import app.model.BusinessItem

/**
 * Business rows (R.layout.row_business); a tap goes to the listener through the binding.
 */
class NodeAdapter(private val listener: NodeListener) :
    ListAdapter<BusinessItem, NodeAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: RowBusinessBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowBusinessBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setBusiness(getItem(position))
        holder.binding.setListener(listener)
        /**
         * Applies the bindings at once, so a recycled row shows the new item in this frame rather
         * than after the next one.
         */
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<BusinessItem>() {
        /**
         * Items are matched by name, so two businesses with the same name count as the same row. A
         * changed id under an unchanged name is treated as a content update, not a new row.
         */
        override fun areItemsTheSame(oldItem: BusinessItem, newItem: BusinessItem) = oldItem.name == newItem.name

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: BusinessItem, newItem: BusinessItem) = oldItem == newItem
    }
}
