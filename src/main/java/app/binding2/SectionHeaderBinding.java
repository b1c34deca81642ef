/*
 * Base for the section header layout, which the bookmarks and event section bindings include three
 * times. It holds two text views and five bindable inputs, each with an abstract setter that a
 * subclass implements.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listener.ContentListener;
import app.map.MapMode;

public abstract class SectionHeaderBinding extends ViewDataBinding {
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected Boolean visible;
    @Bindable
    protected MapMode sectionItem;
    @Bindable
    protected ContentListener headerState;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;
    
    protected SectionHeaderBinding(final Object o, final View view, final int n, final TextView titleView, final TextView countView) {
        super(o, view, n);
        this.titleView = titleView;
        this.countView = countView;
    }
    
    public abstract void setTitle(final String p0);
    
    public abstract void setVisible(final Boolean p0);
    
    public abstract void setSectionItem(final MapMode p0);
    
    public abstract void setHeaderState(final ContentListener p0);
    
    /**
     * The bookmarks and events bindings call this with a section name on each full refresh.
     */
    public abstract void setSubtitle(final String p0);
}
