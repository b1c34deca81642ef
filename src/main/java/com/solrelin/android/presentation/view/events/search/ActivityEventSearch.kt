/*
 * Hosts the event search screen. onCreate binds the layout to ActivityEventSearchViewModel,
 * registers the view model as a lifecycle observer, and starts listening for one-off effects.
 * Those effects become back navigation, toasts, keyboard and focus handling, analytics and opening
 * an event. When the flow started through completionLauncher reports completion, the search runs
 * again, and onDestroy removes the lifecycle registration.
 */
package com.solrelin.android.presentation.view.events.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsEvent
import app.binding2.ActivityEventSearchBinding
import com.solrelin.android.R
import app.extensions.hideKeyboard
import extras.EventExtras
import app.navigation.ActivityNavigator

class ActivityEventSearch : EventSearchInjectableActivity() {
    private val viewModel: ActivityEventSearchViewModel by viewModels()

    private lateinit var binding: ActivityEventSearchBinding

    private fun observeEffects() {
        viewModel.effects.observe(this) { effect ->
            when (effect) {
                is SearchEffect.Dismiss -> {
                    onBackPressed()
                }

                is SearchEffect.ResetSearch -> {
                    // The keyboard is hidden and focus cleared before the query is logged.
                    hideKeyboard(currentFocus)
                    binding.searchInput.clearFocus()
                    trackSearchQuery()
                }

                is SearchEffect.ShowError -> {
                    showToast(effect.message)
                }

                is SearchEffect.OpenEvent -> {
                    trackAnalyticsEvent(AnalyticsEvent.OpenEvent(effect.event.id, effect.event.title))
                    ActivityNavigator.instance.openEventFromAppCompat(
                        this,
                        completionLauncher,
                        EventExtras.Open(effect.event.id),
                    )
                }
            }
        }
    }

    private fun trackSearchQuery() {
        val query = viewModel.query
        // Queries that are empty or only whitespace are not tracked.
        if (query.isBlank()) return
        trackAnalyticsEvent(AnalyticsEvent.ActionEvent("search", query, ""))
    }

    override fun onCompletionResult() {
        super.onCompletionResult()
        // Re-runs the search after the event opened through completionLauncher reports completion.
        viewModel.retrySearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_search)
        applyStatusBarInset(binding.appBar)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this)
        lifecycle.addObserver(viewModel)
        // Starts after the binding exists, because effects use binding.searchInput.
        observeEffects()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        binding.searchInput.clearFocus()
    }
}
