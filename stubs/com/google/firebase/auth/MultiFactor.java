// Stand-in for Firebase Auth's MultiFactor (not served): the second factors a user has enrolled.
package com.google.firebase.auth;

import java.util.List;

public abstract class MultiFactor {
    public abstract List getEnrolledFactors();
}
