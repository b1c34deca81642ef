/*
 * Shows a list of Promoter values. Submitted lists are diffed off the main thread using Diff, and
 * each bind puts the row's promoter and the shared listener into its binding.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RowPromoterBinding
import app.business.model.Promoter
import app.listener.ModelListener

/**
 * Promoter rows (R.layout.row_promoter); taps go to the listener through the binding.
 */
class CheckableAdapter(private val listener: ModelListener) :
    ListAdapter<Promoter, CheckableAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: RowPromoterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowPromoterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setPromoterItem(getItem(position))
        holder.binding.setPromoterFilter(listener)
        /**
         * Applies the new values now rather than on the next frame, so a recycled row never draws
         * the previous promoter.
         */
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<Promoter>() {
        override fun areItemsTheSame(oldItem: Promoter, newItem: Promoter) = oldItem.uid == newItem.uid

        /**
         * Lint's check against == in a content comparison is silenced; the result depends on
         * Promoter's equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Promoter, newItem: Promoter) = oldItem == newItem
    }
}
