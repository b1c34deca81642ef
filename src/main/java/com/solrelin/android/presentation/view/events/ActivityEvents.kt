/*
 * Hosts the events screen by binding its layout to ActivityEventsViewModel, handing the launching
 * intent to it and acting on the one-off ViewEvents it posts. The view model is registered as a
 * lifecycle observer so its resume and pause hooks run with the activity. A completion result
 * hands the same intent over again, which refetches or repopulates the lists.
 */
package com.solrelin.android.presentation.view.events

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsEvent
import app.binding2.EventsBinding
import extras.EventExtras
import app.navigation.ActivityNavigator
import com.solrelin.android.R

class ActivityEvents : EventsInjectableActivity() {

    private lateinit var binding: EventsBinding
    private val viewModel: ActivityEventsViewModel by viewModels()
    private var enabled = true

    override fun isExplodeTransitionEnabled(): Boolean = enabled

    /**
     * Re-reads the current intent after an opened event completes: a Remote request fetches again
     * and a Prefetched one repopulates its lists.
     */
    override fun onCompletionResult() {
        super.onCompletionResult()
        viewModel.handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_events)
        applyStatusBarInset(binding.appBarLayout)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        // Registering here makes the view model's onResume start watching connectivity and its
        // onPause stop; the observer is removed again in onDestroy.
        lifecycle.addObserver(viewModel)
        viewModel.handleIntent(intent)
        observeEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    private fun observeEvents() {
        viewModel.uiEvents.observe(this) { event ->
            when (event) {
                is ViewEvent.Back -> onBackPressed()
                is ViewEvent.ShowMessage -> showToast(event.message)
                is ViewEvent.OpenEvent -> {
                    // The open is logged with the event's id and title before navigation starts.
                    trackAnalyticsEvent(AnalyticsEvent.OpenEvent(event.event.id, event.event.title))
                    ActivityNavigator.instance.openEventFromAppCompat(
                        this,
                        completionLauncher,
                        EventExtras.WithId(event.event.id),
                    )
                }
            }
        }
    }
}
