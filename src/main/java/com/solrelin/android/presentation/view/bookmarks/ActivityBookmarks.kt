/*
 * Bookmarks screen that binds ActivityBookmarksViewModel to its layout and registers it as a
 * lifecycle observer, so the view model loads and watches connectivity on its own. The screen
 * turns the view model's one-shot actions into analytics, navigation, toasts or back presses.
 * Returning from an opened event refreshes the list.
 */
package com.solrelin.android.presentation.view.bookmarks

import analytics.AnalyticsEvent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.solrelin.android.R
import app.binding2.BookmarksBindingBase
import app.navigation.ActivityNavigator
import extras.EventExtras

class ActivityBookmarks : BookmarksInjectableActivity() {

    private lateinit var binding: BookmarksBindingBase
    private val viewModel: ActivityBookmarksViewModel by viewModels()

    private fun observeEvents() = viewModel.getEvents().observe(this) { effect ->
        when (effect) {
            is BookmarkAction.VideoClicked -> {
                trackAnalyticsEvent(
                    AnalyticsEvent.VideoClicked(
                        effect.event.id,
                        effect.event.title
                    )
                )
                // The event is opened by id only; the full item is used just for the analytics
                // event.
                ActivityNavigator.instance.openEventFromAppCompat(this, completionLauncher, EventExtras.WithId(effect.event.id))
            }
            is BookmarkAction.ShowError -> showToast(effect.message)
            is BookmarkAction.NavigateBack -> onBackPressed()
        }
    }

    override fun onCompletionResult() {
        super.onCompletionResult()
        viewModel.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState).also {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmarks)
            applyStatusBarInset(binding.appBarLayout)
            binding.setViewModel(viewModel)
            binding.setLifecycleOwner(this)
            // The view model outlives activity recreation, so each new activity adds it to its own
            // lifecycle, which replays onCreate and starts another load.
            lifecycle.addObserver(viewModel)
            observeEvents()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }
}
