// Stand-in for Branch's io.branch.referral.Branch (deep-link SDK, not served): only the
// link-creation callback.
package io.branch.referral;

public class Branch {
    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }
}
