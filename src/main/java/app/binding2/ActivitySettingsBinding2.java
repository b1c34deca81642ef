/*
 * Binds a settings screen to an ActivitySettingsViewModel: twelve included settings items, a
 * toolbar, and ten observed LiveData values. One bitmask, dirtyFlags, records what changed.
 * onFieldChange and the onChange methods set one bit per LiveData, setViewModel sets 0x200 and
 * invalidateAll sets 0x400, and each of these paths leads to a rebind. executeBindings snapshots
 * and clears the bits, then re-reads and re-registers only the LiveData whose block is selected.
 * It pushes the values into the included item bindings and then runs their own pending bindings.
 * Clicks travel from each ClickHandler's source id into onClick, which forwards them to the view
 * model when one is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.presentation.view.settings.ActivitySettingsViewModel;

import app.binding.MaterialToolbarBindingKt;
import app.binding.ViewStateBindingKt;
import app.callback.ClickHandler;

/**
 * Serves as the ClickHandler.ClickListener for all nine of its own click listeners, so every item
 * click comes back through onClick with a source id.
 */
@SuppressWarnings("unchecked")
public class ActivitySettingsBinding2 extends ActivitySettingsBinding implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The twelve custom_settings_item includes sit inside slot 1, the content layout, at slots
        // 3 to 14. By the constructor's casts these are name 3, email 4, reset password 5, edit
        // profile 6, public email 7, login 8, create account 9, promoter status 10, delete 11,
        // terms 12, version 13 and logout 14.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(
                1,
                new String[]{"custom_settings_item", "custom_settings_item", "custom_settings_item", "custom_settings_item", "custom_settings_item", "custom_settings_item", "custom_settings_item", "custom_settings_item", "custom_settings_item", "custom_settings_item", "custom_settings_item", "custom_settings_item"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item, com.solrelin.android.R.layout.custom_settings_item});
        // These views are found by id rather than by tag and land in slots 15 (scroll view) and 16
        // (app bar) of the 17-slot array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solrelin.android.R.id.nested_scroll_view, 15);
        viewsWithIds.put(com.solrelin.android.R.id.appBarLayout, 16);
    }
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40, 0x80, 0x100 and 0x8000 mark local LiveData ids 0
     * to 9 in order, 0x200 marks a new view model and 0x400 a full rebind. The all-ones start
     * value is replaced by 0x400 when the constructor calls invalidateAll. Every read and write of
     * this field takes the lock on this.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout containerCoordinatorLayout;
    private final LinearLayout contentLayout;
    private final CovidCardViewBinding nameItem;
    private final CovidCardViewBinding termsItem;
    private final CovidCardViewBinding versionItem;
    private final CovidCardViewBinding logoutItem;
    private final CovidCardViewBinding emailItem;
    private final CovidCardViewBinding resetPasswordItem;
    private final CovidCardViewBinding editProfileItem;
    private final CovidCardViewBinding publicEmailItem;
    private final CovidCardViewBinding loginItem;
    private final CovidCardViewBinding createAccountItem;
    private final CovidCardViewBinding promoterStatusItem;
    private final CovidCardViewBinding deleteItem;
    /**
     * The target of a click is decided by the source id each listener carries and by the item it
     * is set on in executeBindings, not by the field name.
     */
    private final View.OnClickListener termsClickListener;
    private final View.OnClickListener publicEmailClickListener;
    private final View.OnClickListener nameClickListener;
    private final View.OnClickListener editProfileClickListener;
    private final View.OnClickListener nameEditClickListener;
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener resetPasswordClickListener;
    private final View.OnClickListener createAccountClickListener;
    private final View.OnClickListener emailClickListener;

    /**
     * Maps the 17 views of the inflated root, included bindings among them, into the array that
     * the private constructor reads by index.
     */
    public ActivitySettingsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private ActivitySettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed LiveData fields, which are local field ids 0 to 9 in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (AppBarLayout) bindings[16]
            , (NestedScrollView) bindings[15]
            , (MaterialToolbar) bindings[2]
        );
        // Slot 0 is the root coordinator layout. Clearing its tag, like the other setTag(null)
        // calls, removes the tag that mapBindings used to locate the view.
        this.containerCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.containerCoordinatorLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameItem = (CovidCardViewBinding) bindings[3];
        // Registers each included item binding as a child of this binding; the same applies to the
        // eleven calls that follow.
        setContainedBinding(this.nameItem);
        this.termsItem = (CovidCardViewBinding) bindings[12];
        setContainedBinding(this.termsItem);
        this.versionItem = (CovidCardViewBinding) bindings[13];
        setContainedBinding(this.versionItem);
        this.logoutItem = (CovidCardViewBinding) bindings[14];
        setContainedBinding(this.logoutItem);
        this.emailItem = (CovidCardViewBinding) bindings[4];
        setContainedBinding(this.emailItem);
        this.resetPasswordItem = (CovidCardViewBinding) bindings[5];
        setContainedBinding(this.resetPasswordItem);
        this.editProfileItem = (CovidCardViewBinding) bindings[6];
        setContainedBinding(this.editProfileItem);
        this.publicEmailItem = (CovidCardViewBinding) bindings[7];
        setContainedBinding(this.publicEmailItem);
        this.loginItem = (CovidCardViewBinding) bindings[8];
        setContainedBinding(this.loginItem);
        this.createAccountItem = (CovidCardViewBinding) bindings[9];
        setContainedBinding(this.createAccountItem);
        this.promoterStatusItem = (CovidCardViewBinding) bindings[10];
        setContainedBinding(this.promoterStatusItem);
        this.deleteItem = (CovidCardViewBinding) bindings[11];
        setContainedBinding(this.deleteItem);
        this.toolbar.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        this.termsClickListener = new ClickHandler(this, 7);
        // Source ids here must match the cases in onClick: 2 reaches onResetPasswordClicked, 5
        // onCreateAccountClicked, 6 onDeleteClicked and 8 onLogoutClicked.
        this.publicEmailClickListener = new ClickHandler(this, 2);
        this.nameClickListener = new ClickHandler(this, 8);
        this.editProfileClickListener = new ClickHandler(this, 3);
        this.nameEditClickListener = new ClickHandler(this, 1);
        this.loginClickListener = new ClickHandler(this, 4);
        this.createAccountClickListener = new ClickHandler(this, 6);
        this.resetPasswordClickListener = new ClickHandler(this, 5);
        this.emailClickListener = new ClickHandler(this, 9);
        // Called last, so the full rebind it schedules (bit 0x400) finds every item and listener
        // field already assigned.
        invalidateAll();
    }

    /**
     * Handles local id 1, which executeBindings registers to the view model's guest LiveData, and
     * sets bit 0x2. Only fieldId 0 marks the bit and returns true, which lets the base class
     * request a rebind. Any other fieldId returns false and changes nothing. The methods below
     * follow the same rule.
     */
    private boolean onChangeEditProfileVisible(LiveData<Boolean> androidXLifecycleLiveDataEditProfileVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, the hasProfile LiveData that drives the edit profile item, maps to bit 0x4.
     */
    private boolean onChangeAccountVisible(LiveData<Boolean> androidXLifecycleLiveDataAccountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, hasProfile read a second time for the name and public email items, maps to bit
     * 0x10.
     */
    private boolean onChangeNameVisible(LiveData<Boolean> androidXLifecycleLiveDataNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, signedIn, maps to bit 0x80; that bit is part of the 0x682 mask that decides
     * delete item visibility.
     */
    private boolean onChangeSignedInVisible(LiveData<Boolean> androidXLifecycleLiveDataSignedInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublicEmailAvailable(LiveData<Boolean> androidXLifecycleLiveDataPublicEmailAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, the name text, maps to bit 0x100, which selects the 0x700 blocks.
     */
    private boolean onChangeNameText(LiveData<String> androidXLifecycleLiveDataNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPasswordLabel(LiveData<String> androidXLifecycleLiveDataResetPasswordLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoterStatusText(LiveData<String> androidXLifecycleLiveDataPromoterStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVersionText(LiveData<String> androidXLifecycleLiveDataVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, the email text, maps to bit 0x8000, which lies outside the 0x1 to 0x100 run and
     * so needs its own 0x8600 masks.
     */
    private boolean onChangeEmailText(LiveData<String> androidXLifecycleLiveDataEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the local id under which executeBindings registered each LiveData. An id
     * outside 0 to 9 returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePublicEmailAvailable((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeEditProfileVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeAccountVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVersionText((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeNameVisible((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeResetPasswordLabel((LiveData<String>) object, fieldId);
            case 6 :
                return onChangePromoterStatusText((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeSignedInVisible((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeNameText((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeEmailText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the owner on to all twelve included bindings so their LiveData observation follows
     * the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nameItem.setLifecycleOwner(lifecycleOwner);
        this.emailItem.setLifecycleOwner(lifecycleOwner);
        this.resetPasswordItem.setLifecycleOwner(lifecycleOwner);
        this.editProfileItem.setLifecycleOwner(lifecycleOwner);
        this.publicEmailItem.setLifecycleOwner(lifecycleOwner);
        this.loginItem.setLifecycleOwner(lifecycleOwner);
        this.createAccountItem.setLifecycleOwner(lifecycleOwner);
        this.promoterStatusItem.setLifecycleOwner(lifecycleOwner);
        this.deleteItem.setLifecycleOwner(lifecycleOwner);
        this.termsItem.setLifecycleOwner(lifecycleOwner);
        this.versionItem.setLifecycleOwner(lifecycleOwner);
        this.logoutItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model before setting bit 0x200, so the rebind reads the new instance.
     * Because 0x200 is in every field mask, all ten LiveData are re-read and re-registered. A null
     * view model is accepted: each LiveData then binds as null and clicks are dropped.
     */
    @Override
    public void setViewModel(@Nullable ActivitySettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Source ids map as 1 onNameClicked, 2 onResetPasswordClicked, 3 onEditProfileClicked, 4
     * onLoginClicked, 5 onCreateAccountClicked, 6 onDeleteClicked, 7 onTermsClicked, 8
     * onLogoutClicked and 9 onEmailClicked. An unknown id does nothing.
     */
    @Override
    public final void onClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // Copies the field once so the null check and the call use the same reference;
                // with no view model the click is ignored.
                ActivitySettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNameClicked();
                }
                break;
            }
            case 2: {
                ActivitySettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResetPasswordClicked();
                }
                break;
            }
            case 3: {
                ActivitySettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditProfileClicked();
                }
                break;
            }
            case 4: {
                ActivitySettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginClicked();
                }
                break;
            }
            case 5: {
                ActivitySettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCreateAccountClicked();
                }
                break;
            }
            case 6: {
                ActivitySettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 7: {
                ActivitySettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTermsClicked();
                }
                break;
            }
            case 8: {
                ActivitySettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLogoutClicked();
                }
                break;
            }
            case 9: {
                if (this.viewModel != null) {
                    this.viewModel.onEmailClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a LiveData change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A single snapshot of the view model is used for every block below, so one pass never
        // mixes two instances.
        ActivitySettingsViewModel viewModel = this.viewModel;
        String nameText = null;
        LiveData<Boolean> viewModelGuest = null;
        Boolean publicEmailAvailable;
        boolean guest;
        Boolean editProfileVisible;
        String versionText;
        Boolean profileVisible;
        String emailText;
        Boolean signedIn;
        boolean signedInValue;
        String resetPasswordLabel;
        String promoterStatusText;
        Boolean guestValue;
        String deleteTitle;
        // 0x87ff covers the ten field bits (the email's is 0x8000), the view model bit 0x200 and
        // the full rebind bit 0x400; if none is set, every derived value is left as null or false.
        if ((dirtyFlags & 0x87ffL) != 0) {
            // Runs for bit 0x1 or for either of the shared bits 0x200 and 0x400. Every field block
            // below pairs its own bit with 0x600 in the same way.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<Boolean> viewModelPublicEmailAvailable = null;
                if (viewModel != null) {
                    // read viewModel.publicEmailAvailable
                    viewModelPublicEmailAvailable = viewModel.getPublicEmailAvailable();
                }
                // Points local id 0 at the LiveData just read, so its later changes return as
                // onFieldChange case 0 and set bit 0x1.
                updateLiveDataRegistration(0, viewModelPublicEmailAvailable);
                if (viewModelPublicEmailAvailable != null) {
                    publicEmailAvailable = viewModelPublicEmailAvailable.getValue();
                } else {
                    publicEmailAvailable = null;
                }
            } else {
                publicEmailAvailable = null;
            }
            // 0x602 is the guest bit 0x2 plus the shared bits; the result feeds both the
            // visibility of login and create account and the delete item's title.
            long guestFlags = dirtyFlags & 0x602L;
            if (guestFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.guest
                    viewModelGuest = viewModel.getGuest();
                } else {
                    viewModelGuest = null;
                }
                updateLiveDataRegistration(1, viewModelGuest);
                if (viewModelGuest != null) {
                    guestValue = viewModelGuest.getValue();
                } else {
                    guestValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing or unset guest value
                // counts as not a guest.
                guest = ViewDataBinding.safeUnbox(guestValue);
                if (guestFlags != 0) {
                    if (guest) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // For example, guest true gives "Delete Data", while guest false or null gives
                // "Delete Account".
                if (guest) {
                    deleteTitle = "Delete Data";
                } else {
                    deleteTitle = "Delete Account";
                }
            } else {
                deleteTitle = null;
                viewModelGuest = null;
                guestValue = null;
                guest = false;
            }
            // hasProfile read under local id 2 drives only the edit profile item's visibility (bit
            // 0x4).
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> viewModelEditProfileVisible = null;
                if (viewModel != null) {
                    // read viewModel.hasProfile
                    viewModelEditProfileVisible = viewModel.getHasProfile();
                }
                updateLiveDataRegistration(2, viewModelEditProfileVisible);
                if (viewModelEditProfileVisible != null) {
                    editProfileVisible = viewModelEditProfileVisible.getValue();
                } else {
                    editProfileVisible = null;
                }
            } else {
                editProfileVisible = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<String> viewModelVersionText = null;
                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.getVersionText();
                }
                updateLiveDataRegistration(3, viewModelVersionText);
                if (viewModelVersionText != null) {
                    versionText = viewModelVersionText.getValue();
                } else {
                    versionText = null;
                }
            } else {
                versionText = null;
            }
            // The same hasProfile getter is read again under local id 4, so the name and public
            // email items are tracked by bit 0x10 apart from the edit profile item.
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Boolean> viewModelNameVisible = null;
                if (viewModel != null) {
                    // read viewModel.hasProfile
                    viewModelNameVisible = viewModel.getHasProfile();
                }
                updateLiveDataRegistration(4, viewModelNameVisible);
                if (viewModelNameVisible != null) {
                    profileVisible = viewModelNameVisible.getValue();
                } else {
                    profileVisible = null;
                }
            } else {
                profileVisible = null;
            }
            // read viewModel.email
            emailText = null;
            if ((dirtyFlags & 0x8600L) != 0) {
                // With no view model, local id 9 is pointed at null and the email message binds as
                // null.
                LiveData<String> viewModelEmailText = viewModel != null ? viewModel.getEmail() : null;
                updateLiveDataRegistration(9, viewModelEmailText);
                emailText = viewModelEmailText != null ? viewModelEmailText.getValue() : null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<String> viewModelResetPasswordLabel = null;
                if (viewModel != null) {
                    // read viewModel.resetPasswordLabel
                    viewModelResetPasswordLabel = viewModel.getResetPasswordLabel();
                }
                updateLiveDataRegistration(5, viewModelResetPasswordLabel);
                if (viewModelResetPasswordLabel != null) {
                    resetPasswordLabel = viewModelResetPasswordLabel.getValue();
                } else {
                    resetPasswordLabel = null;
                }
            } else {
                resetPasswordLabel = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<String> viewModelPromoterStatusText = null;
                if (viewModel != null) {
                    // read viewModel.promoterStatus
                    viewModelPromoterStatusText = viewModel.getPromoterStatus();
                }
                updateLiveDataRegistration(6, viewModelPromoterStatusText);
                if (viewModelPromoterStatusText != null) {
                    promoterStatusText = viewModelPromoterStatusText.getValue();
                } else {
                    promoterStatusText = null;
                }
            } else {
                promoterStatusText = null;
            }
            // 0x682 adds the guest bit 0x2 to signedIn's 0x80, so a change to guest alone also
            // re-reads signedIn, which the delete item's visibility needs.
            long signedInFlags = dirtyFlags & 0x682L;
            if (signedInFlags != 0) {
                LiveData<Boolean> viewModelSignedIn = null;
                if (viewModel != null) {
                    // read viewModel.signedIn
                    viewModelSignedIn = viewModel.getSignedIn();
                }
                updateLiveDataRegistration(7, viewModelSignedIn);
                if (viewModelSignedIn != null) {
                    signedIn = viewModelSignedIn.getValue();
                } else {
                    signedIn = null;
                }
                signedInValue = ViewDataBinding.safeUnbox(signedIn);
                if (signedInFlags != 0) {
                    if (signedInValue) {
                        // Sets local-only bits, 0x1000 for signed in and 0x800 for not signed in;
                        // they never reach the field, and only 0x800 is tested below.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                signedIn = null;
                signedInValue = false;
            }
            // When the LiveData is null, nameText keeps its initial null.
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<String> viewModelNameText = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameText = viewModel.getName();
                }
                updateLiveDataRegistration(8, viewModelNameText);
                if (viewModelNameText != null) {
                    nameText = viewModelNameText.getValue();
                }
            }
        } else {
            // Gives every local a value so that Java's definite-assignment rule holds for the
            // guarded reads further down.
            nameText = null;
            resetPasswordLabel = null;
            publicEmailAvailable = null;
            deleteTitle = null;
            editProfileVisible = null;
            promoterStatusText = null;
            versionText = null;
            profileVisible = null;
            emailText = null;
            signedIn = null;
            guestValue = null;
            signedInValue = false;
            guest = false;
        }
        // when the signed-in flag is false, the delete item also depends on the guest flag
        if ((dirtyFlags & 0x800L) != 0) {
            // Falls back to viewModelGuest, the guest block's LiveData or null, only when there is
            // no view model.
            LiveData<Boolean> guestData = viewModel != null ? viewModel.getGuest() : viewModelGuest;
            // Re-registers local id 1, to the same LiveData the guest block used when both run, so
            // guest changes keep arriving as bit 0x2.
            updateLiveDataRegistration(1, guestData);
            if (guestData != null) {
                guestValue = guestData.getValue();
            }
            guest = ViewDataBinding.safeUnbox(guestValue);
            // The guest result bits are set only when a guest-related bit is already pending.
            if ((dirtyFlags & 0x602L) != 0) {
                if (guest) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // Example: signedIn false and guest true give signedInOrGuest true, so the delete item
        // shows. Both false give false. signedIn true gives true without consulting guest.
        long deleteItemFlags = dirtyFlags & 0x682L;
        boolean signedInOrGuest;
        if (deleteItemFlags != 0) {
            signedInOrGuest = signedInValue ? true : guest;
        } else {
            signedInOrGuest = false;
        }
        // Only a full rebind applies the fixed titles, click listeners and colors, so these are
        // set once after each invalidateAll and not on field changes.
        if ((dirtyFlags & 0x400L) != 0) {
                this.nameItem.getRoot().setOnClickListener(this.nameEditClickListener);
                this.nameItem.setTitle("Name");
                this.termsItem.getRoot().setOnClickListener(this.termsClickListener);
                this.termsItem.setTitle("Terms of Service");
                // Items whose text never changes get an empty message instead of a bound one.
                this.termsItem.setMessage("");
                this.versionItem.setTitle("Version");
                // Source id 8, which onClick routes to onLogoutClicked.
                this.logoutItem.getRoot().setOnClickListener(this.nameClickListener);
                this.logoutItem.setTitle("Logout");
                // setCount receives a color int resolved from md_red_500; the delete item below
                // gets the same value.
                this.logoutItem.setCount(getColorFromResource(getRoot(), com.solrelin.android.R.color.md_red_500));
                this.emailItem.getRoot().setOnClickListener(this.emailClickListener);
                this.emailItem.setTitle("Email");
                // Source id 2, which onClick routes to onResetPasswordClicked.
                this.resetPasswordItem.getRoot().setOnClickListener(this.publicEmailClickListener);
                this.resetPasswordItem.setTitle("Reset Password");
                this.editProfileItem.getRoot().setOnClickListener(this.editProfileClickListener);
                this.editProfileItem.setTitle("Edit Profile");
                this.editProfileItem.setMessage("");
                this.publicEmailItem.setTitle("Public Email");
                this.publicEmailItem.setMessage("");
                this.publicEmailItem.setVisible(Boolean.TRUE);
                this.loginItem.getRoot().setOnClickListener(this.loginClickListener);
                this.loginItem.setTitle("Login");
                this.loginItem.setMessage("");
                // Source id 5, which onClick routes to onCreateAccountClicked.
                this.createAccountItem.getRoot().setOnClickListener(this.resetPasswordClickListener);
                this.createAccountItem.setTitle("Create Account");
                this.createAccountItem.setMessage("");
                this.promoterStatusItem.setTitle("Promoter Request Status");
                // Source id 6, which onClick routes to onDeleteClicked.
                this.deleteItem.getRoot().setOnClickListener(this.createAccountClickListener);
                this.deleteItem.setCount(getColorFromResource(getRoot(), com.solrelin.android.R.color.md_red_500));
        }
        // Runs when the name bit 0x100 or a shared bit is set; the message can be null when the
        // LiveData or its value is null.
        if ((dirtyFlags & 0x700L) != 0) {
                this.nameItem.setMessage(nameText);
        }
        // The name item and the public email item both follow hasProfile as read under local id 4.
        if ((dirtyFlags & 0x610L) != 0) {
                // setGoneUnlessTrue receives the raw Boolean, so a null value passes straight to
                // that helper.
                ViewStateBindingKt.setGoneUnlessTrue(this.nameItem.getRoot(), profileVisible);
                ViewStateBindingKt.setGoneUnlessTrue(this.publicEmailItem.getRoot(), profileVisible);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                this.versionItem.setMessage(versionText);
        }
        // Example: signedIn true keeps the logout, email, reset password and promoter status items
        // visible, while false or null passes that value to setGoneUnlessTrue for all four.
        if ((dirtyFlags & 0x680L) != 0) {
                ViewStateBindingKt.setGoneUnlessTrue(this.logoutItem.getRoot(), signedIn);
                ViewStateBindingKt.setGoneUnlessTrue(this.emailItem.getRoot(), signedIn);
                ViewStateBindingKt.setGoneUnlessTrue(this.resetPasswordItem.getRoot(), signedIn);
                ViewStateBindingKt.setGoneUnlessTrue(this.promoterStatusItem.getRoot(), signedIn);
        }
        if ((dirtyFlags & 0x8600L) != 0) {
                this.emailItem.setMessage(emailText);
        }
        // Runs only for a new view model or a full rebind, and hands the whole view model to the
        // public email item and to the toolbar's navigation-click binding.
        if ((dirtyFlags & 0x600L) != 0) {
                this.publicEmailItem.setState(viewModel);
                MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, viewModel);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                this.resetPasswordItem.setMessage(resetPasswordLabel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                ViewStateBindingKt.setGoneUnlessTrue(this.editProfileItem.getRoot(), editProfileVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                this.publicEmailItem.setEnabled(publicEmailAvailable);
        }
        // Login and create account follow the raw guest value, and the delete title computed above
        // is applied in the same block.
        if ((dirtyFlags & 0x602L) != 0) {
                ViewStateBindingKt.setGoneUnlessTrue(this.loginItem.getRoot(), guestValue);
                ViewStateBindingKt.setGoneUnlessTrue(this.createAccountItem.getRoot(), guestValue);
                this.deleteItem.setTitle(deleteTitle);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                this.promoterStatusItem.setMessage(promoterStatusText);
        }
        // Uses the mask saved before the 0x800 block, so the delete item's visibility updates when
        // signedIn, guest or a shared bit changed.
        if (deleteItemFlags != 0) {
                ViewStateBindingKt.setGoneUnlessTrue(this.deleteItem.getRoot(), signedInOrGuest);
        }
        // Runs each included binding's pending work right after this binding's setters, so the
        // items reflect the new values in the same pass.
        ViewDataBinding.executeBindingsOn(this.nameItem);
        ViewDataBinding.executeBindingsOn(this.emailItem);
        ViewDataBinding.executeBindingsOn(this.resetPasswordItem);
        ViewDataBinding.executeBindingsOn(this.editProfileItem);
        ViewDataBinding.executeBindingsOn(this.publicEmailItem);
        ViewDataBinding.executeBindingsOn(this.loginItem);
        ViewDataBinding.executeBindingsOn(this.createAccountItem);
        ViewDataBinding.executeBindingsOn(this.promoterStatusItem);
        ViewDataBinding.executeBindingsOn(this.deleteItem);
        ViewDataBinding.executeBindingsOn(this.termsItem);
        ViewDataBinding.executeBindingsOn(this.versionItem);
        ViewDataBinding.executeBindingsOn(this.logoutItem);
    }

    /**
     * Checks its own bits first under the lock, then asks each included binding. Returns true as
     * soon as any of them has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        if(this.nameItem.hasPendingBindings()) {
            return true;
        }
        if(this.emailItem.hasPendingBindings()) {
            return true;
        }
        if(this.resetPasswordItem.hasPendingBindings()) {
            return true;
        }
        if(this.editProfileItem.hasPendingBindings()) {
            return true;
        }
        if(this.publicEmailItem.hasPendingBindings()) {
            return true;
        }
        if(this.loginItem.hasPendingBindings()) {
            return true;
        }
        if(this.createAccountItem.hasPendingBindings()) {
            return true;
        }
        if(this.promoterStatusItem.hasPendingBindings()) {
            return true;
        }
        if(this.deleteItem.hasPendingBindings()) {
            return true;
        }
        if(this.termsItem.hasPendingBindings()) {
            return true;
        }
        if(this.versionItem.hasPendingBindings()) {
            return true;
        }
        if(this.logoutItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of adding to them; 0x400 alone passes the 0x87ff gate and
            // selects every masked block, because each mask contains 0x600.
            this.dirtyFlags = 0x400L;
        }
        // Invalidates each included binding as well, so a full rebind also rewrites every item's
        // own views.
        this.nameItem.invalidateAll();
        this.emailItem.invalidateAll();
        this.resetPasswordItem.invalidateAll();
        this.editProfileItem.invalidateAll();
        this.publicEmailItem.invalidateAll();
        this.loginItem.invalidateAll();
        this.createAccountItem.invalidateAll();
        this.promoterStatusItem.invalidateAll();
        this.deleteItem.invalidateAll();
        this.termsItem.invalidateAll();
        this.versionItem.invalidateAll();
        this.logoutItem.invalidateAll();
        // Schedules executeBindings, which then runs with only bit 0x400 set.
        requestRebind();
    }

}
