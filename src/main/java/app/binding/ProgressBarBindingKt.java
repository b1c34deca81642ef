/*
 * Maps several screen states to a progress bar's visibility. Most methods show the bar for one
 * loading-type state and use GONE otherwise, so a hidden bar takes no layout space. The map bar
 * shows only for MapRetry, and the businesses bar is hidden whatever the state.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import com.solrelin.android.presentation.view.businesses.BusinessesState;
import com.solrelin.android.presentation.view.map.MapAction;
import com.solrelin.android.presentation.view.predictions.SearchState;
import com.solrelin.android.presentation.view.signup.SignupResult;
import com.solrelin.android.presentation.view.welcome.WelcomeState;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressBarBindingKt {
    public static final void updateSignupProgress(ProgressBar bar, SignupResult state) {
        Intrinsics.checkNotNullParameter(bar, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // Because the test uses instanceof, any Pending instance, including a subclass, shows the
        // bar, and every other result hides it.
        bar.setVisibility(state instanceof SignupResult.Pending ? View.VISIBLE : View.GONE);
    }

    public static final void updatePredictionsProgress(ProgressBar bar, SearchState state) {
        Intrinsics.checkNotNullParameter(bar, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only a Loading search state shows the bar; every other search state removes it from the
        // layout.
        bar.setVisibility(state instanceof SearchState.Loading ? View.VISIBLE : View.GONE);
    }

    public static final void updateWelcomeProgress(ProgressBar bar, WelcomeState state) {
        Intrinsics.checkNotNullParameter(bar, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        bar.setVisibility(state instanceof WelcomeState.LoadingState ? View.VISIBLE : View.GONE);
    }

    public static final void updateMapProgress(ProgressBar bar, MapAction state) {
        Intrinsics.checkNotNullParameter(bar, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // The state is checked with instanceof here, while the chip binding compares the same
        // state by equality with its INSTANCE.
        bar.setVisibility(state instanceof MapAction.MapRetry ? View.VISIBLE : View.GONE);
    }

    public static final void hideBusinessProgress(ProgressBar bar, BusinessesState state) {
        Intrinsics.checkNotNullParameter(bar, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        // state is null-checked but not otherwise read, so every call sets the bar to GONE.
        bar.setVisibility(View.GONE);
    }
}
