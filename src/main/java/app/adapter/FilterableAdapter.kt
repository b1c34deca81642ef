/*
 * Lists PlacePrediction values, diffed by placeId, and binds the adapter-wide filter string and
 * the listener into every row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.PredictionRowBinding
import app.listener.ResultListener
import app.model.PlacePrediction

/**
 * Place prediction rows (R.layout.row_prediction); the current filter is highlighted in each row
 * and taps go to the listener through the binding.
 */
class FilterableAdapter(private val listener: ResultListener) :
    ListAdapter<PlacePrediction, FilterableAdapter.ViewHolder>(Diff) {

    /**
     * Read only during binding; assigning it rebinds nothing, so rows already on screen keep the
     * old highlight until they are bound again.
     */
    var filter: String = ""

    class ViewHolder(val binding: PredictionRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PredictionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setPredictionItem(getItem(position))
        holder.binding.setLabel(filter)
        holder.binding.setPredictionState(listener)
        /**
         * Forces the bindings now, so the row is drawn with this prediction and filter, not with a
         * recycled row's values.
         */
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<PlacePrediction>() {
        override fun areItemsTheSame(oldItem: PlacePrediction, newItem: PlacePrediction) = oldItem.placeId == newItem.placeId

        /**
         * A prediction with a matching placeId but changed fields is rebound in place rather than
         * removed and added again.
         */
        override fun areContentsTheSame(oldItem: PlacePrediction, newItem: PlacePrediction) = oldItem == newItem
    }
}
