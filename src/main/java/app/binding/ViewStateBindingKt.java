/*
 * Maps screen states to a view's enabled flag, its visibility, and the Compose content inside
 * ComposeViews. Each ComposeView binder derives one boolean from the state and sets visibility
 * from it. When true it sets composable content; when false it removes all child views, so a
 * hidden ComposeView keeps no composed children. The shimmer list placeholder is built by
 * setSkeletonEventList with row and chip counts, and the other placeholders come from
 * ComposableSingletons.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.solrelin.android.presentation.view.bookmarks.BookmarkState;
import com.solrelin.android.presentation.view.events.ViewState;
import com.solrelin.android.presentation.view.events.detail.EventDetailEffect;
import com.solrelin.android.presentation.view.events.search.SearchState;
import com.solrelin.android.presentation.view.following.FollowingState;
import com.solrelin.android.presentation.view.login.LoginAction;
import com.solrelin.android.presentation.view.signup.SignupResult;

import app.dialog.ShimmerRowEventKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import app.business.model.DisplayOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.extensions.ViewExtensionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.text.StringsKt;

public abstract class ViewStateBindingKt {
    public static final void setEnabledUnlessLoading(View $this$setEnabledUnlessLoading, LoginAction state) {
        Intrinsics.checkNotNullParameter($this$setEnabledUnlessLoading, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // The view is disabled only for LoginAction.Skip and enabled for every other login state.
        $this$setEnabledUnlessLoading.setEnabled(!(state instanceof LoginAction.Skip));
    }

    /**
     * Shared by the events, bookmarks and search binders, which all pass 2 rows and 4 chips.
     */
    private static final void setSkeletonEventList(final ComposeView $this$setSkeletonEventList, boolean visible, final int rows, final int chips) {
        ViewExtensionsKt.setVisible($this$setSkeletonEventList, visible);
        if (visible) {
            // Composable content that draws the shimmer placeholder list
            final class SkeletonEventListContent extends Lambda implements Function2 {
                SkeletonEventListContent() {
                    super(2);
                }

                public final void invoke(Composer composer, int $changed) {
                    // Draws unless the change mask masked with 11 equals 2 and the composer allows
                    // skipping; in that case skipToGroupEnd keeps the previous output.
                    if (($changed & 11) != 2 || !composer.getSkipping()) {
                        // Tracing runs only while a trace is active, and uses the same key,
                        // 8010803, that is passed at registration below.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(8010803, $changed, -1, "com.solrelin.android.presentation.adapter.binding.setSkeletonEventList.<anonymous> (ViewBindingAdapter.kt:143)");
                        }
                        // rows and chips are captured from the enclosing call.
                        ShimmerRowEventKt.ShimmerEventList(rows, chips, composer, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Wraps the body in a composable lambda instance keyed 8010803 and installs it as the
            // view's content.
            $this$setSkeletonEventList.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(8010803, true, new SkeletonEventListContent()));
        } else {
            // When hidden, the composed child views are removed from the layout.
            $this$setSkeletonEventList.removeAllViewsInLayout();
        }
    }

    public static final void setEventsContent(ComposeView $this$setEventsContent, ViewState state) {
        Intrinsics.checkNotNullParameter($this$setEventsContent, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // The skeleton is shown only when the state is ViewState.LoadedState; every other state
        // hides it.
        setSkeletonEventList($this$setEventsContent, state instanceof ViewState.LoadedState, 2, 4);
    }

    public static final void setEnabledUnlessSigningUp(View $this$setEnabledUnlessSigningUp, SignupResult state) {
        Intrinsics.checkNotNullParameter($this$setEnabledUnlessSigningUp, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // The view is disabled only while the signup result is Pending.
        $this$setEnabledUnlessSigningUp.setEnabled(!(state instanceof SignupResult.Pending));
    }

    /**
     * Boolean.TRUE shows the view; null and false make it invisible and keep its space.
     */
    public static final void setVisibleIfTrue(View $this$setVisibleIfTrue, Boolean show) {
        Intrinsics.checkNotNullParameter($this$setVisibleIfTrue, "<this>");
        if (Intrinsics.areEqual(show, Boolean.TRUE)) {
            ViewExtensionsKt.show($this$setVisibleIfTrue);
        } else {
            ViewExtensionsKt.makeInvisible($this$setVisibleIfTrue);
        }
    }

    /**
     * Null and false hide the view through hide, unlike setVisibleIfTrue, which uses
     * makeInvisible.
     */
    public static final void setGoneUnlessTrue(View $this$setGoneUnlessTrue, Boolean show) {
        Intrinsics.checkNotNullParameter($this$setGoneUnlessTrue, "<this>");
        if (Intrinsics.areEqual(show, Boolean.TRUE)) {
            ViewExtensionsKt.show($this$setGoneUnlessTrue);
        } else {
            ViewExtensionsKt.hide($this$setGoneUnlessTrue);
        }
    }

    public static final void setVisibleIfContentPresent(View $this$setVisibleIfContentPresent, DisplayOptions displayOptions) {
        Intrinsics.checkNotNullParameter($this$setVisibleIfContentPresent, "<this>");
        // Blank checks here cover the platform and the title, whereas bindOnlinePlatform checks
        // the platform and the info.
        if (displayOptions == null || StringsKt.isBlank(displayOptions.getPlatform()) || StringsKt.isBlank(displayOptions.getTitle())) {
            ViewExtensionsKt.hide($this$setVisibleIfContentPresent);
        } else {
            ViewExtensionsKt.show($this$setVisibleIfContentPresent);
        }
    }

    private static final void setFollowingContentVisible(ComposeView $this$setFollowingContentVisible, boolean visible) {
        ViewExtensionsKt.setVisible($this$setFollowingContentVisible, visible);
        if (visible) {
            // The third singleton composable is shown while visible.
            $this$setFollowingContentVisible.setContent(ComposableSingletons.INSTANCE.getThirdComposable());
        } else {
            $this$setFollowingContentVisible.removeAllViewsInLayout();
        }
    }

    public static final void setBookmarksContent(ComposeView $this$setBookmarksContent, BookmarkState state) {
        Intrinsics.checkNotNullParameter($this$setBookmarksContent, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // The bookmark skeleton appears only for BookmarkState.Error.
        setSkeletonEventList($this$setBookmarksContent, state instanceof BookmarkState.Error, 2, 4);
    }

    public static final void setFollowingContent(ComposeView $this$setFollowingContent, FollowingState state) {
        Intrinsics.checkNotNullParameter($this$setFollowingContent, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // Following content is visible only while the state is Loading.
        setFollowingContentVisible($this$setFollowingContent, state instanceof FollowingState.Loading);
    }

    public static final void setSearchContent(ComposeView $this$setSearchContent, SearchState state) {
        Intrinsics.checkNotNullParameter($this$setSearchContent, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // Search shows the 2-row, 4-chip skeleton only while its state is Loading.
        setSkeletonEventList($this$setSearchContent, state instanceof SearchState.Loading, 2, 4);
    }

    public static final void setEventDetailContent(ComposeView $this$setEventDetailContent, EventDetailEffect state) {
        Intrinsics.checkNotNullParameter($this$setEventDetailContent, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // Event detail shows the first singleton composable only for the Loading effect, and
        // clears it otherwise.
        boolean z = state instanceof EventDetailEffect.Loading;
        ViewExtensionsKt.setVisible($this$setEventDetailContent, z);
        if (z) {
            $this$setEventDetailContent.setContent(ComposableSingletons.INSTANCE.getFirstComposable());
        } else {
            $this$setEventDetailContent.removeAllViewsInLayout();
        }
    }

    public static final void setLoadingOverlay(ComposeView $this$setLoadingOverlay, boolean loading) {
        Intrinsics.checkNotNullParameter($this$setLoadingOverlay, "<this>");
        // The flag is used directly: true composes the second singleton as an overlay, and false
        // removes it.
        ViewExtensionsKt.setVisible($this$setLoadingOverlay, loading);
        if (loading) {
            $this$setLoadingOverlay.setContent(ComposableSingletons.INSTANCE.getSecondComposable());
        } else {
            $this$setLoadingOverlay.removeAllViewsInLayout();
        }
    }
}
