/*
 * Binds a promoter edit screen to an ActivityPromoterEditViewModel in both directions. Each
 * LiveData that executeBindings reads from the view model is registered under a slot from 0 to 8.
 * A change in a slot ORs one bit into mDirtyFlags, and the next executeBindings pass clears the
 * flags and pushes only the changed values into the views. Text typed into the six input fields
 * flows back through the InverseBindingListener fields into the view model's MutableLiveData, and
 * five ClickHandler callbacks route taps to view model actions by id. Setting a view model or
 * calling invalidateAll sets high bits that every value mask contains, so all slots are read
 * again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEditViewModel;
import com.solrelin.android.presentation.view.promoter.edit.SaveState;

import app.binding.MaterialButtonBindingKt;
import app.binding.MaterialToolbarBindingKt;
import app.binding.TextViewBindingKt;
import app.binding.ImageViewBindingKt;
import app.callback.ClickHandler;

/**
 * The superclass holds the view fields and the viewModel field. This class adds dirty tracking and
 * view updates, and it serves as the ClickListener for its own ClickHandler instances.
 */
public class PromoterEditBinding extends ActivityPromoterEditBinding implements ClickHandler.ClickListener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, so mapBindings still stores them in
     * slots 16 and 15 for the constructor's casts.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.nested_scroll_view, 15);
    }

    /**
     * Each callback is a ClickHandler that carries a fixed id from 1 to 5, and onClick switches on
     * that id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * Layout containers taken from binding slots 1 and 6. mRelativeRoot receives the take-photo
     * callback.
     */
    private final LinearLayout mLinearRoot;
    private final RelativeLayout mRelativeRoot;
    /**
     * A bit set of pending work. It is read and written under synchronized(this) because LiveData
     * changes and setViewModel can set bits while executeBindings reads and clears them.
     */
    private long mDirtyFlags;
    /**
     * Copies nameInput's text into the view model's getPictureUrl LiveData. It does nothing when
     * there is no view model or that LiveData is null. The write makes the slot observer mark the
     * value dirty, and TextViewBindingAdapter.setText leaves the field alone when its text is
     * unchanged, which keeps the round trip from looping.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nameInput);
            ActivityPromoterEditViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData name = vm.getPictureUrl();
                if (name != null) name.setValue(value);
            }
        }
    };

    /**
     * Copies emailInput's text into getFacebook, guarded by the same null checks as the name
     * listener.
     */
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(emailInput);
            ActivityPromoterEditViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData email = vm.getFacebook();
                if (email != null) email.setValue(value);
            }
        }
    };

    /**
     * Copies phoneInput's text into getInstagram. Nothing is written when the view model or the
     * LiveData is null.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phoneInput);
            ActivityPromoterEditViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData phone = vm.getInstagram();
                if (phone != null) phone.setValue(value);
            }
        }
    };

    /**
     * Copies addressInput's text into getTwitter. It is attached to addressInput in
     * executeBindings.
     */
    private InverseBindingListener websiteTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(addressInput);
            ActivityPromoterEditViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData address = vm.getTwitter();
                if (address != null) address.setValue(value);
            }
        }
    };

    /**
     * Copies cityInput's text into getWebsite. It is attached to cityInput in executeBindings.
     */
    private InverseBindingListener addressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(cityInput);
            ActivityPromoterEditViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData city = vm.getWebsite();
                if (city != null) city.setValue(value);
            }
        }
    };

    /**
     * Copies postalCodeInput's text into getYoutube. It is attached to postalCodeInput in
     * executeBindings.
     */
    private InverseBindingListener cityTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(postalCodeInput);
            ActivityPromoterEditViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData postalCode = vm.getYoutube();
                if (postalCode != null) postalCode.setValue(value);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 17-entry array indexed by each view's
     * binding slot, and the private constructor then casts each entry.
     */
    public PromoterEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PromoterEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable slots, which matches onFieldChange cases 0
        // to 8 and the updateLiveDataRegistration indexes.
        super(bindingComponent, root, 9
                , (AppBarLayout) bindings[16]
                , (TextView) bindings[7]
                , (NestedScrollView) bindings[15]
                , (ImageView) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[9]
                , (MaterialButton) bindings[13]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[12]
                , (CoordinatorLayout) bindings[0]
                , (MaterialToolbar) bindings[14]);
        // Starts with every bit set, and invalidateAll below replaces this with the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate each view.
        this.statusView.setTag(null);
        this.mLinearRoot = (LinearLayout) bindings[1];
        this.mLinearRoot.setTag(null);
        this.mRelativeRoot = (RelativeLayout) bindings[6];
        this.mRelativeRoot.setTag(null);
        this.cancelButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.imageView.setTag(null);
        this.nameInput.setTag(null);
        this.saveButton.setTag(null);
        this.phoneInput.setTag(null);
        this.postalCodeInput.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        // The id given to each ClickHandler is what selects the branch in onClick, so the order of
        // construction does not matter.
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback2 = new ClickHandler(this, 2);
        // Schedules the first full pass, which attaches listeners and fills every field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass still has work to do.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough because every branch mask in executeBindings
            // contains 1024. The next pass therefore re-reads all nine values and reattaches the
            // listeners.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Called with the slot index of a registered LiveData. fieldId 0 means the value itself
     * changed. Returning true requests a rebind, and an unknown index returns false, so nothing is
     * rebound.
     */
    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        switch (index) {
            case 0:
                return onChangeModelName((MutableLiveData) o, fieldId);
            case 1:
                return onChangeModelWebsite((LiveData) o, fieldId);
            case 2:
                return onChangeModelEmail((MutableLiveData) o, fieldId);
            case 3:
                return onChangeModelCity((MutableLiveData) o, fieldId);
            case 4:
                return onChangeModelPhone((MutableLiveData) o, fieldId);
            case 5:
                return onChangeModelProfileImage((LiveData) o, fieldId);
            case 6:
                return onChangeModelAddress((MutableLiveData) o, fieldId);
            case 7:
                return onChangeModelHeader((MutableLiveData) o, fieldId);
            case 8:
                return onChangeModelType((MutableLiveData) o, fieldId);
        }
        return false;
    }

    /**
     * Slot 7 sets bit 128. Mask 1664 (1024+512+128) then refreshes nameInput from getPictureUrl.
     */
    private boolean onChangeModelHeader(MutableLiveData modelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 4. Mask 1540 then refreshes emailInput from getFacebook.
     */
    private boolean onChangeModelEmail(MutableLiveData modelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 8. Mask 1544 then recomputes the status view's text and colour from getName.
     */
    private boolean onChangeModelCity(MutableLiveData modelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 sets bit 1. Mask 1537 then refreshes postalCodeInput from getYoutube.
     */
    private boolean onChangeModelName(MutableLiveData modelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 2. Mask 1538 then updates the save button from getSaveState.
     */
    private boolean onChangeModelWebsite(LiveData modelWebsite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 256. Mask 1792 then refreshes cityInput from getWebsite.
     */
    private boolean onChangeModelType(MutableLiveData modelType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 16. Mask 1552 then refreshes phoneInput from getInstagram.
     */
    private boolean onChangeModelPhone(MutableLiveData modelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 64. Mask 1600 then refreshes addressInput from getTwitter.
     */
    private boolean onChangeModelAddress(MutableLiveData modelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 32. Mask 1568 then updates the avatar and the delete button from
     * getProfileImage.
     */
    private boolean onChangeModelProfileImage(LiveData modelProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 is in every value mask, so the next pass fetches all nine LiveData from the new
     * model and moves each slot's registration to it. It then notifies the property id passed here
     * and requests a rebind.
     */
    @Override
    public void setViewModel(ActivityPromoterEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Locals start as null, so a missing view model or LiveData pushes null text into the views
     * instead of skipping them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        LiveData modelPostalCode = null;
        String modelPostalCodeGetValue = null;
        LiveData modelSaveState = null;
        SaveState modelSaveStateGetValue = null;
        LiveData modelEmail = null;
        String modelEmailGetValue = null;
        LiveData modelStatusText = null;
        String modelStatusTextGetValue = null;
        int modelStatusTextColor = 0;
        LiveData modelPhone = null;
        String modelPhoneGetValue = null;
        LiveData modelProfileImage = null;
        String modelProfileImageGetValue = null;
        LiveData modelAddress = null;
        String modelAddressGetValue = null;
        LiveData modelName = null;
        String modelNameGetValue = null;
        LiveData modelCity = null;
        String modelCityGetValue = null;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActivityPromoterEditViewModel viewModel = this.viewModel;
        // Bits 1..256 mark the observed values, 512 a new view model and 1024 a full rebind.
        if ((2047L & dirtyFlags) != 0L) {
            // Each mask is 1536 plus one slot bit. For example, if only getYoutube's value
            // changes, dirtyFlags is 1, 1537 & 1 is nonzero and 1538 & 1 is zero, so only the
            // postal code field is touched.
            if ((1537L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    modelPostalCode = viewModel.getYoutube();
                }
                // Registration runs even when the LiveData is null, which clears the slot when
                // there is no view model.
                updateLiveDataRegistration(0, modelPostalCode);
                if (modelPostalCode != null) {
                    modelPostalCodeGetValue = (String) modelPostalCode.getValue();
                }
            }
            if ((1538L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    modelSaveState = viewModel.getSaveState();
                }
                updateLiveDataRegistration(1, modelSaveState);
                if (modelSaveState != null) {
                    modelSaveStateGetValue = (SaveState) modelSaveState.getValue();
                }
            }
            if ((1540L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    modelEmail = viewModel.getFacebook();
                }
                updateLiveDataRegistration(2, modelEmail);
                if (modelEmail != null) {
                    modelEmailGetValue = (String) modelEmail.getValue();
                }
            }
            if ((1544L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    modelStatusText = viewModel.getName();
                }
                updateLiveDataRegistration(3, modelStatusText);
                if (modelStatusText != null) {
                    modelStatusTextGetValue = (String) modelStatusText.getValue();
                }
                // A null status text counts as not empty, so it gets colorOnBackground, while ""
                // gets the grey colour.
                boolean modelStatusTextEmpty = false;
                if (modelStatusTextGetValue != null) {
                    modelStatusTextEmpty = modelStatusTextGetValue.isEmpty();
                }
                if ((1544L & dirtyFlags) != 0L) {
                    dirtyFlags |= modelStatusTextEmpty ? 4096L : 2048L;
                }
                // An empty status text is shown in grey.
                modelStatusTextColor = ViewDataBinding.getColorFromResource(this.statusView,
                        modelStatusTextEmpty ? R.color.md_grey_500 : R.color.colorOnBackground);
            }
            if ((1552L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    modelPhone = viewModel.getInstagram();
                }
                updateLiveDataRegistration(4, modelPhone);
                if (modelPhone != null) {
                    modelPhoneGetValue = (String) modelPhone.getValue();
                }
            }
            if ((1568L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    modelProfileImage = viewModel.getProfileImage();
                }
                updateLiveDataRegistration(5, modelProfileImage);
                if (modelProfileImage != null) {
                    modelProfileImageGetValue = (String) modelProfileImage.getValue();
                }
            }
            if ((1600L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    modelAddress = viewModel.getTwitter();
                }
                updateLiveDataRegistration(6, modelAddress);
                if (modelAddress != null) {
                    modelAddressGetValue = (String) modelAddress.getValue();
                }
            }
            if ((1664L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    modelName = viewModel.getPictureUrl();
                }
                updateLiveDataRegistration(7, modelName);
                if (modelName != null) {
                    modelNameGetValue = (String) modelName.getValue();
                }
            }
            if ((1792L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    modelCity = viewModel.getWebsite();
                }
                updateLiveDataRegistration(8, modelCity);
                if (modelCity != null) {
                    modelCityGetValue = (String) modelCity.getValue();
                }
            }
        }
        // The colour and the text are applied together because both come from the same getName
        // value.
        if ((1544L & dirtyFlags) != 0L) {
            this.statusView.setTextColor(modelStatusTextColor);
            TextViewBindingKt.bindLocationHint(this.statusView, null, modelStatusTextGetValue);
        }
        // Listeners do not depend on any value, so they are attached only on a full rebind and not
        // on every change.
        if ((1024L & dirtyFlags) != 0L) {
            this.mRelativeRoot.setOnClickListener(this.mCallback4);
            this.cancelButton.setOnClickListener(this.mCallback2);
            this.deleteButton.setOnClickListener(this.mCallback3);
            this.imageView.setOnClickListener(this.mCallback1);
            this.saveButton.setOnClickListener(this.mCallback5);
            // Only the after-text-changed listener is set. Each edit calls the matching
            // InverseBindingListener, which writes back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.websiteTextListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.addressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, null, null, this.cityTextListener);
        }
        // One profile-image string drives both the loaded avatar and whether the delete button is
        // visible.
        if ((1568L & dirtyFlags) != 0L) {
            ImageViewBindingKt.loadAvatarUrl(this.imageView, modelProfileImageGetValue);
            MaterialButtonBindingKt.setVisibleIfNotBlank(this.deleteButton, modelProfileImageGetValue);
        }
        if ((1664L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, modelNameGetValue);
        }
        if ((1540L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, modelEmailGetValue);
        }
        if ((1552L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, modelPhoneGetValue);
        }
        if ((1538L & dirtyFlags) != 0L) {
            // The save button's enabled state follows the current SaveState value, which is null
            // when there is no view model.
            MaterialButtonBindingKt.setEnabledUnlessInProgress(this.saveButton, modelSaveStateGetValue);
        }
        if ((1600L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, modelAddressGetValue);
        }
        if ((1792L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, modelCityGetValue);
        }
        if ((1537L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.postalCodeInput, modelPostalCodeGetValue);
        }
        // Mask 1536 holds only the view-model and full-rebind bits, because the toolbar's
        // navigation click depends on the view model itself and not on any LiveData.
        if ((1536L & dirtyFlags) != 0L) {
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, viewModel);
        }
    }

    /**
     * The ids come from the constructor: 1 is the image, 2 is cancel, 3 is delete, 4 is the
     * relative container and 5 is save. Each branch reads viewModel at tap time and does nothing
     * when it is null.
     */
    @Override
    public final void onClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1:
                ActivityPromoterEditViewModel vm1 = this.viewModel;
                if (vm1 != null) {
                    vm1.pickFromGallery();
                }
                break;
            case 2:
                ActivityPromoterEditViewModel vm2 = this.viewModel;
                if (vm2 != null) {
                    vm2.showDiscardDialog();
                }
                break;
            case 3:
                ActivityPromoterEditViewModel vm3 = this.viewModel;
                if (vm3 != null) {
                    vm3.removePicture();
                }
                break;
            case 4:
                ActivityPromoterEditViewModel vm4 = this.viewModel;
                if (vm4 != null) {
                    vm4.takePhoto();
                }
                break;
            case 5:
                ActivityPromoterEditViewModel vm5 = this.viewModel;
                if (vm5 != null) {
                    vm5.save();
                }
                break;
        }
    }

}
