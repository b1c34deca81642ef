// Stand-in for Branch's io.branch.referral.BranchError (deep-link SDK, not served).
package io.branch.referral;

public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
