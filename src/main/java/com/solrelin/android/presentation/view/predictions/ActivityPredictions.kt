/*
 * Hosts a place search screen: it binds the layout to ActivityPredictionsViewModel, feeds each
 * query change into search, and turns the view model's events into keyboard handling, back
 * navigation or a finished result carrying the chosen place id.
 */
package com.solrelin.android.presentation.view.predictions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.solrelin.android.R
import binding.PredictionsActivityBinding
import app.extensions.hideKeyboard
import app.navigation.ActivityNavigator

class ActivityPredictions : PredictionsActivityBase() {

    private lateinit var binding: PredictionsActivityBinding
    private val viewModel by viewModels<ActivityPredictionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_predictions)
        applyStatusBarInset(binding.appBarLayout)
        binding.setViewModel(viewModel)

        // The lifecycle owner lets the binding observe the view model's LiveData fields.
        binding.setLifecycleOwner(this)

        // A missing extra, or one that is not a PlaceType, falls back to ALL; it is set before the
        // observers so every search sees it.
        viewModel.placeType = intent?.extras?.get("places_type") as? ActivityNavigator.PlaceType
            ?: ActivityNavigator.PlaceType.ALL
        observeEffects()
        observeQuery()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.searchInput.clearFocus()
    }

    private fun observeEffects() {
        viewModel.events.observe(this) { event ->
            when (event) {
                PredictionEvent.Back -> onBackPressed()
                PredictionEvent.Clear -> {
                    hideKeyboard(currentFocus)
                    binding.searchInput.clearFocus()
                }
                is PredictionEvent.SelectPrediction -> {
                    // The caller reads the chosen place from the place_id extra of this RESULT_OK
                    // intent.
                    val intent = Intent()
                    intent.putExtra("place_id", event.prediction.placeId)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun observeQuery() {
        viewModel.query.observe(this) { query ->
            viewModel.search(query)
        }
    }
}
