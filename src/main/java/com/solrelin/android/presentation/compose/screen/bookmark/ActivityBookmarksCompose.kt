/*
 * Shows the bookmarks screen in Compose inside a Material scaffold whose top bar collapses as the
 * content scrolls. Screen turns four LiveData streams from the view model into state and picks
 * what to draw from the loading state. A tapped event opens through the navigator using a result
 * launcher, and a RESULT_OK result makes the view model refresh. The launcher is registered in
 * onCreate before setContent, so every click that can reach onClickEvent finds it set.
 */
package com.solrelin.android.presentation.compose.screen.bookmark

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource

import com.solrelin.android.R
import app.model.EventListItem
import com.solrelin.android.presentation.view.bookmarks.ActivityBookmarksViewModel
import com.solrelin.android.presentation.view.bookmarks.BookmarkState

import app.dialog.ShimmerEventList
import app.bookmark.ui.Content
import app.ui2.EmptyState
import app.navigation.ActivityNavigator
import extras.EventExtras
import app.ui.theme.AppTheme as VDAppTheme

class ActivityBookmarksCompose : BookmarksComposeInjectableActivity() {

    private val viewModel: ActivityBookmarksViewModel by viewModels()

    /**
     * Set in onCreate; result launchers have to be registered before the activity is started, so
     * it can't be created lazily on first click.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    @Composable
    private fun Screen(
        model: ActivityBookmarksViewModel,
        modifier: Modifier = Modifier
    ) {
        // Until the first value arrives the state is Error, so the first frame shows the shimmer
        // placeholder.
        val bookmarkState by model.getLoadingStateLiveData().observeAsState(initial = BookmarkState.Error)
        val allBookmarks by model.getSummaryState().observeAsState(initial = emptyList())
        val suggestions by model.getTagItemsLiveData().observeAsState(initial = emptyList())
        // The three list streams start empty, so Content can draw before any data has loaded.
        val recentItems by model.getBookmarks().observeAsState(initial = emptyList())

        // Only the Refreshing branch draws the bookmark lists; it passes recent items, tag
        // suggestions and the summary list, in that order.
        when (bookmarkState) {
            is BookmarkState.Loading -> EmptyState(
                R.drawable.bookmarks_outline,
                R.string.es_bookmarks_title,
                R.string.es_bookmarks_message,
            )

            is BookmarkState.Empty -> EmptyState(
                R.drawable.error_outline,
                R.string.error_title,
                R.string.error_message,
            )

            is BookmarkState.Error -> Box(
                modifier = modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The shimmer gets its width and centring from the Box, which takes the caller's
                // padding modifier.
                ShimmerEventList()
            }

            is BookmarkState.Content -> Text(
                text = "None"
            )

            is BookmarkState.Refreshing -> Content(
                recentItems,
                suggestions,
                allBookmarks,
                onClick = { onClickEvent(it) },
                modifier = modifier,
            )

            else -> {}
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it react to this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed result leaves the list as it is; only RESULT_OK reloads.
            if (it.resultCode == Activity.RESULT_OK) {
                reloadBookmarks()
            }
        }
        setContent {
            // Wiring this behaviour into the Scaffold's nestedScroll below lets scrolling content
            // hide the top bar and bring it back on any upward scroll.
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
            VDAppTheme {
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = { Text(stringResource(R.string.bookmarks)) },
                            navigationIcon = {
                                IconButton(onClick = { finish() }) {
                                    // A null content description means accessibility services
                                    // don't announce the icon on its own.
                                    Icon(Icons.Filled.ArrowBack, null)
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = MaterialTheme.colorScheme.background,
                                titleContentColor = MaterialTheme.colorScheme.onBackground
                            ),
                            scrollBehavior = scrollBehavior,
                        )
                    },
                ) { padding ->
                    Screen(
                        model = viewModel,
                        modifier = Modifier
                            .padding(
                                top = padding.calculateTopPadding(),
                                bottom = padding.calculateBottomPadding()
                            )
                    )
                }
            }
        }
    }

    private fun onClickEvent(rowEvent: EventListItem) {
        // The launcher is passed along so that the opened screen's result comes back to the
        // callback registered in onCreate.
        ActivityNavigator.instance.openEvent(this, startForResult, EventExtras.Open(rowEvent.id))
    }

    private fun reloadBookmarks() {
        viewModel.refresh()
    }
}
