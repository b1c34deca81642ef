package com.solrelin.android.presentation.view.tags

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsEvent
import base.BaseActivity
import com.solrelin.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ActivityTagsBinding
import extensions.getSelectedTags
import extensions.getSelectedTagsMap
import extensions.putSelectedTags
import extensions.putSelectedTagsMap

@AndroidEntryPoint
class ActivityTags : BaseActivity() {
    private lateinit var binding: ActivityTagsBinding

    private val viewModel: ActivityTagsViewModel by viewModels()

    private fun getViewModel(): ActivityTagsViewModel {
        return viewModel
    }

    private fun observeActions() {
        getViewModel().events.observe(this) {
            when (it) {
                TagsAction.Close -> onBackPressed()
            }
        }
    }

    /**
     * Seeds the view model with the selection passed in by the caller, so reopening the screen
     * keeps prior choices.
     */
    private fun readIntentSelection() {
        intent?.let {
            val selectedTags = it.getSelectedTags().toList()
            val selectedTagsMap = it.getSelectedTagsMap()
            getViewModel().restoreSelection(selectedTags, selectedTagsMap)
        }
    }

    private fun sendSelectedTags() {
        val selectedTags = getViewModel().selectedTags
        for(id in selectedTags) {
            trackAnalyticsEvent(AnalyticsEvent.TagSelected(id))
        }
    }

    /**
     * Back always returns RESULT_OK with the current selection, so leaving the screen never
     * discards choices.
     */
    override fun onBackPressed() {
        val data = Intent()
        val selectedTags = getViewModel().selectedTags
        data.putSelectedTags(selectedTags)
        data.putSelectedTagsMap(getViewModel().selectedTagsMap)
        setResult(RESULT_OK, data)

        // One analytics event per selected id, including group ids added by the view model.
        sendSelectedTags()

        finish()
    }

    // Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tags)
        applyStatusBarInset(binding.appBarLayout)
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this

        // Runs after binding is set up so the restored selection is in place before any toggle
        // arrives.
        readIntentSelection()

        observeActions()
    }
}
