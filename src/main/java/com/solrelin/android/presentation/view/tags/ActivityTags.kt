/*
 * Lets the user pick tags and returns the picks to the caller. On create, it binds the view model
 * to the layout, loads any earlier selection from the launching intent into the view model, and
 * then listens for its actions. A Close action calls onBackPressed, so both the close button and
 * back do the same thing: they put the selected tags and the per-category map in a result intent
 * with RESULT_OK, log one analytics event per selected id, and finish.
 */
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
import app.extensions.getSelectedTags
import app.extensions.getSelectedTagsMap
import app.extensions.putSelectedTags
import app.extensions.putSelectedTagsMap

@AndroidEntryPoint
class ActivityTags : BaseActivity() {
    private lateinit var binding: ActivityTagsBinding

    private val tagsViewModel: ActivityTagsViewModel by viewModels()

    @JvmName("viewModelInstance")
    private fun getViewModel(): ActivityTagsViewModel {
        return tagsViewModel
    }

    private fun observeActions() {
        getViewModel().events.observe(this) {
            when (it) {
                TagsAction.Close -> onBackPressed()
            }
        }
    }

    private fun readIntentSelection() {
        intent?.let {
            val selectedTags = it.getSelectedTags().toList()
            // This is an unchecked cast to String keys and mutable lists; the view model later
            // adds and removes tags in these lists in place.
            val selectedTagsMap = it.getSelectedTagsMap() as HashMap<*, *> as HashMap<String, MutableList<String>>
            getViewModel().restoreSelection(selectedTags, selectedTagsMap)
        }
    }

    private fun sendSelectedTags() {
        val selectedTags = getViewModel().selectedTags
        for(id in selectedTags) {
            trackAnalyticsEvent(AnalyticsEvent.TagSelected(id))
        }
    }

    override fun onBackPressed() {
        val data = Intent()
        val selectedTags = getViewModel().selectedTags
        data.putSelectedTags(selectedTags)
        // The unchecked cast is erased at runtime, so the view model's map instance is passed
        // through unchanged.
        data.putSelectedTagsMap(getViewModel().selectedTagsMap as HashMap<*, *> as HashMap<String, String>)
        setResult(RESULT_OK, data)

        // Logs once per id in the flat list, after the result is set and before finish, so
        // category ids added by the view model are logged too.
        sendSelectedTags()

        finish()
    }

    // Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tags)
        applyStatusBarInset(binding.appBarLayout)
        binding.setViewModel(getViewModel())
        binding.lifecycleOwner = this

        // Runs before observing actions, so any Close that follows returns the restored selection
        // plus any toggles.
        readIntentSelection()

        observeActions()
    }
}
