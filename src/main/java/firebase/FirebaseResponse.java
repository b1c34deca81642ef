/*
 * Immutable result that pairs a success flag with a non-null message. Equality, hashing and the
 * printed form all use both fields.
 */
package firebase;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseResponse {
    private final boolean successful;
    private final String message;

    /**
     * message is null-checked here, so equals, hashCode and toString can rely on it being set.
     */
    public FirebaseResponse(boolean isSuccessful, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.successful = isSuccessful;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isSuccessful() {
        return this.successful;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseResponse)) {
            return false;
        }
        FirebaseResponse firebaseResponse = (FirebaseResponse) obj;
        if (this.successful != firebaseResponse.successful || !Intrinsics.areEqual(this.message, firebaseResponse.message)) {
            return false;
        }
        return true;
    }

    /**
     * i is 1 when successful and 0 otherwise, so the hash is message.hashCode() plus 31 for a
     * success. Two responses with equal messages therefore differ by exactly 31 when only the flag
     * differs.
     */
    public int hashCode() {
        boolean successful = this.successful;
        int i = 1;
        if (!successful) {
            i = successful ? 1 : 0;
        }
        return this.message.hashCode() + (i * 31);
    }

    public String toString() {
        return "FirebaseResponse(isSuccessful=" + this.successful + ", message=" + this.message + ")";
    }
}
