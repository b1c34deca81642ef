/*
 * Subclass of FirebaseAuth that adds no behavior; its constructor hands the app, both providers
 * and the executors straight to the FirebaseAuth constructor.
 */
package auth.internal;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.FirebaseApp;
import javax.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class InternalFirebaseAuth extends FirebaseAuth {

  public InternalFirebaseAuth(
          FirebaseApp app,
          Provider internalAuthProvider,
          Provider internalAppCheckProvider,
          Executor executor,
          Executor cachedThreadPool,
          Executor ephemeralThreadPoolExecutor,
          ScheduledExecutorService scheduledExecutorService,
          Executor taskExecutor) {
    // Order matters, because several arguments share the Executor type and a swap would still
    // compile.
    super(
        app,
        internalAuthProvider,
        internalAppCheckProvider,
        executor,
        cachedThreadPool,
        ephemeralThreadPoolExecutor,
        scheduledExecutorService,
        taskExecutor);
  }
}
