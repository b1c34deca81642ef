/*
 * Maps a data-binding layout resource id and its inflated root view to the binding object for that
 * layout. A static table turns each of 42 layout ids into a small index from 1 to 42. The
 * single-view getDataBinder looks up that index, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding class with the given component and
 * view. Unknown layout ids yield null, while a known id with a missing or wrong tag throws.
 * collectDependencies names one further mapper from the androidx base adapters package, and the
 * array overload only validates the first view's tag before returning null.
 */
package com.solrelin.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding2.ActivityBusinessesBinding;
import app.binding2.ActivityEventCreateBindingImpl;
import app.binding2.ActivityEventDetailBinding;
import app.binding2.ActivityEventEditBinding2;
import app.binding2.ActivityMapBinding;
import app.binding2.ActivityPromoterBinding;
import app.binding2.ActivitySettingsBinding2;
import app.binding2.AboutBindingImpl;
import app.binding2.BookmarksActivityBinding;
import app.binding2.CardItemBinding;
import app.binding2.CardSwitchBinding;
import app.binding2.ChipGroupBinding2;
import app.binding2.ChipGroupRowBindingImpl;
import app.binding2.ClickableCardBinding;
import app.binding2.ComposeRowBindingImpl;
import app.binding2.ContentEmptyStateBinding;
import app.binding2.CovidCardBinding;
import app.binding2.EditFormBinding;
import app.binding2.EventEmptyBindingImpl;
import app.binding2.EventSearchBinding;
import app.binding2.EventSuggestionBinding2;
import app.binding2.EventsBinding2;
import app.binding2.EventsSectionsBinding;
import app.binding2.FeedbackActivityBinding;
import app.binding2.FollowingActivityBinding;
import app.binding2.FormFieldBinding;
import app.binding2.ImageActivityBinding2;
import app.binding2.ImageBinding;
import app.binding2.ImageTextCardBinding;
import app.binding2.LoginActivityBindingImpl;
import app.binding2.MapBinding;
import app.binding2.NavItemBindingImpl;
import binding.PredictionsActivityBinding;
import app.binding2.PromoterCardBinding;
import app.binding2.PromoterEditBinding;
import app.binding2.PromoterLabelBinding;
import binding.PromoterRowBinding;
import app.binding2.ShareEventBindingImpl;
import app.binding2.ShortcutPanelBinding;
import app.binding2.SignupBinding;
import app.binding2.TagsBinding;
import app.binding2.WelcomeContentBinding;

/**
 * Three things must stay in step for each layout: the index stored in layoutIds, the case label
 * with that number, and the tag string checked inside that case. Adding a layout means adding a
 * put in the static block with an unused index and a case with the same number. A put without a
 * case makes getDataBinder fall through to null, and a case without a put is never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal index used by the switch below
    private static final SparseIntArray layoutIds = new SparseIntArray(42);

    static {
        // Indices run densely from 1 to 42, one per layout, matching the initial capacity of 42 so
        // the array need not grow while this block runs. Index 0 is never used, because
        // SparseIntArray.get returns 0 for a key that was never put, and both getDataBinder
        // overloads rely on 0 meaning that the layout is not handled here.
        layoutIds.put(R.layout.activity_bookmarks, 1);
        layoutIds.put(R.layout.activity_businesses, 2);
        layoutIds.put(R.layout.activity_event, 3);
        layoutIds.put(R.layout.activity_event_create, 4);
        layoutIds.put(R.layout.activity_event_edit, 5);
        layoutIds.put(R.layout.activity_event_search, 6);
        layoutIds.put(R.layout.activity_event_suggestion, 7);
        layoutIds.put(R.layout.activity_events, 8);
        layoutIds.put(R.layout.activity_feedback, 9);
        layoutIds.put(R.layout.activity_following, 10);
        layoutIds.put(R.layout.activity_image, 11);
        layoutIds.put(R.layout.activity_login, 12);
        layoutIds.put(R.layout.activity_map, 13);
        layoutIds.put(R.layout.activity_predictions, 14);
        layoutIds.put(R.layout.activity_promoter, 15);
        layoutIds.put(R.layout.activity_promoter_edit, 16);
        layoutIds.put(R.layout.activity_settings, 17);
        layoutIds.put(R.layout.activity_share, 18);
        layoutIds.put(R.layout.activity_signup, 19);
        layoutIds.put(R.layout.activity_tags, 20);
        layoutIds.put(R.layout.activity_welcome, 21);
        layoutIds.put(R.layout.bottom_sheet_home, 22);
        layoutIds.put(R.layout.content_empty_state_view, 23);
        layoutIds.put(R.layout.content_event_create_edit, 24);
        layoutIds.put(R.layout.content_main_menu_footer, 25);
        layoutIds.put(R.layout.content_main_menu_header, 26);
        layoutIds.put(R.layout.content_promoter_events_hosting, 27);
        layoutIds.put(R.layout.content_section_header, 28);
        layoutIds.put(R.layout.content_shortcuts, 29);
        layoutIds.put(R.layout.content_tags, 30);
        layoutIds.put(R.layout.custom_event_empty, 31);
        layoutIds.put(R.layout.custom_message_covid, 32);
        layoutIds.put(R.layout.custom_settings_item, 33);
        layoutIds.put(R.layout.custom_shortcut_item, 34);
        layoutIds.put(R.layout.custom_social_media_item, 35);
        layoutIds.put(R.layout.dialog_input, 36);
        layoutIds.put(R.layout.row_business, 37);
        layoutIds.put(R.layout.row_chipgroup, 38);
        layoutIds.put(R.layout.row_compose, 39);
        layoutIds.put(R.layout.row_event, 40);
        layoutIds.put(R.layout.row_prediction, 41);
        layoutIds.put(R.layout.row_promoter, 42);
    }

    /**
     * Returns the other mappers this one depends on, so that layout ids absent from layoutIds can
     * be resolved by them instead.
     */
    @Override
    public List collectDependencies() {
        // Capacity 1 fits the single dependency added below.
        ArrayList l = new ArrayList(1);
        // A fresh instance and a fresh list are built on each call; the list holds just this one
        // element.
        l.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return l;
    }

    /**
     * Resolves a binding for a single root view in three steps: translate layoutId to the local
     * index, require a non-null tag on view, then compare the tag inside the matching case. For
     * example, R.layout.row_event maps to 40, so a view tagged "layout/row_event_0" yields a new
     * ClickableCardBinding. The same layout with tag "layout/row_event_1" throws
     * IllegalArgumentException naming row_event and the received tag. A layoutId absent from
     * layoutIds maps to 0, and the method returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any id that was never put in the static block gives 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A positive index is the only case that reaches the tag check and the switch.
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known, so views of unmapped layouts are never
            // required to carry one.
            final Object tag = view.getTag();
            // A known layout whose root has no tag is an error, not a miss: it throws
            // RuntimeException rather than returning null, so callers cannot treat null as
            // "untagged".
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so control reaches the final
            // return only for an index that has no case.
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the string literal, so a tag of any other type, or a
                    // String with a different value, simply fails the match and goes to the
                    // exception below instead of throwing ClassCastException.
                    if ("layout/activity_bookmarks_0".equals(tag)) {
                        return new BookmarksActivityBinding(bindingComponent, view);
                    }
                    // The message names the layout expected for this index and appends whatever
                    // tag object was found, converted through string concatenation.
                    throw new IllegalArgumentException("The tag for activity_bookmarks is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_businesses_0".equals(tag)) {
                        return new ActivityBusinessesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_businesses is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_event_0".equals(tag)) {
                        return new ActivityEventDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_event_create_0".equals(tag)) {
                        // A case may construct a class whose name ends in Impl directly; whichever
                        // class is named here is what callers receive as the ViewDataBinding.
                        return new ActivityEventCreateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_create is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_event_edit_0".equals(tag)) {
                        return new ActivityEventEditBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_edit is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_event_search_0".equals(tag)) {
                        return new EventSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_search is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_event_suggestion_0".equals(tag)) {
                        return new EventSuggestionBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_suggestion is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_events_0".equals(tag)) {
                        return new EventsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_events is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new FeedbackActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_following_0".equals(tag)) {
                        return new FollowingActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/activity_image_0".equals(tag)) {
                        return new ImageActivityBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/activity_map_0".equals(tag)) {
                        return new ActivityMapBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
                }
                // PredictionsActivityBinding, like PromoterRowBinding in case 42, is imported from
                // the binding package rather than app.binding2.
                case 14: {
                    if ("layout/activity_predictions_0".equals(tag)) {
                        return new PredictionsActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_predictions is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/activity_promoter_0".equals(tag)) {
                        return new ActivityPromoterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_promoter is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/activity_promoter_edit_0".equals(tag)) {
                        return new PromoterEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_promoter_edit is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/activity_share_0".equals(tag)) {
                        return new ShareEventBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/activity_signup_0".equals(tag)) {
                        return new SignupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/activity_tags_0".equals(tag)) {
                        return new TagsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tags is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new WelcomeContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                // Binding class names do not mirror layout names: bottom_sheet_home yields
                // MapBinding, while activity_map yields ActivityMapBinding. To find the class for
                // a layout, read its case rather than inferring the class from the layout's name.
                case 22: {
                    if ("layout/bottom_sheet_home_0".equals(tag)) {
                        return new MapBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_home is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/content_empty_state_view_0".equals(tag)) {
                        return new ContentEmptyStateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_empty_state_view is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/content_event_create_edit_0".equals(tag)) {
                        return new EditFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_event_create_edit is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/content_main_menu_footer_0".equals(tag)) {
                        return new AboutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main_menu_footer is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/content_main_menu_header_0".equals(tag)) {
                        return new NavItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main_menu_header is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/content_promoter_events_hosting_0".equals(tag)) {
                        return new EventsSectionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_promoter_events_hosting is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/content_section_header_0".equals(tag)) {
                        return new PromoterLabelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_section_header is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/content_shortcuts_0".equals(tag)) {
                        return new ShortcutPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_shortcuts is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/content_tags_0".equals(tag)) {
                        return new ChipGroupBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_tags is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/custom_event_empty_0".equals(tag)) {
                        return new EventEmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_event_empty is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/custom_message_covid_0".equals(tag)) {
                        return new CovidCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_message_covid is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/custom_settings_item_0".equals(tag)) {
                        return new CardSwitchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_settings_item is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/custom_shortcut_item_0".equals(tag)) {
                        return new ImageTextCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_shortcut_item is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/custom_social_media_item_0".equals(tag)) {
                        return new ImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_social_media_item is invalid. Received: " + tag);
                }
                case 36: {
                    if ("layout/dialog_input_0".equals(tag)) {
                        return new FormFieldBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/row_business_0".equals(tag)) {
                        return new CardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_business is invalid. Received: " + tag);
                }
                case 38: {
                    if ("layout/row_chipgroup_0".equals(tag)) {
                        return new ChipGroupRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_chipgroup is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/row_compose_0".equals(tag)) {
                        return new ComposeRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_compose is invalid. Received: " + tag);
                }
                case 40: {
                    if ("layout/row_event_0".equals(tag)) {
                        return new ClickableCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_event is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/row_prediction_0".equals(tag)) {
                        return new PromoterCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_prediction is invalid. Received: " + tag);
                }
                // This is the last index in use; a layout added next would take 43 and need both a
                // put in the static block and a case here.
                case 42: {
                    if ("layout/row_promoter_0".equals(tag)) {
                        return new PromoterRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_promoter is invalid. Received: " + tag);
                }
            }
        }
        // With every index from 1 to 42 handled above, this is reached only for a layoutId missing
        // from layoutIds, which includes layouts resolved by the dependency mapper.
        return null;
    }

    /**
     * Variant taking several root views for one layoutId. It returns null for a null or empty
     * array and for an unknown layoutId. It also returns null for every known layoutId once the
     * tag check passes, since no path here builds a binding. Only the first view's tag is
     * examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot throw on a null array or an empty one.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload: 0 means unmapped and skips the tag check
        // entirely.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first element is inspected; the tags of later views, and any null elements
            // after index 0, are never touched. A null views[0] itself would throw
            // NullPointerException here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Callers must be ready for null from this overload for every layout in the table, not
        // just for unknown ids.
        return null;
    }
}
