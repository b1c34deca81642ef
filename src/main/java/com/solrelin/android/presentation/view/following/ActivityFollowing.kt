/*
 * Shows followed promoters through a data-bound layout. The view model, registered as a lifecycle
 * observer, loads and watches login state alongside the activity, whose only other job is turning
 * its one-off events into closing, a toast, or opening a promoter.
 */
package com.solrelin.android.presentation.view.following

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding2.FollowingActivityBindingBase
import com.solrelin.android.R
import app.navigation.ActivityNavigator
import data.target.PromoterTarget

class ActivityFollowing : FollowingActivityBase() {

    private val viewModel by viewModels<ActivityFollowingViewModel>()
    private lateinit var binding: FollowingActivityBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_following)
        applyStatusBarInset(binding.appBarLayout)
        binding.setViewModel(viewModel)
        // Needed so the layout's LiveData bindings update only while this activity is active.
        binding.setLifecycleOwner(this)
        // The view model's onCreate, onResume and onPause then run on this activity's matching
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        observeEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    private fun observeEvents() {
        viewModel.getEvents().observe(this) { event ->
            when (event) {
                is FollowingEvent.Close -> onBackPressed()
                is FollowingEvent.ShowError -> showToast(event.message)
                is FollowingEvent.ShowPromoter -> {
                    // The promoter is opened by its uid alone.
                    ActivityNavigator.instance.openPromoter(
                        this,
                        PromoterTarget.PromoterIdTarget(event.promoter.uid),
                    )
                }
            }
        }
    }
}
