// Stands for the data-binding compiler's generated BR class of the app: the property ids the
// bindings pass to notifyPropertyChanged (_all = every property; viewModel = 57 as the bindings show).
package com.solrelin.android;

public class BR {
    /**
     * Passing _all to notifyPropertyChanged refreshes every bound property. viewModel must match
     * the id the bindings pass.
     */
    public static final int _all = 0;

    public static final int viewModel = 57;
}
