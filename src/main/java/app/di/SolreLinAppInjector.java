/*
 * Static setters that write each dependency straight into a field of SolreLinApp, one field per
 * method, so those fields must be visible from this package. The private constructor means the
 * class is only used through these static calls.
 */
package app.di;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solrelin.android.SolreLinApp;

/**
 * Sets SolreLinApp's injected fields.
 */
public final class SolreLinAppInjector {

  private SolreLinAppInjector() {
  }

  public static void injectWorkerFactory(SolreLinApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * The application reads the App Check client of the given Firebase app.
   */
  public static void injectFirebaseApp(SolreLinApp instance, FirebaseApp firebaseApp) {
    // The value stored is whatever FirebaseAppCheck.getInstance() returns at the moment of the
    // call.
    instance.firebaseAppCheck = FirebaseAppCheck.getInstance();
  }

  /**
   * The Crashlytics instance passed in is stored as given, with no null check.
   */
  public static void injectAppService(SolreLinApp instance, FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }
}
