/*
 * Binds a suggestion screen to its view model. The search field is two-way bound to the query
 * LiveData, the save button's visibility follows the stateEvents LiveData, the save button submits
 * the suggestion, and the toolbar's navigation is bound to the view model. Setting the view model,
 * or a change in either LiveData, sets a bit in mDirtyFlags. executeBindings then re-reads the
 * changed sources, re-subscribes to the LiveData objects it finds and refreshes only the affected
 * views, while typed text flows back through suggestionTextListener.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.MaterialButtonBindingKt;
import app.binding.MaterialToolbarBindingKt;
import app.callback.ClickHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestionViewModel;
import com.solrelin.android.presentation.view.events.suggestion.SuggestionState;

public class EventSuggestionBinding2 extends EventSuggestionBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have no bindings and are found by id: appBarLayout goes into slot 4, which
     * the private constructor casts to AppBarLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    /**
     * This is the inverse half of the two-way text binding: it reads the field's current text and
     * stores it in the view model's query LiveData. If the view model or its query is null, the
     * text is dropped.
     */
    private InverseBindingListener suggestionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(EventSuggestionBinding2.this.searchInput);
            ActivityEventSuggestionViewModel activityEventSuggestionViewModel = EventSuggestionBinding2.this.viewModel;
            if (activityEventSuggestionViewModel != null) {
                MutableLiveData query = activityEventSuggestionViewModel.getQuery();
                if (query != null) {
                    query.setValue(text);
                }
            }
        }
    };
    /**
     * Bits: 1 query LiveData changed, 2 state LiveData changed, 4 view model replaced, 8 full
     * rebind. invalidateAll replaces the starting -1 with 8.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 4);
    }

    public EventSuggestionBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private EventSuggestionBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed local fields: slot 0 holds the query LiveData and slot 1
        // the state LiveData.
        super(bindingComponent, view, 2, (AppBarLayout) objArr[4], (MaterialButton) objArr[2], (CoordinatorLayout) objArr[0], (TextInputEditText) objArr[1], (MaterialToolbar) objArr[3]);
        MaterialButton materialButton = this.saveButton;
        materialButton.setTag(null);
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        coordinatorLayout.setTag(null);
        TextInputEditText textInputEditText = this.searchInput;
        textInputEditText.setTag(null);
        MaterialToolbar materialToolbar = this.toolbar;
        materialToolbar.setTag(null);
        setRootTag(view);
        // A ClickHandler with id 1 forwards clicks to _internalCallbackOnClick. It is assigned
        // before invalidateAll, so the first bind can attach it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateLiveDataRegistration. Returning true tells the
        // binding framework that a rebind is needed.
        if (localFieldId == 0) {
            return onChangeTextLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeSuggestionState((LiveData) object, fieldId);
    }

    private boolean onChangeTextLiveData(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only fieldId 0, the notice that the LiveData value itself changed, marks the query bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSuggestionState(LiveData<SuggestionState> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(ActivityEventSuggestionViewModel activityEventSuggestionViewModel) {
        this.viewModel = activityEventSuggestionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The source id is ignored because the save button is the only view given this listener.
        // With no view model, the click does nothing.
        ActivityEventSuggestionViewModel activityEventSuggestionViewModel = this.viewModel;
        if (activityEventSuggestionViewModel != null) {
            activityEventSuggestionViewModel.submitSuggestion();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String query;
        SuggestionState suggestionState;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityEventSuggestionViewModel activityEventSuggestionViewModel = this.viewModel;
        // Masks combine a source bit with the view-model and full-rebind bits: 13 for the query,
        // 14 for the state, 12 for the toolbar. For example, setViewModel sets 4, so both LiveData
        // objects are re-read and re-subscribed and the toolbar is rebound. Since 4 & 8 is 0, the
        // listeners are not attached again.
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                LiveData queryData;
                if (activityEventSuggestionViewModel != null) {
                    queryData = activityEventSuggestionViewModel.getQuery();
                } else {
                    queryData = null;
                }
                // Registering at slot 0 observes the new query LiveData in place of the previous
                // one. Passing null stops observing.
                updateLiveDataRegistration(0, queryData);
                if (queryData != null) {
                    query = (String) queryData.getValue();
                } else {
                    query = null;
                }
            } else {
                query = null;
            }
            if ((14 & dirtyFlags) != 0) {
                LiveData stateData;
                if (activityEventSuggestionViewModel != null) {
                    stateData = activityEventSuggestionViewModel.getStateEvents();
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(1, stateData);
                if (stateData != null) {
                    suggestionState = (SuggestionState) stateData.getValue();
                } else {
                    suggestionState = null;
                }
            } else {
                suggestionState = null;
            }
        } else {
            query = null;
            suggestionState = null;
        }
        // Listeners are attached only on a full rebind, since they do not depend on the view model
        // and read it only when they fire.
        if ((8 & dirtyFlags) != 0) {
            this.saveButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.suggestionTextListener);
        }
        if ((14 & dirtyFlags) != 0) {
            MaterialButtonBindingKt.setVisibleForSuggestion(this.saveButton, suggestionState);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, query);
        }
        if ((dirtyFlags & 12) != 0) {
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, activityEventSuggestionViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone selects every update in executeBindings, including the one-time listener
            // setup.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
