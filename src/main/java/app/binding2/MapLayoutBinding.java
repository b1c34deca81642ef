/*
 * Declares what the map screen's binding shares with its subclass: the root container, the
 * included toolbar binding, and the variables a subclass stores before turning each change into a
 * rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.listener.ContentListener;
import app.listener.DataListener;
import app.listener.RecordListener;
import com.solrelin.android.presentation.view.map.ActivityMapViewModel;

/**
 * View layout binding classes are automatically generated from the XML layout
 * declarations; this class corresponds to a single XML layout resource.
 */
public abstract class MapLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    /**
     * These are filled by the abstract setters and read by the subclass when it binds; all of them
     * start out null.
     */
    protected ActivityMapViewModel viewModel;
    protected ContentListener sectionInfo;
    protected String title;
    protected Boolean visible;
    protected Boolean enabled;
    protected RecordListener sortOrder;
    protected DataListener eventFilter;
    public final BaseFormBinding toolbarBinding;

    public abstract void setSortOrder(RecordListener sortOrder);

    public abstract void setVisible(Boolean visible);

    public abstract void setEventFilter(DataListener eventFilter);

    public abstract void setTitle(String title);

    public abstract void setSectionInfo(ContentListener sectionInfo);

    public abstract void setViewModel(ActivityMapViewModel viewModel);

    public abstract void setEnabled(Boolean enabled);

    /**
     * localFieldCount is the number of observable slots the subclass registers. container and
     * toolbarBinding come from its mapped view array.
     */
    protected MapLayoutBinding(Object component, View view, int localFieldCount, LinearLayout container, BaseFormBinding toolbarBinding) {
        super(component, view, localFieldCount);
        this.container = container;
        this.toolbarBinding = toolbarBinding;

    }

}
