/*
 * Opens the app's private SharedPreferences file.
 */
package platform;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Provides the app's default shared preferences.
 */
public final class SharedPreferencesFactory {

  private SharedPreferencesFactory() {
  }

  public static SharedPreferences provide(Context context) {
    // The file name is the package name plus "_preferences" (package a.b gives a.b_preferences),
    // which is the file the platform's default preferences use.
    return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
  }
}
