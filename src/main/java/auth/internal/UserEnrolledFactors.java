/*
 * Live view of a user's enrolled factors: it holds the FirebaseUserImpl, rejecting null, and asks
 * it for getEnrolledFactors on every call.
 */
package auth.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.MultiFactor;

import java.util.List;

public final class UserEnrolledFactors extends MultiFactor {

  private final FirebaseUserImpl user;

  public UserEnrolledFactors(FirebaseUserImpl user) {
    this.user = Preconditions.checkNotNull(user);
  }

  @Override
  public final List getEnrolledFactors() {
    return this.user.getEnrolledFactors();
  }
}
