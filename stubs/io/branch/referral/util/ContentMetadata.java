// Stand-in for Branch's io.branch.referral.util.ContentMetadata (deep-link SDK, not served).
package io.branch.referral.util;

/**
 * Empty in this stub, unlike Branch's class, which carries product and custom fields.
 */
public class ContentMetadata {
}
