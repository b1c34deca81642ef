/*
 * Binds the event detail layout to an ActivityEventViewModel: the constructor maps the inflated
 * views and three included bindings, and executeBindings observes twelve of the model's LiveData
 * values and writes them into views, chips and the toolbar. Each LiveData change sets one bit in
 * mDirtyFlags through onFieldChange, while setViewModel and invalidateAll set higher bits. Each
 * pass takes and clears the flags, re-reads only the LiveData whose bits are set and updates only
 * the views those bits cover. Clicks on eight views reach onClick through ClickHandler and go on
 * to the view model.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChipBindingKt;
import app.binding.InfoViewBindingKt;
import app.binding.MaterialButtonBindingKt;
import app.binding.MaterialToolbarBindingKt;
import app.binding.RecyclerViewBindingKt;
import app.binding.TextViewBindingKt;
import app.binding.ViewStateBindingKt;
import app.binding.WallpaperLoader;
import app.extensions.VenueMapperKt;
import app.business.model.AgesAllowed;
import app.business.model.DisplayOptions;
import app.business.model.Promoter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.solrelin.android.presentation.custom.widget.InfoView;
import com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel;
import com.solrelin.android.presentation.view.events.detail.EventDetailEffect;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.model.BusinessModel;
import app.model.ChipOptionsViewModel;
import kotlin.Pair;

import java.util.List;

public class ActivityEventDetailBinding extends ActivityEventBinding implements ClickHandler.ClickListener {

    /**
     * Describes the three layouts included inside the view at bindings slot 1. The size 29 matches
     * the number of slots that mapBindings fills in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    /**
     * Views that have an id but no binding expression, so mapBindings still finds them: the nested
     * scroll view lands in slot 27 and the app bar in slot 28, and both are handed to the
     * superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners are built once in the constructor and attached only on a full rebind. The
     * number in a field name is not the id it carries; for example, mCallback8 carries 1 and
     * serves the cover image.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // Bits 0x1-0x800: observed LiveData fields, 0x1000: view model, 0x2000: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Views that only this class touches; the constructor takes each from a fixed slot of the
     * bindings array, for example dateInfoView from 13 and composeView from 22.
     */
    private final InfoView dateInfoView;
    private final InfoView placeInfoView;
    private final InfoView capacityInfoView;

    private final TextView descriptionText;
    private final InfoView priceInfoView;
    /**
     * Included layout bindings from slots 24 to 26. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to all three.
     */
    private final ActivityAuthInfoBinding authInfo;
    private final RowPromoterBinding rowPromoter;
    private final ChipGroupBinding contentTags;
    private final ComposeView composeView;
    private final RecyclerView attendeesRecyclerView;
    private final LinearLayout containerLayout;
    private final LinearLayout attendeesContainer;
    private final Chip tagChip;
    private final Chip favoriteChip;
    private final Chip statusChip;
    private final Chip publicChip;

    static {
        // Slot 1 is the parent that holds the includes. Each layout name is paired with the
        // bindings slot its binding fills, so custom_message_covid goes to 24, row_promoter to 25
        // and content_tags to 26.
        sIncludes.setIncludes(1, new String[]{"custom_message_covid", "row_promoter", "content_tags"}, new int[]{24, 25, 26},
                new int[]{com.solrelin.android.R.layout.custom_message_covid,
                com.solrelin.android.R.layout.row_promoter, com.solrelin.android.R.layout.content_tags});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrelin.android.R.id.nested_scroll_view, 27);
        sViewsWithIds.put(com.solrelin.android.R.id.appBarLayout, 28);
    }

    /**
     * mapBindings walks the root view once and returns an array of 29 views and included bindings,
     * indexed by the slot numbers used in the private constructor.
     */
    public ActivityEventDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityEventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the shared views up to ActivityEventBinding by slot. The local field count of 12
        // sizes the LiveData registration slots 0 to 11 used in executeBindings.
        super(bindingComponent, root, 12, (AppBarLayout) bindings[28], (MaterialButton) bindings[5], (TextView) bindings[16]
               , (InfoView) bindings[12], (TextView) bindings[21], (TextView) bindings[4], (ImageView) bindings[2]
            , (MaterialButton) bindings[6], (NestedScrollView) bindings[27], (CoordinatorLayout) bindings[0], (TextView) bindings[19]
               , (TextView) bindings[18], (MaterialToolbar) bindings[23]);

        // Each ClickHandler is given this binding and the case number that onClick handles for
        // that listener.
        this.mCallback3 = new ClickHandler(this, 8);
        this.mCallback4 = new ClickHandler(this, 3);
        this.mCallback5 = new ClickHandler(this, 4);
        this.mCallback6 = new ClickHandler(this, 6);
        this.mCallback7 = new ClickHandler(this, 5);
        this.mCallback8 = new ClickHandler(this, 1);
        this.mCallback1 = new ClickHandler(this, 7);
        this.mCallback2 = new ClickHandler(this, 2);

        // The layout tags that mapBindings used to locate each bound view are reset to null once
        // the view is in hand.
        deleteButton.setTag(null);
        titleView.setTag(null);
        infoView.setTag(null);
        dateView.setTag(null);
        locationView.setTag(null);
        coverImage.setTag(null);
        registerButton.setTag(null);
        containerLayout = (LinearLayout) bindings[1];
        containerLayout.setTag(null);
        tagChip = (Chip) bindings[10];
        tagChip.setTag(null);
        authInfo = (ActivityAuthInfoBinding) bindings[24];
        // setContainedBinding records this binding as the container of the included one.
        setContainedBinding(authInfo);
        favoriteChip = (Chip) bindings[11];
        favoriteChip.setTag(null);
        rowPromoter = (RowPromoterBinding) bindings[25];
        setContainedBinding(rowPromoter);
        dateInfoView = (InfoView) bindings[13];
        dateInfoView.setTag(null);
        placeInfoView = (InfoView) bindings[14];
        placeInfoView.setTag(null);
        capacityInfoView = (InfoView) bindings[15];
        capacityInfoView.setTag(null);
        contentTags = (ChipGroupBinding) bindings[26];
        setContainedBinding(contentTags);
        attendeesContainer = (LinearLayout) bindings[17];
        attendeesContainer.setTag(null);
        attendeesRecyclerView = (RecyclerView) bindings[20];
        attendeesRecyclerView.setTag(null);
        composeView = (ComposeView) bindings[22];
        composeView.setTag(null);
        descriptionText = (TextView) bindings[3];
        descriptionText.setTag(null);
        priceInfoView = (InfoView) bindings[7];
        priceInfoView.setTag(null);
        statusChip = (Chip) bindings[8];
        statusChip.setTag(null);
        publicChip = (Chip) bindings[9];
        publicChip.setTag(null);
        coordinatorLayout.setTag(null);
        priceView.setTag(null);
        capacityView.setTag(null);
        toolbar.setTag(null);

        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);

        // Marks everything dirty and schedules the first pass. With no view model set yet, that
        // pass fills the views with null, false and 0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192L;
        }
        authInfo.invalidateAll();
        rowPromoter.invalidateAll();
        contentTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authInfo.hasPendingBindings()) {
            return true;
        }
        if (rowPromoter.hasPendingBindings()) {
            return true;
        }
        if (contentTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        authInfo.setLifecycleOwner(lifecycleOwner);
        rowPromoter.setLifecycleOwner(lifecycleOwner);
        contentTags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEventDetail((LiveData) object, fieldId);
            case 1 :
                return onChangeModelTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeModelRegistered((LiveData) object, fieldId);
            case 3 :
                return onChangeModelCapacity((LiveData) object, fieldId);
            case 4 :
                return onChangeModelLoading((LiveData) object, fieldId);
            case 5 :
                return onChangeModelAttendees((LiveData) object, fieldId);
            case 6 :
                return onChangeModelFavorite((LiveData) object, fieldId);
            case 7 :
                return onChangeModelPrice((LiveData) object, fieldId);
            case 8 :
                return onChangeModelTags((LiveData) object, fieldId);
            case 9 :
                return onChangeModelDescription((LiveData) object, fieldId);
            case 10 :
                return onChangeModelOptions((LiveData) object, fieldId);
            case 11 :
                return onChangeModelDate((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that a LiveData reports, and only that marks slot 0's
     * bit. The eleven handlers below follow the same pattern, each with the next bit.
     */
    private boolean onChangeModelEventDetail(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 from getRegisterModel reaches three masks: 0x3114 for the toolbar menu, 0x3414 for
     * the options block and 0x3404 for the description text.
     */
    private boolean onChangeModelRegistered(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCapacity(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with getFavoriteModel, so its bit 0x10 also makes executeBindings
     * recompute the options presence and the promoter row visibility.
     */
    private boolean onChangeModelLoading(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAttendees(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFavorite(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrice(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTags(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescription(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOptions(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDate(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ActivityEventViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityEventViewModel viewModel = this.viewModel;
        Long dateModelSecond = null;
        Boolean registerModelValue = null;
        Boolean favoriteModelValue;
        List attendeesModelValue;
        boolean hasAttendees;
        BusinessModel optionsBusinessModel;
        long optionsDate;
        boolean hasOptions;
        boolean displayFollows;
        Boolean priceModelValue;
        EventDetailEffect stateValue;
        Long favoritesModelSecond;
        boolean publicValue;
        Long capacityModelFirst;
        Boolean bookmarkModelValue;
        Promoter promoterModelValue;
        String optionsVenueTitle;
        String optionsLink;
        String optionsShowDate;
        String optionsRange;
        long optionsStart;
        String optionsImageUrl;
        Long optionsTimestamp;
        AgesAllowed optionsAges;
        String optionsName;
        DisplayOptions optionsPlatform;
        ChipOptionsViewModel optionsValue;
        LiveData registerModel;
        LiveData favoriteModel;
        boolean registerValue;
        boolean favoriteValue;

        // When none of the low fourteen bits is set, every value falls to the defaults in the
        // final else, and only the included bindings are flushed.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Each block below follows one pattern: fetch the LiveData from the view model, or
            // null when there is none, register it in its slot, then read its value. Registering
            // null drops the observer held in that slot.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData stateModel;
                if (viewModel != null) {
                    stateModel = viewModel.getState();
                } else {
                    stateModel = null;
                }
                updateLiveDataRegistration(0, stateModel);
                if (stateModel != null) {
                    stateValue = (EventDetailEffect) stateModel.getValue();
                } else {
                    stateValue = null;
                }
            } else {
                stateValue = null;
            }
            // Only the pair's first element is used, as the favorite chip count. A missing
            // LiveData or pair leaves it null.
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData favoritesModel;
                if (viewModel != null) {
                    favoritesModel = viewModel.getFavoritesModel();
                } else {
                    favoritesModel = null;
                }
                updateLiveDataRegistration(1, favoritesModel);
                Pair favoritesModelValue;
                if (favoritesModel != null) {
                    favoritesModelValue = (Pair) favoritesModel.getValue();
                } else {
                    favoritesModelValue = null;
                }
                if (favoritesModelValue != null) {
                    favoritesModelSecond = (Long) favoritesModelValue.getFirst();
                } else {
                    favoritesModelSecond = null;
                }
            } else {
                favoritesModelSecond = null;
            }
            // The register, favorite and public LiveData share one block, so a change in slot 2, 4
            // or 8 (bits 0x4, 0x10 or 0x100) re-reads all three for the toolbar menu.
            if ((dirtyFlags & 0x3114L) != 0L) {
                LiveData publicModel;
                if (viewModel != null) {
                    registerModel = viewModel.getRegisterModel();
                    favoriteModel = viewModel.getFavoriteModel();
                    publicModel = viewModel.getPublicModel();
                } else {
                    favoriteModel = null;
                    registerModel = null;
                    publicModel = null;
                }
                updateLiveDataRegistration(2, registerModel);
                updateLiveDataRegistration(4, favoriteModel);
                updateLiveDataRegistration(8, publicModel);
                if (registerModel != null) {
                    registerModelValue = (Boolean) registerModel.getValue();
                } else {
                    registerModelValue = null;
                }
                if (favoriteModel != null) {
                    favoriteModelValue = (Boolean) favoriteModel.getValue();
                } else {
                    favoriteModelValue = null;
                }
                Boolean publicModelValue = publicModel != null ? (Boolean) publicModel.getValue() : null;
                // safeUnbox turns a null Boolean into false; for example, a public LiveData with
                // no value yet gives publicValue false.
                registerValue = ViewDataBinding.safeUnbox(registerModelValue);
                favoriteValue = ViewDataBinding.safeUnbox(favoriteModelValue);
                publicValue = ViewDataBinding.safeUnbox(publicModelValue);
            } else {
                favoriteModel = null;
                registerModel = null;
                registerModelValue = null;
                favoriteModelValue = null;
                publicValue = false;
                registerValue = false;
                favoriteValue = false;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData capacityModel;
                if (viewModel != null) {
                    capacityModel = viewModel.getCapacityModel();
                } else {
                    capacityModel = null;
                }
                updateLiveDataRegistration(3, capacityModel);
                Pair capacityModelValue;
                if (capacityModel != null) {
                    capacityModelValue = (Pair) capacityModel.getValue();
                } else {
                    capacityModelValue = null;
                }
                if (capacityModelValue != null) {
                    capacityModelFirst = (Long) capacityModelValue.getFirst();
                } else {
                    capacityModelFirst = null;
                }
            } else {
                capacityModelFirst = null;
            }
            // A non-null list sets 0x80000, which later enables the emptiness check on the list.
            long attendeesDirtyFlags = dirtyFlags & 0x3020L;
            if (attendeesDirtyFlags != 0L) {
                LiveData attendeesModel;
                if (viewModel != null) {
                    attendeesModel = viewModel.getAttendeesModel();
                } else {
                    attendeesModel = null;
                }
                updateLiveDataRegistration(5, attendeesModel);
                if (attendeesModel != null) {
                    attendeesModelValue = (List) attendeesModel.getValue();
                } else {
                    attendeesModelValue = null;
                }
                hasAttendees = attendeesModelValue != null;
                if (attendeesDirtyFlags != 0L) {
                    if (hasAttendees) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                attendeesModelValue = null;
                hasAttendees = false;
            }
            // The bookmark Boolean, possibly null, is passed to bindBookmarkButton on deleteButton
            // at the end of the pass.
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData bookmarkModel;
                if (viewModel != null) {
                    bookmarkModel = viewModel.getBookmarkModel();
                } else {
                    bookmarkModel = null;
                }
                updateLiveDataRegistration(6, bookmarkModel);
                if (bookmarkModel != null) {
                    bookmarkModelValue = (Boolean) bookmarkModel.getValue();
                } else {
                    bookmarkModelValue = null;
                }
            } else {
                bookmarkModelValue = null;
            }
            // The Boolean from priceModel sets the visibility of capacityView at the end of the
            // pass.
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData priceModel;
                if (viewModel != null) {
                    priceModel = viewModel.getPriceModel();
                } else {
                    priceModel = null;
                }
                updateLiveDataRegistration(7, priceModel);
                if (priceModel != null) {
                    priceModelValue = (Boolean) priceModel.getValue();
                } else {
                    priceModelValue = null;
                }
            } else {
                priceModelValue = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData promoterModel;
                if (viewModel != null) {
                    promoterModel = viewModel.getPromoterModel();
                } else {
                    promoterModel = null;
                }
                updateLiveDataRegistration(9, promoterModel);
                if (promoterModel != null) {
                    promoterModelValue = (Promoter) promoterModel.getValue();
                } else {
                    promoterModelValue = null;
                }
            } else {
                promoterModelValue = null;
            }
            // Besides options changes (0x400), this block also runs on register (0x4) and favorite
            // (0x10) changes, because the presence and follow flags derived below combine those
            // values with the options.
            if ((dirtyFlags & 0x3414L) != 0L) {
                LiveData optionsModel;
                if (viewModel != null) {
                    optionsModel = viewModel.getOptionsModel();
                } else {
                    optionsModel = null;
                }
                updateLiveDataRegistration(10, optionsModel);
                if (optionsModel != null) {
                    optionsValue = (ChipOptionsViewModel) optionsModel.getValue();
                } else {
                    optionsValue = null;
                }
                // Fields are copied only when the options, the view model or a full rebind are
                // dirty. A register or favorite change alone leaves them null, and the views bound
                // from them stay untouched, because the optionsFlags check later uses the same
                // mask. optionsDate takes getDateStart, optionsStart takes getDateFinish,
                // optionsLink takes getWebsite, optionsShowDate takes getAdvancedRecurring and
                // optionsRange takes getRecurring.
                if ((dirtyFlags & 0x3400L) != 0L && optionsValue != null) {
                    // A null venue gives a null mapped model and a null venue title without
                    // calling toVenueModel.
                    optionsBusinessModel = optionsValue.getVenue() != null ? VenueMapperKt.toVenueModel(optionsValue.getVenue()) : null;
                    optionsVenueTitle = optionsValue.getVenue() != null ? optionsValue.getVenue().getName() : null;
                    optionsLink = optionsValue.getWebsite();
                    optionsPlatform = optionsValue.getOnline();
                    optionsDate = optionsValue.getDateStart();
                    optionsName = optionsValue.getName();
                    optionsTimestamp = optionsValue.getDateLastUpdated();
                    optionsAges = optionsValue.getAgesAllowed();
                    optionsShowDate = optionsValue.getAdvancedRecurring();
                    optionsRange = optionsValue.getRecurring();
                    optionsStart = optionsValue.getDateFinish();
                    optionsImageUrl = optionsValue.getPosterUrl();
                } else {
                    optionsBusinessModel = null;
                    optionsVenueTitle = null;
                    optionsLink = null;
                    optionsPlatform = null;
                    optionsName = null;
                    optionsTimestamp = null;
                    optionsAges = null;
                    optionsShowDate = null;
                    optionsRange = null;
                    optionsImageUrl = null;
                    optionsDate = 0L;
                    optionsStart = 0L;
                }
                // 0x8000 and 0x4000 mark the presence of options for the promoter row. 0x20000 and
                // 0x10000 mark it for the title, and they are set only when options themselves
                // changed.
                long optionsPresenceFlags = dirtyFlags & 0x3410L;
                // For example, a change in slot 4 alone (0x10) still decides between 0x8000 and
                // 0x4000. Since 0x3400 is clear, neither 0x20000 nor 0x10000 is set, and the title
                // is left alone.
                if (optionsPresenceFlags != 0L) {
                    hasOptions = optionsValue != null;
                    if (optionsPresenceFlags != 0L) {
                        if (hasOptions) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0x3400L) != 0L) {
                        if (hasOptions) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                } else {
                    hasOptions = false;
                }
                // displayFollows is true only when options exist and isFlagged() returns false. In
                // that case 0x200000 is set, so the register value is read again before the
                // description visibility is computed.
                long displayFollowsFlags = dirtyFlags & 0x3404L;
                if (displayFollowsFlags != 0L) {
                    if (optionsValue != null) {
                        displayFollows = !optionsValue.isFlagged();
                    } else {
                        displayFollows = false;
                    }
                    if (displayFollowsFlags != 0L) {
                        if (displayFollows) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                } else {
                    displayFollows = false;
                }
            } else {
                optionsValue = null;
                optionsBusinessModel = null;
                optionsVenueTitle = null;
                optionsLink = null;
                optionsPlatform = null;
                optionsName = null;
                optionsTimestamp = null;
                optionsAges = null;
                optionsShowDate = null;
                optionsRange = null;
                optionsImageUrl = null;
                optionsDate = 0L;
                optionsStart = 0L;
                hasOptions = false;
                displayFollows = false;
            }
            // Only the pair's first element is kept, as the tag chip count. With no pair it stays
            // at its initial null.
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData dateModel;
                if (viewModel != null) {
                    dateModel = viewModel.getDateModel();
                } else {
                    dateModel = null;
                }
                updateLiveDataRegistration(11, dateModel);
                Pair dateModelValue;
                if (dateModel != null) {
                    dateModelValue = (Pair) dateModel.getValue();
                } else {
                    dateModelValue = null;
                }
                if (dateModelValue != null) {
                    dateModelSecond = (Long) dateModelValue.getFirst();
                }
            }
        } else {
            // No observed value changed, so every derived value takes its default, and the later
            // blocks, all gated by flags, leave the views as they are.
            optionsAges = null;
            optionsLink = null;
            optionsImageUrl = null;
            bookmarkModelValue = null;
            optionsName = null;
            optionsPlatform = null;
            optionsValue = null;
            optionsTimestamp = null;
            optionsVenueTitle = null;
            optionsBusinessModel = null;
            attendeesModelValue = null;
            favoriteModelValue = null;
            registerModel = null;
            favoriteModel = null;
            optionsRange = null;
            optionsShowDate = null;
            dateModelSecond = null;
            favoritesModelSecond = null;
            promoterModelValue = null;
            stateValue = null;
            capacityModelFirst = null;
            priceModelValue = null;
            hasAttendees = false;
            publicValue = false;
            registerValue = false;
            optionsStart = 0L;
            favoriteValue = false;
            optionsDate = 0L;
            hasOptions = false;
            displayFollows = false;
        }

        // The title shows only when options exist and the name is not null or empty; it is cleared
        // below whenever the options did not change or are missing.
        boolean showName = (dirtyFlags & 0x20000L) != 0L && optionsName != null && !optionsName.isEmpty();
        // With 0x200000 set, the register LiveData is fetched, registered again in slot 2 and read
        // again. When the LiveData is null, registerModelValue is used instead. This is the
        // registerValue that showDescription uses.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                registerModel = viewModel.getRegisterModel();
            }
            updateLiveDataRegistration(2, registerModel);
            registerValue = ViewDataBinding.safeUnbox(registerModel != null ? (Boolean) registerModel.getValue() : registerModelValue);
        }
        // Likewise, 0x8000, set when options exist, re-reads the favorite value in slot 4, so
        // showPromoter below uses the current value.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                favoriteModel = viewModel.getFavoriteModel();
            }
            updateLiveDataRegistration(4, favoriteModel);
            favoriteValue = ViewDataBinding.safeUnbox(favoriteModel != null ? (Boolean) favoriteModel.getValue() : favoriteModelValue);
        }
        // True only when the attendee list was read as non-null and is not empty; for example, an
        // empty list gives false.
        boolean hasAttendeeItems = (dirtyFlags & 0x80000L) != 0L ? !(attendeesModelValue != null ? attendeesModelValue.isEmpty() : false) : false;
        long promoterFlags = dirtyFlags & 0x3410L;
        // Groups as (promoterFlags != 0 && hasOptions) ? favoriteValue : false, so the promoter
        // row shows only when options exist and the favorite value is true.
        boolean showPromoter = promoterFlags != 0L && hasOptions ? favoriteValue : false;
        long optionsFlags = dirtyFlags & 0x3400L;
        if (optionsFlags == 0L || !hasOptions) {
            showName = false;
        }
        long attendeesFlags = dirtyFlags & 0x3020L;
        // Needs both a non-null list and at least one item. A null list makes hasAttendees false
        // and an empty one makes hasAttendeeItems false; either hides attendeesContainer.
        boolean showAttendees = attendeesFlags != 0L ? !hasAttendees ? false : hasAttendeeItems : false;
        long descriptionFlags = dirtyFlags & 0x3404L;
        // Same grouping as showPromoter: the description shows only when options exist,
        // isFlagged() is false and the register value is true.
        boolean showDescription = descriptionFlags != 0L && displayFollows ? registerValue : false;

        // Listeners are attached only on a full rebind, since the callback objects are final. The
        // mapping is: deleteButton case 2 onBookmarkClick, coverImage case 1 onImageClick,
        // registerButton case 3 onRegisterClick, tagChip case 5 onChipClick(2), favoriteChip case
        // 6 onChipClick(3), publicChip case 4 onChipClick(1), capacityView case 8 onCapacityClick
        // and priceView case 7 onPriceClick.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.deleteButton.setOnClickListener(this.mCallback2);
            this.coverImage.setOnClickListener(this.mCallback8);
            this.registerButton.setOnClickListener(this.mCallback4);
            this.tagChip.setOnClickListener(this.mCallback7);
            this.favoriteChip.setOnClickListener(this.mCallback6);
            this.publicChip.setOnClickListener(this.mCallback5);
            this.capacityView.setOnClickListener(this.mCallback3);
            this.priceView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            MaterialButtonBindingKt.bindBookmarkButton(this.deleteButton, bookmarkModelValue);
        }
        // All options-derived views are rebound together. With no options the values are null or
        // 0, and the delete button, title, cover, register button and content tags are hidden.
        // contentTags receives the same ChipOptionsViewModel, possibly null.
        if (optionsFlags != 0L) {
            ViewStateBindingKt.setVisibleIfTrue(this.deleteButton, hasOptions);
            TextViewBindingAdapter.setText(this.titleView, optionsName);
            ViewStateBindingKt.setVisibleIfTrue(this.titleView, showName);
            InfoViewBindingKt.bindVenue(this.infoView, optionsBusinessModel, viewModel);
            TextViewBindingAdapter.setText(this.dateView, optionsLink);
            // Runs after setText on the same view, so any text it sets replaces the website
            // string.
            TextViewBindingKt.bindLastUpdated(this.dateView, optionsTimestamp);
            TextViewBindingAdapter.setText(this.locationView, optionsVenueTitle);
            ViewStateBindingKt.setVisibleIfTrue(this.coverImage, hasOptions);
            WallpaperLoader.loadWallpaper(this.coverImage, optionsImageUrl);
            ViewStateBindingKt.setVisibleIfTrue(this.registerButton, hasOptions);
            InfoViewBindingKt.bindText(this.dateInfoView, optionsLink, viewModel);
            InfoViewBindingKt.bindRangeInfo(this.placeInfoView, optionsAges);
            InfoViewBindingKt.bindOnlinePlatform(this.capacityInfoView, optionsPlatform, viewModel);
            ViewStateBindingKt.setVisibleIfTrue(this.contentTags.getRoot(), hasOptions);
            this.contentTags.setViewModel(optionsValue);
            // The arguments are the start date and then the finish date, as read into optionsDate
            // and optionsStart.
            InfoViewBindingKt.bindLongPair(this.priceInfoView, optionsDate, optionsStart, viewModel);
            ChipBindingKt.setRecurrenceChip(this.statusChip, optionsRange, optionsShowDate, optionsDate);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            ChipBindingKt.bindCount(this.tagChip, dateModelSecond);
        }
        // Only a new view model or a full rebind passes the view model to the auth and promoter
        // includes and to the toolbar's navigation click.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.authInfo.setViewModel(viewModel);
            this.rowPromoter.setPromoterFilter(viewModel);
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, viewModel);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            ChipBindingKt.bindCount(this.favoriteChip, favoritesModelSecond);
        }
        if (promoterFlags != 0L) {
            ViewStateBindingKt.setVisibleIfTrue(this.rowPromoter.getRoot(), showPromoter);
        }
        // The promoter item and the promoter row's visibility come from separate sources, slot 9
        // and the options and favorite pair, so either can change without the other.
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.rowPromoter.setPromoterItem(promoterModelValue);
        }
        if (attendeesFlags != 0L) {
            ViewStateBindingKt.setVisibleIfTrue(this.attendeesContainer, showAttendees);
            RecyclerViewBindingKt.bindPeekingList(this.attendeesRecyclerView, attendeesModelValue, true, viewModel);
        }
        // The state effect from slot 0, possibly null, becomes the ComposeView's content.
        if ((dirtyFlags & 0x3001L) != 0L) {
            ViewStateBindingKt.setEventDetailContent(this.composeView, stateValue);
        }
        if (descriptionFlags != 0L) {
            ViewStateBindingKt.setVisibleIfTrue(this.descriptionText, showDescription);
        }
        // The public chip shows the first element of the capacity pair, just as the favorite and
        // tag chips use the first elements of the favorites and date pairs.
        if ((dirtyFlags & 0x3008L) != 0L) {
            ChipBindingKt.bindCount(this.publicChip, capacityModelFirst);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            ViewStateBindingKt.setVisibleIfTrue(this.capacityView, priceModelValue);
        }
        // A change in bit 0x4, 0x10 or 0x100 redraws the menu with all three current flags and the
        // view model.
        if ((dirtyFlags & 0x3114L) != 0L) {
            MaterialToolbarBindingKt.bindEventMenu(this.toolbar, registerValue, favoriteValue, publicValue, viewModel);
        }
        // Included bindings run their own pending work last, after they received view models and
        // visibility above, so one pass brings all four bindings up to date.
        ViewDataBinding.executeBindingsOn(authInfo);
        ViewDataBinding.executeBindingsOn(rowPromoter);
        ViewDataBinding.executeBindingsOn(contentTags);
    }

    @Override
    public final void onClick(int __id, android.view.View view) {
        switch(__id) {
            case 1: {
                com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onImageClick();
                }
                break;
            }
            case 2: {
                com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBookmarkClick();
                }
                break;
            }
            case 3: {
                com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRegisterClick();
                }
                break;
            }
            case 4: {
                com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChipClick(1);
                }
                break;
            }
            case 5: {
                com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChipClick(2);
                }
                break;
            }
            case 6: {
                com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChipClick(3);
                }
                break;
            }
            case 7: {
                com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPriceClick();
                }
                break;
            }
            case 8: {
                com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCapacityClick();
                }
                break;
            }
        }
    }
}
