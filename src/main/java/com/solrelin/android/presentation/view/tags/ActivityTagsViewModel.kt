/*
 * Holds the tag screen's state: list items built from the feature flags' categories, a flat list
 * of selected ids and a category-to-tags map. onToggle keeps the two in step by adding or dropping
 * a tag's parent category along with the tag. onSignal posts a one-shot Close event, which the
 * activity turns into returning the selection.
 */
package com.solrelin.android.presentation.view.tags

import androidx.lifecycle.LiveData
import app.placepicker.ScopedViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import items.ListItem
import javax.inject.Inject
import app.listener.ToggleListener
import app.listener.VoidListener
import livedata.EventLiveData
import features.FeatureFlags

@HiltViewModel
class ActivityTagsViewModel @Inject constructor(tags: FeatureFlags) : ScopedViewModel(),
    ToggleListener, VoidListener {
    private val tagsSource = tags

    /**
     * Built once when the view model is made: one item per category, holding its label, its tags
     * and the full label map.
     */
    val tagItems =
        tags.tagsByCategory().keys.toList()
            .map {
                ListItem.TagItem(
                    tags.labels[it],
                    tags.tagsByCategory()[it]?.toList(),
                    tags.labels
                )
            }

    var selectedTags = mutableListOf<String>()
        private set

    var selectedTagsMap = HashMap<String, MutableList<String>>()
        private  set

    private val actionChannel = EventLiveData<TagsAction>()
    val events: LiveData<TagsAction> = actionChannel

    override fun onToggle(tag: String, state: Boolean) {
        if (state) {
            selectedTags.add(tag)


        } else {
            selectedTags.remove(tag)
        }

        // The group whose tag list contains the toggled tag
        val parents = tagsSource.tagsByCategory().filterValues { v -> v.contains(tag) }
        // Only the first category whose list contains the tag counts; a tag in no category changes
        // only the flat list.
        val parent = parents.keys.firstOrNull()

        parent?.let {
            if (state) {
                // The parent id is added to the flat list once, except for "categories", which is
                // kept only as a map key.
                if(!selectedTags.contains(parent) && parent != "categories") {
                    selectedTags.add(parent)
                }

                // Example: turning on "x" under "c" with no entry yet creates c -> [x]; turning on
                // "y" next gives c -> [x, y].
                selectedTagsMap[parent]?.add(tag)
                    ?: run {
                        selectedTagsMap[parent] =  mutableListOf(tag)
                    }
            } else {
                // When a category's last tag is turned off, the category id leaves both the flat
                // list and the map.
                selectedTagsMap[parent]?.remove(tag)
                if(selectedTagsMap[parent]?.isEmpty() == true) {
                    selectedTags.remove(parent)
                    selectedTagsMap.remove(parent)
                }
            }
        }
    }

    override fun onSignal() {
        actionChannel.post(TagsAction.Close)
    }

    fun restoreSelection(selected: List<String>, selectedTagsMap: HashMap<String, MutableList<String>>) {
        // distinct drops duplicate ids from the intent; the map is kept as the same instance the
        // caller passed, not copied.
        this.selectedTags = selected.distinct().toMutableList()
        this.selectedTagsMap = selectedTagsMap
    }
}
