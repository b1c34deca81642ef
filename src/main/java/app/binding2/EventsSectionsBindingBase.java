/*
 * Declares the bindable variables of the promoter's hosted-events layout and the setters a
 * generated subclass implements to store them and refresh the bound views. The three event lists
 * are raw Lists, so their element type is not checked here.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.business.model.Promoter;
import app.listener.EventListener;

import java.util.List;

/**
 * Base for the promoter's hosted events layout (content_promoter_events_hosting): the live,
 * upcoming and past event lists of one promoter and the listener for their rows.
 */
public abstract class EventsSectionsBindingBase extends ViewDataBinding {
    @Bindable
    protected List pastEvents;
    @Bindable
    protected List upcomingEvents;
    @Bindable
    protected List liveEvents;
    @Bindable
    protected Promoter viewModel;
    @Bindable
    protected EventListener presenter;

    /**
     * Passes the binding component, root view and count of observed local fields straight to
     * ViewDataBinding.
     */
    protected EventsSectionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable EventListener presenter);

    public abstract void setLiveEvents(@Nullable List liveEvents);

    public abstract void setPastEvents(@Nullable List pastEvents);

    public abstract void setViewModel(@Nullable Promoter viewModel);

    public abstract void setUpcomingEvents(@Nullable List upcomingEvents);
}
