/*
 * Sets MaterialButton appearance from screen state. Visibility comes from a string or from
 * suggestion and feedback states, and the enabled flag comes from the save state. The location,
 * follow and bookmark binders swap icons and text. For the follow and bookmark buttons, a null
 * Boolean means unknown and disables the button, and only Boolean.TRUE picks the active text and
 * icon.
 */
package app.binding;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.events.suggestion.SuggestionState;
import com.solrelin.android.presentation.view.feedback.FeedbackState;
import com.solrelin.android.presentation.view.promoter.edit.SaveState;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.ChipStyleKt;

public abstract class MaterialButtonBindingKt {
    public static final void setVisibleIfNotBlank(MaterialButton $this$setVisibleIfNotBlank, String input) {
        Intrinsics.checkNotNullParameter($this$setVisibleIfNotBlank, "<this>");
        // XOR with true negates the null-or-blank test, so "  " gives GONE and "a" gives VISIBLE.
        $this$setVisibleIfNotBlank.setVisibility((input == null || StringsKt.isBlank(input)) ^ true ? View.VISIBLE : View.GONE);
    }

    public static final void bindLocationButton(MaterialButton $this$bindLocationButton, boolean hasLocation) {
        Intrinsics.checkNotNullParameter($this$bindLocationButton, "<this>");
        // Icon and tint are picked from the same flag, so a missing location always pairs the
        // warning icon with the warning colour.
        int icon = hasLocation ? R.drawable.my_location : R.drawable.warning;
        int tint = hasLocation ? R.color.colorOnSecondaryContainer : R.color.colorOnWarningBackground;
        $this$bindLocationButton.setIcon(ContextCompat.getDrawable($this$bindLocationButton.getContext(), icon));
        // colorStateOf turns the colour resource into the state list that setIconTint needs.
        $this$bindLocationButton.setIconTint(ChipStyleKt.colorStateOf($this$bindLocationButton, tint));
        $this$bindLocationButton.setIconGravity(2);
    }

    public static final void setEnabledUnlessInProgress(MaterialButton $this$setEnabledUnlessInProgress, SaveState state) {
        Intrinsics.checkNotNullParameter($this$setEnabledUnlessInProgress, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // The button is disabled only while the state is Saving; every other SaveState enables it.
        $this$setEnabledUnlessInProgress.setEnabled(!(state instanceof SaveState.Saving));
    }

    public static final void bindFollowButton(MaterialButton $this$bindFollowButton, Boolean following) {
        Intrinsics.checkNotNullParameter($this$bindFollowButton, "<this>");
        // Null disables the button but still shows the follow text and add icon, because
        // areEqual(null, TRUE) is false.
        $this$bindFollowButton.setEnabled(following != null);
        $this$bindFollowButton.setText($this$bindFollowButton.getContext().getString(Intrinsics.areEqual(following, Boolean.TRUE) ? R.string.following : R.string.follow));
        $this$bindFollowButton.setIcon(ContextCompat.getDrawable($this$bindFollowButton.getContext(), Intrinsics.areEqual(following, Boolean.TRUE) ? R.drawable.round_person_remove : R.drawable.round_person_add));
    }

    public static final void bindBookmarkButton(MaterialButton $this$bindBookmarkButton, Boolean isBookmarked) {
        Intrinsics.checkNotNullParameter($this$bindBookmarkButton, "<this>");
        // Null both disables and hides the button; false shows it enabled with the bookmark text
        // and the border icon.
        $this$bindBookmarkButton.setEnabled(isBookmarked != null);
        $this$bindBookmarkButton.setVisibility(isBookmarked != null ? View.VISIBLE : View.GONE);
        $this$bindBookmarkButton.setText($this$bindBookmarkButton.getContext().getString(Intrinsics.areEqual(isBookmarked, Boolean.TRUE) ? R.string.bookmarked : R.string.bookmark));
        $this$bindBookmarkButton.setIcon(ContextCompat.getDrawable($this$bindBookmarkButton.getContext(), Intrinsics.areEqual(isBookmarked, Boolean.TRUE) ? R.drawable.round_bookmark : R.drawable.round_bookmark_border));
    }

    public static final void setVisibleForSuggestion(MaterialButton $this$setVisibleForSuggestion, SuggestionState state) {
        Intrinsics.checkNotNullParameter($this$setVisibleForSuggestion, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // Success and Loading hide the button; every other SuggestionState shows it.
        boolean hide = state instanceof SuggestionState.Success ? true : state instanceof SuggestionState.Loading;
        $this$setVisibleForSuggestion.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public static final void setVisibleForFeedback(MaterialButton $this$setVisibleForFeedback, FeedbackState state) {
        Intrinsics.checkNotNullParameter($this$setVisibleForFeedback, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        boolean z = false;
        // z stays false, which means hidden, for Sending and Sent; every other feedback state
        // shows the button.
        if (!(state instanceof FeedbackState.Sending) && !(state instanceof FeedbackState.Sent)) {
            z = true;
        }
        $this$setVisibleForFeedback.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
