/*
 * Shows tag groups as chip rows. Every row gets the same selectedTags list, fixed when the adapter
 * is built, as its selections.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ChipGroupRowBinding
import app.listener.ToggleListener
import items.ListItem

/**
 * Tag group rows (R.layout.row_chipgroup): the group's label and one selectable chip per tag;
 * chip toggles go to the listener.
 */
class TagAdapter(private val listener: ToggleListener, private val selectedTags: List<String>) :
    ListAdapter<ListItem.TagItem, TagAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: ChipGroupRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ChipGroupRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setLabel(item.title)
        holder.binding.setOptions(item.labels)
        holder.binding.setChips(item.tags)
        /**
         * This is the list passed to the constructor and nothing here replaces it, so a different
         * selection needs a new adapter.
         */
        holder.binding.setSelections(selectedTags)
        holder.binding.setSection(listener)
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<ListItem.TagItem>() {
        /**
         * Groups are matched by title, so the diff treats two groups that share a title as the
         * same item.
         */
        override fun areItemsTheSame(oldItem: ListItem.TagItem, newItem: ListItem.TagItem) = oldItem.title == newItem.title

        /**
         * A group whose title is unchanged but whose labels or tags changed has its row rebound.
         */
        override fun areContentsTheSame(oldItem: ListItem.TagItem, newItem: ListItem.TagItem) = oldItem == newItem
    }
}
