/*
 * Callback with one method that receives an ActivityBookmarksCompose value.
 */
package app.bookmark.ui;

import com.solrelin.android.presentation.compose.screen.bookmark.ActivityBookmarksCompose;

public interface BookmarkComposeVisitor
{
	void accept( final ActivityBookmarksCompose composable );
}
