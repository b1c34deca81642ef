/*
 * Binds a promoter profile screen to its view model. Seven LiveData values are observed: events
 * list, video, host list, promoter, follow status, tags and busy. Each change sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags, re-reads
 * only the LiveData whose bits are set, and pushes the values into the header texts, avatar,
 * social icons, toolbar, follow button, live card and the included events-sections binding. Bit
 * 0x80 marks a new view model and bit 0x100 a full invalidation; each mask that reads a value
 * contains both. Eight ClickHandler callbacks route taps back through onClick to the view model.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.solrelin.android.R;
import com.solrelin.android.presentation.custom.card.YoutubeLiveCard;
import com.solrelin.android.presentation.view.promoter.ActivityPromoterViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageViewBindingKt;
import app.binding.MaterialButtonBindingKt;
import app.binding.MaterialToolbarBindingKt;
import app.binding.ViewStateBindingKt;
import app.business.model.Promoter;
import androidx.appcompat.content.res.AppCompatResources;
import video.VideoItem;

import java.util.List;

/**
 * Implements ClickListener so the eight ClickHandler instances made in the constructor, each with
 * its own source id from 1 to 8, all call back into onClick here.
 */
public class ActivityPromoterBinding extends PromoterActivityBinding implements app.callback.ClickHandler.ClickListener {

    /**
     * Tells mapBindings which array slots hold included layouts; it is built once in the static
     * block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bindings to fixed array slots: 19 for the app bar and 20 for the
     * scroll view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 21 is the size of the bindings array and must match the count the public constructor
        // passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The container in slot 2 includes the events-hosting layout; its binding lands in slot 18
        // and becomes mEventsSections.
        sIncludes.setIncludes(2,
                new String[]{"content_promoter_events_hosting"},
                new int[]{18},
                new int[]{R.layout.content_promoter_events_hosting});
        // The container in slot 7 includes the same social-item layout six times. Slots 12 to 17
        // become the Instagram, Facebook, Twitter, YouTube, website and email bindings, in that
        // order.
        sIncludes.setIncludes(7,
                new String[]{"custom_social_media_item", "custom_social_media_item", "custom_social_media_item",
                        "custom_social_media_item", "custom_social_media_item", "custom_social_media_item"},
                new int[]{12, 13, 14, 15, 16, 17},
                new int[]{R.layout.custom_social_media_item, R.layout.custom_social_media_item,
                        R.layout.custom_social_media_item, R.layout.custom_social_media_item,
                        R.layout.custom_social_media_item, R.layout.custom_social_media_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.nested_scroll_view, 20);
    }

    /**
     * These are filled from the mapped array in the private constructor. mboundView1 holds slot 2,
     * mboundView2 holds slot 3 and mboundView3 holds slot 7.
     */
    private final MaterialToolbar mToolbar;
    private final LinearLayout mboundView1;
    private final ComposeView mboundView11;
    private final LinearLayout mboundView2;
    /**
     * The included bindings are driven by this binding: invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to them.
     */
    private final EventsSectionsBindingBase mEventsSections;
    private final LinearLayout mboundView3;
    private final DrawableImageBinding minstagramdrawable;
    private final DrawableImageBinding mfcebookdrawable;
    private final DrawableImageBinding mtwitterdrawable;
    private final DrawableImageBinding myoutubedrawable;
    private final DrawableImageBinding mwebsitedrawable;
    private final DrawableImageBinding memaildrawable;
    /**
     * mCallback66 to mCallback73 wrap source ids 1 to 8 in order. executeBindings attaches them to
     * views only when bit 0x100 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback66;
    @Nullable
    private final View.OnClickListener mCallback67;
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback69;
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback73;
    // holds the dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 21-slot array using the include and id tables, then hands
     * that array to the private constructor.
     */
    public ActivityPromoterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds)
        );
    }

    private ActivityPromoterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 7 is the number of observed LiveData slots, 0 to 6, that updateLiveDataRegistration
        // and onFieldChange use.
        super(
                bindingComponent,
                root,
                7,
                (AppBarLayout) bindings[19],
                (MaterialButton) bindings[8],
                (TextView) bindings[9],
                (NestedScrollView) bindings[20],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (ImageView) bindings[4],
                (CoordinatorLayout) bindings[0],
                (YoutubeLiveCard) bindings[10]
        );

        // Views found by their binding tag have that tag cleared once they are mapped.
        actionButton.setTag(null);
        titleText.setTag(null);
        this.mToolbar = (MaterialToolbar) bindings[1];
        this.mToolbar.setTag(null);
        mboundView11 = (ComposeView) bindings[11];
        mboundView11.setTag(null);
        mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        mEventsSections = (EventsSectionsBindingBase) bindings[18];
        // Registers the included events binding as a child of this one; the social-item bindings
        // below are registered the same way.
        setContainedBinding(mEventsSections);
        mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        mboundView3 = (LinearLayout) bindings[7];
        this.mboundView3.setTag(null);
        minstagramdrawable = (DrawableImageBinding) bindings[12];
        setContainedBinding(minstagramdrawable);
        mfcebookdrawable = (DrawableImageBinding) bindings[13];
        setContainedBinding(mfcebookdrawable);
        mtwitterdrawable = (DrawableImageBinding) bindings[14];
        setContainedBinding(mtwitterdrawable);
        myoutubedrawable = (DrawableImageBinding) bindings[15];
        setContainedBinding(myoutubedrawable);
        mwebsitedrawable = (DrawableImageBinding) bindings[16];
        setContainedBinding(mwebsitedrawable);
        memaildrawable = (DrawableImageBinding) bindings[17];
        setContainedBinding(memaildrawable);
        subtitleText.setTag(null);
        detailText.setTag(null);
        imageView.setTag(null);
        coordinator.setTag(null);
        liveCard.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback66 = new app.callback.ClickHandler(this, 1);
        mCallback69 = new app.callback.ClickHandler(this, 4);
        mCallback67 = new app.callback.ClickHandler(this, 2);
        mCallback71 = new app.callback.ClickHandler(this, 6);
        mCallback70 = new app.callback.ClickHandler(this, 5);
        mCallback72 = new app.callback.ClickHandler(this, 7);
        mCallback68 = new app.callback.ClickHandler(this, 3);
        mCallback73 = new app.callback.ClickHandler(this, 8);
        // Starts with a full invalidation, so the first executeBindings attaches the listeners and
        // icons and sets every value.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than OR-ing it in. Every value mask contains 0x100, so
     * this alone rebinds every section. The included bindings are invalidated before a single
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        minstagramdrawable.invalidateAll();
        mfcebookdrawable.invalidateAll();
        mtwitterdrawable.invalidateAll();
        myoutubedrawable.invalidateAll();
        mwebsitedrawable.invalidateAll();
        memaildrawable.invalidateAll();
        mEventsSections.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any included binding does. Its own
     * flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (minstagramdrawable.hasPendingBindings()) {
            return true;
        }
        if (mfcebookdrawable.hasPendingBindings()) {
            return true;
        }
        if (mtwitterdrawable.hasPendingBindings()) {
            return true;
        }
        if (myoutubedrawable.hasPendingBindings()) {
            return true;
        }
        if (mwebsitedrawable.hasPendingBindings()) {
            return true;
        }
        if (memaildrawable.hasPendingBindings()) {
            return true;
        }
        if (mEventsSections.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, from 0
     * (events list) to 6 (busy). Each handler sets that slot's dirty bit and returns true to ask
     * for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEventsList((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelVideo((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelHostList((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelPromoterLive((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelFollowStatus((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelTags((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelBusy((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts. It sets bit 0x10, which is read only by the follow-button block.
     */
    private boolean onChangeViewModelFollowStatus(LiveData ViewModelFollowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40, which drives the action button's visibility and the toolbar menu.
     */
    private boolean onChangeViewModelBusy(LiveData ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1, which re-reads the events list and hands it to the events sections as live
     * events.
     */
    private boolean onChangeViewModelEventsList(LiveData ViewModelEventsList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which re-reads the host list for the upcoming-events section.
     */
    private boolean onChangeViewModelHostList(LiveData ViewModelHostList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which re-reads the video for the live card.
     */
    private boolean onChangeViewModelVideo(LiveData ViewModelVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8. This refreshes every promoter-derived text, the avatar and the icon
     * visibility. Because 0x8 is also in 0x1c8, it re-checks the action button too.
     */
    private boolean onChangeViewModelPromoterLive(LiveData ViewModelPromoterLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20, which re-reads the tags for the past-events section.
     */
    private boolean onChangeViewModelTags(LiveData ViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to every included binding, so their LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        minstagramdrawable.setLifecycleOwner(lifecycleOwner);
        mfcebookdrawable.setLifecycleOwner(lifecycleOwner);
        mtwitterdrawable.setLifecycleOwner(lifecycleOwner);
        myoutubedrawable.setLifecycleOwner(lifecycleOwner);
        mwebsitedrawable.setLifecycleOwner(lifecycleOwner);
        memaildrawable.setLifecycleOwner(lifecycleOwner);
        mEventsSections.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x80, which lies in every value mask. A new view model therefore re-reads all seven
     * LiveData and re-registers observers on its instances.
     */
    @Override
    public void setViewModel(@Nullable ActivityPromoterViewModel ViewModel) {
        super.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives during the bind
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActivityPromoterViewModel ViewModel = viewModel;
        LiveData promoterLive;
        boolean hasAbout;
        boolean hasEmail;
        boolean promoterLoaded;
        boolean twitterVisible;
        boolean facebookVisible;
        boolean instagramVisible;
        boolean youtubeVisible;
        boolean websiteVisible;
        Boolean followStatus;
        List tags;
        VideoItem video;
        List hostList;
        boolean busy;
        boolean notBusy;
        String pictureUrl;
        String city;
        String name;
        boolean promoterMissing;
        List eventsList;
        String about;
        Promoter promoter;

        // 0x1ff covers every source bit. If none is set, each local takes its default and no view
        // below is touched; only the included bindings are flushed.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Each LiveData is fetched when its own bit, 0x80 or 0x100 is set. Example: only the
            // events list changed, so the flags are 0x1; 0x181 matches and 0x182 does not.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData eventsListLive;
                if (ViewModel != null) {
                    eventsListLive = ViewModel.getEventsList();
                } else {
                    eventsListLive = null;
                }
                // A null LiveData is registered too, so slot 0 always follows the current view
                // model.
                updateLiveDataRegistration(0, eventsListLive);
                if (eventsListLive != null) {
                    eventsList = (List) eventsListLive.getValue();
                } else {
                    eventsList = null;
                }
            } else {
                eventsList = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData videoLive;
                if (ViewModel != null) {
                    videoLive = ViewModel.getVideo();
                } else {
                    videoLive = null;
                }
                updateLiveDataRegistration(1, videoLive);
                if (videoLive != null) {
                    video = (VideoItem) videoLive.getValue();
                } else {
                    video = null;
                }
            } else {
                video = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData hostListLive;
                if (ViewModel != null) {
                    hostListLive = ViewModel.getHostList();
                } else {
                    hostListLive = null;
                }
                updateLiveDataRegistration(2, hostListLive);
                if (hostListLive != null) {
                    hostList = (List) hostListLive.getValue();
                } else {
                    hostList = null;
                }
            } else {
                hostList = null;
            }
            // A null promoter gives null texts, false flags and promoterMissing true. Through the
            // null checks below, it also leaves every social link except email visible.
            if ((dirtyFlags & 0x188L) != 0L) {
                if (ViewModel != null) {
                    promoterLive = ViewModel.getPromoterLive();
                } else {
                    promoterLive = null;
                }
                updateLiveDataRegistration(3, promoterLive);
                if (promoterLive != null) {
                    promoter = (Promoter) promoterLive.getValue();
                } else {
                    promoter = null;
                }
                String twitter;
                String facebook;
                String instagram;
                String youtube;
                String website;
                if (promoter != null) {
                    pictureUrl = promoter.getPictureUrl();
                    city = promoter.getCity();
                    hasAbout = promoter.hasAbout();
                    about = promoter.getAbout();
                    hasEmail = promoter.hasEmail();
                    twitter = promoter.getTwitter();
                    facebook = promoter.getFacebook();
                    instagram = promoter.getInstagram();
                    youtube = promoter.getYoutube();
                    website = promoter.getWebsite();
                    name = promoter.getName();
                } else {
                    pictureUrl = null;
                    city = null;
                    hasAbout = false;
                    about = null;
                    hasEmail = false;
                    twitter = null;
                    facebook = null;
                    instagram = null;
                    youtube = null;
                    website = null;
                    name = null;
                }
                promoterMissing = promoter == null;
                promoterLoaded = promoter != null;
                // a missing link counts as non-empty, so its item stays visible
                boolean twitterEmpty = twitter != null ? twitter.isEmpty() : false;
                // Example: a facebook value of "" makes facebookEmpty true and hides the icon. A
                // non-empty handle or null keeps the icon visible.
                boolean facebookEmpty = facebook != null ? facebook.isEmpty() : false;
                boolean instagramEmpty = instagram != null ? instagram.isEmpty() : false;
                boolean youtubeEmpty = youtube != null ? youtube.isEmpty() : false;
                boolean websiteEmpty = website != null ? website.isEmpty() : false;
                twitterVisible = !twitterEmpty;
                facebookVisible = !facebookEmpty;
                instagramVisible = !instagramEmpty;
                youtubeVisible = !youtubeEmpty;
                websiteVisible = !websiteEmpty;
            } else {
                // These defaults never reach any view, because the view block below uses the same
                // 0x188 mask.
                promoterLive = null;
                promoter = null;
                pictureUrl = null;
                city = null;
                hasAbout = false;
                about = null;
                hasEmail = false;
                twitterVisible = false;
                facebookVisible = false;
                instagramVisible = false;
                youtubeVisible = false;
                websiteVisible = false;
                name = null;
                promoterMissing = false;
                promoterLoaded = false;
            }
            // A null follow status is kept as null, not unboxed, and is handed to the
            // follow-button adapter as is.
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData followStatusLive;
                if (ViewModel != null) {
                    followStatusLive = ViewModel.getFollowStatus();
                } else {
                    followStatusLive = null;
                }
                updateLiveDataRegistration(4, followStatusLive);
                if (followStatusLive != null) {
                    followStatus = (Boolean) followStatusLive.getValue();
                } else {
                    followStatus = null;
                }
            } else {
                followStatus = null;
            }
            // The tags list is read here and later sent to the events sections as past events.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData tagsLive;
                if (ViewModel != null) {
                    tagsLive = ViewModel.getTags();
                } else {
                    tagsLive = null;
                }
                updateLiveDataRegistration(5, tagsLive);
                if (tagsLive != null) {
                    tags = (List) tagsLive.getValue();
                } else {
                    tags = null;
                }
            } else {
                tags = null;
            }
            // 0x1c8 holds the promoter bit 0x8 as well as busy 0x40, because the action button's
            // visibility depends on both.
            long busyFlags = dirtyFlags & 0x1c8L;
            if (busyFlags != 0L) {
                LiveData busyLive;
                if (ViewModel != null) {
                    busyLive = ViewModel.getBusy();
                } else {
                    busyLive = null;
                }
                updateLiveDataRegistration(6, busyLive);
                // safeUnbox turns a null busy value into false, so an unset busy state counts as
                // idle.
                busy = ViewDataBinding.safeUnbox(busyLive != null ? (Boolean) busyLive.getValue() : null);
                notBusy = !busy;
                // Records a derived bit: 0x400 when idle and 0x200 when busy. Only 0x400 is tested
                // later, to re-read the promoter.
                if (busyFlags != 0L) {
                    if (notBusy) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                notBusy = false;
                busy = false;
            }
        } else {
            about = null;
            city = null;
            followStatus = null;
            name = null;
            promoterLive = null;
            pictureUrl = null;
            eventsList = null;
            tags = null;
            notBusy = false;
            promoter = null;
            hasAbout = false;
            hasEmail = false;
            twitterVisible = false;
            facebookVisible = false;
            instagramVisible = false;
            youtubeVisible = false;
            websiteVisible = false;
            promoterLoaded = false;
            hostList = null;
            video = null;
            busy = false;
            promoterMissing = false;
        }

        // when not busy, the action button depends on the promoter being loaded
        if ((0x400L & dirtyFlags) != 0L) {
            // Trace: busy changes from true to false, so the flags are 0x40. The 0x188 block was
            // skipped and promoterLoaded is false. notBusy sets 0x400, and this block re-reads the
            // promoter so the button can reappear.
            if (ViewModel != null) {
                promoterLive = ViewModel.getPromoterLive();
            }
            // With a null view model, promoterLive keeps the value set above, and slot 3 is
            // registered again with it.
            updateLiveDataRegistration(3, promoterLive);
            if (promoterLive != null) {
                promoter = (Promoter) promoterLive.getValue();
            }
            promoterLoaded = promoter != null;
        }
        long busyFlags = 0x1c8L & dirtyFlags;
        // The button shows only when the view is not busy and a promoter is loaded. When busyFlags
        // is zero the result goes unused, because the visibility call below is skipped.
        boolean actionButtonVisible = busyFlags != 0L && notBusy ? promoterLoaded : false;

        // Bit 0x100 comes only from invalidateAll. Click listeners and the fixed social icons are
        // therefore attached once per full invalidation, not on every value change.
        if ((0x100L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(mCallback73);
            this.minstagramdrawable.getRoot().setOnClickListener(mCallback67);
            this.minstagramdrawable.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.instagram));
            this.mfcebookdrawable.getRoot().setOnClickListener(mCallback68);
            this.mfcebookdrawable.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.facebook));
            this.mtwitterdrawable.getRoot().setOnClickListener(mCallback69);
            this.mtwitterdrawable.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.twitter));
            this.myoutubedrawable.getRoot().setOnClickListener(mCallback70);
            this.myoutubedrawable.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.play_round));
            this.mwebsitedrawable.getRoot().setOnClickListener(mCallback71);
            this.mwebsitedrawable.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.earth));
            this.memaildrawable.getRoot().setOnClickListener(mCallback72);
            this.memaildrawable.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.email_outline));
            // Avatar taps use source id 1, which opens the picture through the view model without
            // needing the promoter.
            this.imageView.setOnClickListener(mCallback66);
        }
        if (busyFlags != 0L) {
            ViewStateBindingKt.setVisibleIfTrue(this.actionButton, actionButtonVisible);
        }
        // Runs when follow status, the view model or a full invalidation is dirty.
        if ((0x190L & dirtyFlags) != 0L) {
            MaterialButtonBindingKt.bindFollowButton(this.actionButton, followStatus);
        }
        // Texts, loading overlay, events-section promoter, social icon visibility and avatar all
        // come from the same promoter snapshot. The email icon uses hasEmail rather than an
        // empty-string check.
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, about);
            ViewStateBindingKt.setVisibleIfTrue(this.titleText, hasAbout);
            // The overlay on the compose view is shown while the promoter is null.
            ViewStateBindingKt.setLoadingOverlay(this.mboundView11, promoterMissing);
            mEventsSections.setViewModel(promoter);
            ViewStateBindingKt.setVisibleIfTrue(this.mboundView2, promoterLoaded);
            ViewStateBindingKt.setVisibleIfTrue(minstagramdrawable.getRoot(), instagramVisible);
            ViewStateBindingKt.setVisibleIfTrue(mfcebookdrawable.getRoot(), facebookVisible);
            ViewStateBindingKt.setVisibleIfTrue(mtwitterdrawable.getRoot(), twitterVisible);
            ViewStateBindingKt.setVisibleIfTrue(myoutubedrawable.getRoot(), youtubeVisible);
            ViewStateBindingKt.setVisibleIfTrue(mwebsitedrawable.getRoot(), websiteVisible);
            ViewStateBindingKt.setVisibleIfTrue(memaildrawable.getRoot(), hasEmail);
            TextViewBindingAdapter.setText(subtitleText, city);
            TextViewBindingAdapter.setText(detailText, name);
            ImageViewBindingKt.loadAvatarUrl(imageView, pictureUrl);
        }
        // On 0x80 or 0x100, the view model itself is handed to the toolbar navigation, to the
        // events sections as presenter, and to the live card as click listener.
        if ((0x180L & dirtyFlags) != 0L) {
            MaterialToolbarBindingKt.bindNavigationClick(this.mToolbar, ViewModel);
            mEventsSections.setPresenter(ViewModel);
            liveCard.setClickListener(ViewModel);
        }
        // Every bit in 0x1c0 also lies in 0x1c8, so busy here is always the freshly read value.
        if ((0x1c0L & dirtyFlags) != 0L) {
            MaterialToolbarBindingKt.bindPromoterMenu(this.mToolbar, busy, ViewModel);
        }
        // Each list reaches the events sections only when its own slot, 0x80 or 0x100 is dirty.
        // The events list goes in as live events, tags as past events, and the host list as
        // upcoming events.
        if ((dirtyFlags & 0x181L) != 0L) {
            mEventsSections.setLiveEvents(eventsList);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            mEventsSections.setPastEvents(tags);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            mEventsSections.setUpcomingEvents(hostList);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            liveCard.setVideo(video);
        }
        // The included bindings are flushed at the end of this pass, so the icons and events set
        // above are applied in the same pass rather than a later one.
        executeBindingsOn(minstagramdrawable);
        executeBindingsOn(mfcebookdrawable);
        executeBindingsOn(mtwitterdrawable);
        executeBindingsOn(myoutubedrawable);
        executeBindingsOn(mwebsitedrawable);
        executeBindingsOn(memaildrawable);
        executeBindingsOn(mEventsSections);
    }

    /**
     * Dispatches on the ClickHandler source id. Ids 2 to 7 read the promoter at tap time and pass
     * its link or email. They do nothing while the view model, the LiveData or the promoter is
     * null.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ActivityPromoterViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    ViewModel.onPictureClick();
                }
                break;
            }
            // Ids 3 to 7 follow this same null-checked pattern, each passing a different promoter
            // field.
            case 2: {
                ActivityPromoterViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    LiveData promoterLive = ViewModel.getPromoterLive();
                    if (promoterLive != null) {
                        Promoter promoter = (Promoter) promoterLive.getValue();
                        if (promoter != null) {
                            ViewModel.onInstagramClick(promoter.getInstagram());
                        }
                    }
                }
                break;
            }
            case 3: {
                ActivityPromoterViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    LiveData promoterLive = ViewModel.getPromoterLive();
                    if (promoterLive != null) {
                        Promoter promoter = (Promoter) promoterLive.getValue();
                        if (promoter != null) {
                            ViewModel.onFacebookClick(promoter.getFacebook());
                        }
                    }
                }
                break;
            }
            case 4: {
                ActivityPromoterViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    LiveData promoterLive = ViewModel.getPromoterLive();
                    if (promoterLive != null) {
                        Promoter promoter = (Promoter) promoterLive.getValue();
                        if (promoter != null) {
                            ViewModel.onTwitterClick(promoter.getTwitter());
                        }
                    }
                }
                break;
            }
            case 5: {
                ActivityPromoterViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    LiveData promoterLive = ViewModel.getPromoterLive();
                    if (promoterLive != null) {
                        Promoter promoter = (Promoter) promoterLive.getValue();
                        if (promoter != null) {
                            ViewModel.onYoutubeClick(promoter.getYoutube());
                        }
                    }
                }
                break;
            }
            case 6: {
                ActivityPromoterViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    LiveData promoterLive = ViewModel.getPromoterLive();
                    if (promoterLive != null) {
                        Promoter promoter = (Promoter) promoterLive.getValue();
                        if (promoter != null) {
                            ViewModel.onWebsiteClick(promoter.getWebsite());
                        }
                    }
                }
                break;
            }
            case 7: {
                ActivityPromoterViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    LiveData promoterLive = ViewModel.getPromoterLive();
                    if (promoterLive != null) {
                        Promoter promoter = (Promoter) promoterLive.getValue();
                        if (promoter != null) {
                            ViewModel.onEmailClick(promoter.getEmail());
                        }
                    }
                }
                break;
            }
            // The follow tap, like the avatar tap, needs only a view model and no loaded promoter.
            case 8: {
                ActivityPromoterViewModel ViewModel = viewModel;
                if (ViewModel != null) {
                    ViewModel.onFollowClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
