// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served; the real
// one is generated per app): hands the bindings the instance adapters they call, here the app's
// WallpaperLoader (share card icon).
package androidx.databinding;

public interface DataBindingComponent {
    app.binding.WallpaperLoader wallpaperLoader();
}
