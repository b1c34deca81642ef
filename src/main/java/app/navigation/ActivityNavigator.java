/*
 * Opens the app's screens and external apps through one shared instance. Each method builds an
 * explicit Intent for the target screen and may attach a single Parcelable or Serializable extra
 * under a fixed key. Screens that return a result are started with the caller's
 * ActivityResultLauncher, and the rest with startActivity on the given context. Kotlin null checks
 * at the top of many methods throw before any Intent is built when a required argument is null.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.solrelin.android.presentation.compose.screen.bookmark.ActivityBookmarksCompose;
import com.solrelin.android.presentation.compose.screen.promoter.form.ActivityUpgradeToPromoterForm;
import com.solrelin.android.presentation.view.bookmarks.ActivityBookmarks;
import com.solrelin.android.presentation.view.businesses.ActivityBusinesses;
import com.solrelin.android.presentation.view.events.ActivityEvents;
import com.solrelin.android.presentation.view.events.create.ActivityEventCreate;
import com.solrelin.android.presentation.view.events.detail.ActivityEvent;
import com.solrelin.android.presentation.view.events.edit.ActivityEventEdit;
import com.solrelin.android.presentation.view.events.search.ActivityEventSearch;
import com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestion;
import com.solrelin.android.presentation.view.feedback.ActivityFeedback;
import com.solrelin.android.presentation.view.following.ActivityFollowing;
import com.solrelin.android.presentation.view.image.ActivityImage;
import com.solrelin.android.presentation.view.login.ActivityLogin;
import com.solrelin.android.presentation.view.map.ActivityMap;
import com.solrelin.android.presentation.view.predictions.ActivityPredictions;
import com.solrelin.android.presentation.view.promoter.ActivityPromoter;
import com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEdit;
import com.solrelin.android.presentation.view.settings.ActivitySettings;
import com.solrelin.android.presentation.view.signup.ActivitySignup;
import com.solrelin.android.presentation.view.tags.ActivityTags;
import com.solrelin.android.presentation.view.welcome.ActivityWelcome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import extras.BusinessesExtras;
import extras.EventExtras;
import extras.EventsExtras;

import data.target.PromoterTarget;
import data.target.ShareTarget;

import video.VideoItem;

public final class ActivityNavigator {

    /**
     * Sent to the predictions screen as the "places_type" extra. Enum values are Serializable, so
     * no conversion is needed.
     */
    public enum PlaceType {
        ALL, CITIES
    }

    /**
     * The private constructor keeps this the only instance, and callers reach every method through
     * it.
     */
    public static final ActivityNavigator instance = new ActivityNavigator();

    private ActivityNavigator() {
    }

    public final void emailPromoter(AppCompatActivity activity, String email) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(email, "email");

        // An empty address shows a long toast and starts nothing, so no mail app is asked to open
        // with a blank recipient.
        if (email.length() == 0) {
            String message = "Unable to get promoter's email address";
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        } else {
            // The address goes into a mailto URI, and ACTION_SENDTO with that URI asks only for
            // apps that send messages to a recipient.
            Uri uri = Uri.parse("mailto:" + email).buildUpon().build();
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
            // Wrapping the intent in a chooser titled "Select email" makes the system show a
            // picker rather than going straight to a default app.
            activity.startActivity(Intent.createChooser(emailIntent, "Select email"));
        }
    }

    public final void openEventSearch(Context context) {
        Intent intent = new Intent(context, ActivityEventSearch.class);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openBookmarks(Context context, boolean compose) {
        // The flag picks the screen, so both bookmark screens are reached through this one entry
        // point.
        Class i = compose ? ActivityBookmarksCompose.class : ActivityBookmarks.class;
        Intent intent = new Intent(context, i);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openBusinesses(Activity activity, ActivityResultLauncher launcher, BusinessesExtras extra) {
        Intrinsics.checkNotNullParameter(activity,"activity");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(extra, "extra");

        Intent intent = new Intent(activity, ActivityBusinesses.class);
        // The key string is the contract for the extra. The started screen must read
        // "businesses_extras" to get this value, and the result comes back through the launcher.
        intent.putExtra("businesses_extras", extra);
        launcher.launch(intent);
    }

    public final void openEventCreate(Context context) {
        Intent intent = new Intent(context, ActivityEventCreate.class);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openEvent(ComponentActivity activity, ActivityResultLauncher launcher, EventExtras extra) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(extra, "extra");

        Intent intent = new Intent(activity, ActivityEvent.class);
        intent.putExtra("event_extras", extra);
        launcher.launch(intent);
    }

    /**
     * Builds the same intent as openEvent, including the "event_extras" key. Only the declared
     * activity type differs.
     */
    public final void openEventFromAppCompat(AppCompatActivity activity, ActivityResultLauncher launcher, EventExtras extra) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(extra, "extra");

        Intent intent = new Intent(activity, ActivityEvent.class);
        intent.putExtra("event_extras", extra);
        launcher.launch(intent);
    }

    public final void openEventEdit(Activity activity, ActivityResultLauncher launcher, EventExtras extra) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(extra, "extra");

        Intent intent = new Intent(activity, ActivityEventEdit.class);
        // The extra has the same type as openEvent's, but it uses a separate key,
        // "event_edit_extras", so a screen reading "event_extras" will not find it.
        intent.putExtra("event_edit_extras", extra);
        launcher.launch(intent);
    }

    public final void openEventSuggestion(Context context) {
        Intent intent = new Intent(context, ActivityEventSuggestion.class);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openEvents(Context context, EventsExtras extra) {
        // Only the extra is checked here. A missing EventsExtras fails at once rather than when
        // the events screen starts.
        Intrinsics.checkNotNullParameter(extra, "extra");

        Intent intent = new Intent(context, ActivityEvents.class);
        intent.putExtra("events_extras", extra);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openFeedback(Context context) {
        Intent intent = new Intent(context, ActivityFeedback.class);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openFollowing(Context context) {
        Intent intent = new Intent(context, ActivityFollowing.class);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openImage(AppCompatActivity activity, ShareTarget extra, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity,"activity");
        Intrinsics.checkNotNullParameter(extra, "extra");

        Intent intent = new Intent(activity, ActivityImage.class);
        intent.putExtra("image_extras", extra);
        // The bundle is passed as startActivity's options argument, not as intent extras, so it
        // carries launch options rather than data.
        activity.startActivity(intent, bundle);
    }

    public final void openImageForResult(AppCompatActivity activity, ActivityResultLauncher launcher, ShareTarget extra) {
        Intrinsics.checkNotNullParameter(activity,"activity");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(extra, "extra");

        // Same intent as openImage, but no options bundle is passed, and any result goes to the
        // launcher.
        Intent intent = new Intent(activity, ActivityImage.class);
        intent.putExtra("image_extras", extra);
        launcher.launch(intent);
    }

    public final void openLogin(Context context) {
        Intent intent = new Intent(context, ActivityLogin.class);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openMap(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Intent intent = new Intent(context, ActivityMap.class);
        // setFlags replaces every flag on the intent with this fixed value, rather than adding to
        // the flags already there.
        intent.setFlags(268468224);
        context.startActivity(intent);
    }

    public final void openPromoter(Context context, PromoterTarget extra) {
        // The promoter target is required, but the context is not checked, which lets callers pass
        // a nullable context.
        Intrinsics.checkNotNullParameter(extra, "extra");

        Intent intent = new Intent(context, ActivityPromoter.class);
        intent.putExtra("promoter_extras", extra);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openPromoterEdit(Activity activity) {
        Intent intent = new Intent(activity, ActivityPromoterEdit.class);
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public final void openSignup(Context context) {
        Intent intent = new Intent(context, ActivitySignup.class);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openTagSelection(AppCompatActivity activity, List selected, HashMap selectedMap, ActivityResultLauncher launcher) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(selectedMap, "selectedMap");
        Intrinsics.checkNotNullParameter(launcher, "launcher");

        Intent intent = new Intent(activity, ActivityTags.class);
        // putStringArrayListExtra needs an ArrayList of String, so the selected items are copied
        // into a new one whatever List type the caller passed.
        ArrayList<String> list = new ArrayList<>();
        list.addAll(selected);
        Unit unit = Unit.INSTANCE;
        intent.putStringArrayListExtra("selected_tags_extras", list);
        // The map is passed through putExtra's Serializable overload, since HashMap is
        // Serializable.
        intent.putExtra("selected_tags_map_extras", selectedMap);
        launcher.launch(intent);
    }

    public final void openSettings(Context context) {
        Intent intent = new Intent(context, ActivitySettings.class);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openUpgradeToPromoterForm(Context context) {
        Intent intent = new Intent(context, ActivityUpgradeToPromoterForm.class);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public final void openWelcome(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Intent intent = new Intent(context, ActivityWelcome.class);
        context.startActivity(intent);
    }

    public final void openWelcomeAndClearTask(Activity activity) {
        Intent intent = new Intent(activity, ActivityWelcome.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. The existing task is cleared and
        // the welcome screen becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (activity != null) {
            activity.startActivity(intent);
        }
        if (activity != null) {
            // Finishing the caller as well removes it even if the new task setup leaves it
            // running.
            activity.finish();
        }

        if (activity != null) {
            // Zero for both animations suppresses the transition. It is called after startActivity
            // and finish so that it applies to this switch.
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Opens the video's URL in whatever app views it.
     */
    public final void openVideo(Context context, VideoItem video) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(video, "video");
        // If no installed app handles ACTION_VIEW for the parsed URI, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl())));
    }

    // region Places

    public final void openPredictions(Context context, ActivityResultLauncher launcher, PlaceType type) {
        // The context is not checked, while the launcher and type are.
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(type, "type");

        Intent intent = new Intent(context, ActivityPredictions.class);
        // The type is the only input the predictions screen gets, and the result comes back
        // through the launcher.
        intent.putExtra("places_type", type);
        launcher.launch(intent);
    }

    public final void openPredictionsForResult(AppCompatActivity activity, ActivityResultLauncher launcher, PlaceType type) {
        Intrinsics.checkNotNullParameter(activity,"activity");
        Intrinsics.checkNotNullParameter(launcher,"launcher");
        Intrinsics.checkNotNullParameter(type, "type");

        Intent intent = new Intent(activity, ActivityPredictions.class);
        intent.putExtra("places_type", type);
        launcher.launch(intent);
    }

    // type falls back to ALL when bit 4 of the mask is set
    public static void openPredictionsForResult$default(ActivityNavigator navigator, AppCompatActivity activity, ActivityResultLauncher launcher, PlaceType type, int mask, Object marker) {
        // Only the 4 bit of mask matters. For example, mask 5 replaces type with ALL, and mask 2
        // keeps the given type. Any other bits are ignored.
        navigator.openPredictionsForResult(activity, launcher, (mask & 4) != 0 ? PlaceType.ALL : type);
    }

    // endregion
}
