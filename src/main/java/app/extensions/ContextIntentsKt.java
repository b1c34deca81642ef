/*
 * Launches outside activities from a Context: phone calls, social profiles, a video channel page,
 * map locations and arbitrary URLs. Most methods build a VIEW intent and ask the PackageManager
 * whether any app can handle it; if none can, they fall back to a Custom Tab. The Instagram method
 * instead catches ActivityNotFoundException. openGoogleMaps reports failure through a message
 * callback and has no fallback. findComponentActivity unwraps ContextWrapper layers to reach the
 * hosting activity.
 */
package app.extensions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import app.model.BusinessModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextIntentsKt {
   public static final ComponentActivity findComponentActivity(Context $this$findComponentActivity) {
      Intrinsics.checkNotNullParameter($this$findComponentActivity, "<this>");
      ComponentActivity activity;
      // Recurses through getBaseContext until it meets a ComponentActivity or a context that is
      // not a wrapper. A themed wrapper around an activity resolves to that activity, while a
      // chain ending in a plain context returns null.
      if ($this$findComponentActivity instanceof ComponentActivity) {
         activity = (ComponentActivity)$this$findComponentActivity;
      } else if ($this$findComponentActivity instanceof ContextWrapper) {
         Context baseContext = ((ContextWrapper)$this$findComponentActivity).getBaseContext();
         Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
         activity = findComponentActivity(baseContext);
      } else {
         activity = null;
      }

      return activity;
   }

   public static final void dialPhoneNumber(Context $this$dialPhoneNumber, String phoneNumber) {
      Intrinsics.checkNotNullParameter($this$dialPhoneNumber, "<this>");
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      // ACTION_CALL places the call directly rather than opening the dialer, so the app needs the
      // CALL_PHONE permission; without it startActivity throws SecurityException.
      Intent intent = new Intent("android.intent.action.CALL");
      intent.setData(Uri.parse("tel:" + phoneNumber));
      $this$dialPhoneNumber.startActivity(intent);
   }

   public static final void openFacebookProfile(Context $this$openFacebookProfile, String username) {
      Intrinsics.checkNotNullParameter($this$openFacebookProfile, "<this>");
      Intrinsics.checkNotNullParameter(username, "username");
      String profileUrl = "https://www.facebook.com/" + username;
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://facewebmodal/f?href=" + profileUrl));
      // resolveActivity returns null when no installed activity matches the intent, which selects
      // the Custom Tab branch.
      if (intent.resolveActivity($this$openFacebookProfile.getPackageManager()) != null) {
         $this$openFacebookProfile.startActivity(intent);
      } else {
         CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder()).build();
         Intrinsics.checkNotNullExpressionValue(customTabsIntent, "Builder().build()");
         customTabsIntent.launchUrl($this$openFacebookProfile, Uri.parse(profileUrl));
      }
   }

   public static final void openGoogleMaps(Context $this$openGoogleMaps, BusinessModel business, Function1<? super String, Unit> listener) {
      Intrinsics.checkNotNullParameter($this$openGoogleMaps, "<this>");
      Intrinsics.checkNotNullParameter(listener, "listener");
      // A null business is reported through the listener instead of throwing, using the same
      // message as when no maps app is found.
      if (business == null) {
         listener.invoke("Could not open Google Maps");
      } else {
         StringBuilder coordinatesBuilder = new StringBuilder();
         coordinatesBuilder.append(business.getLocation().getLatitude());
         coordinatesBuilder.append(',');
         coordinatesBuilder.append(business.getLocation().getLongitude());
         String coordinates = coordinatesBuilder.toString();
         // Builds geo:lat,lng?q=name, e.g. latitude 40.5, longitude -3.2 and name "Cafe Sol" give
         // geo:40.5,-3.2?q=Cafe%20Sol; encoding the name keeps spaces and symbols from breaking
         // the query.
         Uri uri = Uri.parse("geo:" + coordinates + "?q=" + Uri.encode(business.getName()));
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         // Pinning the Maps package means resolveActivity finds nothing when that app is absent,
         // which leads to the listener message below.
         intent.setPackage("com.google.android.apps.maps");
         // started only records whether the launch happened; null means nothing was started.
         Unit started;
         if (intent.resolveActivity($this$openGoogleMaps.getPackageManager()) != null) {
            $this$openGoogleMaps.startActivity(intent);
            started = Unit.INSTANCE;
         } else {
            started = null;
         }

         if (started == null) {
            listener.invoke("Could not open Google Maps");
         }
      }

   }

   public static final void openInstagramProfile(Context $this$openInstagramProfile, String username) {
      Intrinsics.checkNotNullParameter($this$openInstagramProfile, "<this>");
      Intrinsics.checkNotNullParameter(username, "username");
      Uri uri = Uri.parse("http://instagram.com/_u/" + username);
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      // Pinned to the Instagram package, so without that app startActivity throws
      // ActivityNotFoundException and the catch opens the plain profile URL in whatever handles
      // http.
      intent.setPackage("com.instagram.android");

      try {
         $this$openInstagramProfile.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         $this$openInstagramProfile.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/" + username)));
      }

   }

   public static final void openNotificationChannel(Context $this$openNotificationChannel, String channelId) {
      Intrinsics.checkNotNullParameter($this$openNotificationChannel, "<this>");
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      // Opens the YouTube channel page for channelId in any app that handles the URL, otherwise in
      // a Custom Tab.
      String channelUrl = "https://www.youtube.com/channel/" + channelId;
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(channelUrl));
      if (intent.resolveActivity($this$openNotificationChannel.getPackageManager()) != null) {
         $this$openNotificationChannel.startActivity(intent);
      } else {
         CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder()).build();
         Intrinsics.checkNotNullExpressionValue(customTabsIntent, "Builder().build()");
         customTabsIntent.launchUrl($this$openNotificationChannel, Uri.parse(channelUrl));
      }
   }

   public static final void openTwitterProfile(Context $this$openTwitterProfile, String username) {
      Intrinsics.checkNotNullParameter($this$openTwitterProfile, "<this>");
      Intrinsics.checkNotNullParameter(username, "username");
      String profileUrl = "https://www.twitter.com/" + username;
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(profileUrl));
      if (intent.resolveActivity($this$openTwitterProfile.getPackageManager()) != null) {
         $this$openTwitterProfile.startActivity(intent);
      } else {
         CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder()).build();
         Intrinsics.checkNotNullExpressionValue(customTabsIntent, "Builder().build()");
         customTabsIntent.launchUrl($this$openTwitterProfile, Uri.parse(profileUrl));
      }
   }

   public static final void openUrlInCustomTab(Context $this$openUrlInCustomTab, String url) {
      Intrinsics.checkNotNullParameter($this$openUrlInCustomTab, "<this>");
      Intrinsics.checkNotNullParameter(url, "url");
      CustomTabsIntent customTabsIntent = (new CustomTabsIntent.Builder()).build();
      Intrinsics.checkNotNullExpressionValue(customTabsIntent, "Builder().build()");
      // The URL first goes through StringUtilsKt.toLowerCaseRoot and then ensureHttps, in that
      // order; unlike the profile helpers, no resolveActivity check is made before launching.
      customTabsIntent.launchUrl($this$openUrlInCustomTab, Uri.parse(StringUtilsKt.ensureHttps(StringUtilsKt.toLowerCaseRoot(url))));
   }
}
