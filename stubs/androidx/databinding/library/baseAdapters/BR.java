// Stand-in for the data-binding library's BR (androidx.databinding.library.baseAdapters, not
// served): _all is the id meaning "every property changed".
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
