/*
 * Shows EventListItem values in a RecyclerView, with a ComposeView in each row. ListAdapter diffs
 * each submitted list on a background thread using Diff, which matches rows by id and then
 * compares contents with equals. Binding replaces the row's composition with RowEvent for that
 * item, and taps go to EventListener.onEvent.
 */
package app.event

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ComposeRowBinding
import app.listener.EventListener
import app.model.EventListItem
import app.ui2.RowEvent

/**
 * Event rows (R.layout.row_compose) drawn by the RowEvent composable; a tap goes to the listener.
 */
class EventAdapter(private val listener: EventListener) :
    ListAdapter<EventListItem, EventAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: ComposeRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ComposeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * setContent replaces any earlier composition, so a recycled holder shows the newly bound
         * item and not the old one.
         */
        holder.binding.composeView.setContent {
            RowEvent(item) { listener.onEvent(it) }
        }
        holder.binding.executePendingBindings()
    }

    /**
     * Used only to decide which rows ListAdapter rebinds or animates after a new list is
     * submitted.
     */
    private object Diff : DiffUtil.ItemCallback<EventListItem>() {
        override fun areItemsTheSame(oldItem: EventListItem, newItem: EventListItem) = oldItem.id == newItem.id

        /**
         * With the DiffUtilEquals lint warning silenced, two items count as unchanged only when
         * EventListItem's equals returns true.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: EventListItem, newItem: EventListItem) = oldItem == newItem
    }
}
