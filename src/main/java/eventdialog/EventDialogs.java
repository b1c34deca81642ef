/*
 * Builds and shows the app's confirmation, selection, text-input and option-list dialogs, plus
 * Material date and time pickers, each through one static method that adds the dialog to the given
 * FragmentManager. Confirmations go through ActionDialog.Factory, single-choice lists through
 * SelectionDialog, text prompts through InputDialogFragment, and option menus through
 * ItemListDialogFragment or ItemPickerDialog. Choices reach the caller through the listener passed
 * in. Methods that receive a source use its key both as the dialog's key and as the fragment tag,
 * while the selection methods without a source use fixed strings. No state is kept between calls,
 * so they may come in any order.
 */
package eventdialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.model.ProfileModel;
import app.model.BusinessItem;
import app.model.InfoType;
import app.model.ReportReason;
import app.business.model.Ordinal;
import app.business.model.Recurrence;
import app.dialog.SelectionDialog;
import app.dialog2.ActionDialog;
import app.dialog2.InputDialogFragment;
import app.dialog2.ItemListDialogFragment;
import app.dialog2.ItemPickerDialog;
import app.extensions.DateFormatsKt;
import app.extensions.TimeFormatsKt;
import app.format.TitleFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.solrelin.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;


/**
 * Every method is static, so callers need no object; the private constructor keeps other code from
 * creating instances besides INSTANCE.
 */
public final class EventDialogs {
    public static final EventDialogs INSTANCE = new EventDialogs();

    private EventDialogs() {
    }

    /**
     * Confirmation with Remove and Cancel. The source key is passed as the dialog's key and reused
     * as the tag under which fm adds the fragment, so the two always match; the other source-based
     * methods here follow the same pattern.
     */
    public static void showRemoveEventDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        ActionDialog.Factory.create(fm, source, "Remove Event", "Are you sure you want to remove this event? You cannot undo this action.", source.getKey(), "Remove", "Cancel", null, null).show(fm, source.getKey());
    }

    /**
     * The shown titles follow ReportReason.values() order, so the i-th row holds the title of the
     * i-th constant.
     */
    public static void showReportEventListDialog(FragmentManager fm, ActionDialog.Source source, SelectionDialog.OnItemSelectedListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ReportReason[] values = ReportReason.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (ReportReason reportReason : values) {
            arrayList.add(reportReason.getTitle());
        }
        Object[] array = arrayList.toArray(new String[0]);
        String[] strArr = (String[]) array;
        // -1 is passed as the preselected index; it lies outside the array's 0..length-1 range, so
        // it names no row.
        SelectionDialog.Companion.newInstance(fm, "Report Event", strArr, -1, source.getKey(), null, listener).show(fm, source.getKey());
    }

    public static void showReportReasonDialog(FragmentManager fm, ReportReason reason, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(source, "source");
        // The reason's description is spliced into a fixed sentence. For example, a description
        // "it is spam" yields "You are reporting this event because it is spam. Do you wish to
        // send the report?"
        ActionDialog.Factory.create(fm, source, "Report Event", "You are reporting this event because " + reason.getDescription() + ". Do you wish to send the report?", source.getKey(), "Report", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showReportMessageDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        // Free-text prompt built on the shared dialog_input layout. The null before the hint fills
        // the slot where showEditNameDialog passes the current name, so no initial text is given.
        InputDialogFragment.Companion.newInstance(fm, source, R.layout.dialog_input, "Report Event", "Please let us know there reason you are reporting this event.", null, "Type message here", source.getKey(), false, "Send", "Cancel", null, null).show(fm, source.getKey());
    }

    /**
     * timePair's first and second elements must be Numbers holding the hour and the minute; any
     * other type fails the casts with ClassCastException.
     */
    public static void showTimePicker(FragmentManager fm, String tag, final Pair timePair, final Function2 listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(timePair, "timePair");
        Intrinsics.checkNotNullParameter(listener, "listener");
        MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
        // 0 is the library's 12-hour clock format constant, so the picker displays AM/PM.
        builder.setTimeFormat(0);
        builder.setHour(((Number) timePair.getFirst()).intValue());
        builder.setMinute(((Number) timePair.getSecond()).intValue());
        final MaterialTimePicker picker = builder.build();
        // Only the positive button is wired up; dismissing or cancelling the picker calls nothing
        // here.
        picker.addOnPositiveButtonClickListener(view -> notifyTimeSelected(picker, listener, view));
        picker.show(fm, tag);
    }

    /**
     * Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE. The picker's hour and minute
     * are read back through a fresh Calendar and passed to the listener as two Integers.
     */
    private static final void notifyTimeSelected(MaterialTimePicker this_apply, Function2 listener, View view) {
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current date and time, so only the two set fields carry values. With
        // the picker's in-range hour 0-23 and minute 0-59 the round trip returns them unchanged;
        // for example, 14 and 30 reach the listener as (14, 30).
        calendar.clear();
        calendar.set(11, this_apply.getHour());
        calendar.set(12, this_apply.getMinute());
        listener.invoke(calendar.get(11), calendar.get(12));
    }

    /**
     * Offers three fixed account actions. Only title and listener are null-checked, so description
     * and item may be null and are handed to the picker as they are.
     */
    public static void showAccountActionsDialog(FragmentManager fm, ActionDialog.Source source, String title, String description, Serializable item, ItemPickerDialog.Listener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ItemPickerDialog.Factory.create(fm, source.getKey(), new String[]{"Delete Account", "Reset Password", "Logout"}, title, description, item, listener).show(fm, source.getKey());
    }

    public static void showAdvancedRecurringDialog(FragmentManager fm, Ordinal ordinal, String label, SelectionDialog.OnItemSelectedListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A null ordinal preselects the first row, position 0.
        int position = ordinal != null ? ordinal.getPosition() : 0;
        Ordinal[] values = Ordinal.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (Ordinal ordinal2 : values) {
            arrayList.add(ordinal2.getLabel());
        }
        Collection list = (Collection) CollectionsKt.toMutableList(arrayList);
        Object[] array = list.toArray(new String[0]);
        String[] strArr = (String[]) array;
        if (label == null) {
            // A null label falls back to the current weekday, as produced by formatDayOfWeek for
            // the current time.
            label = DateFormatsKt.formatDayOfWeek(TimeFormatsKt.toDate(System.currentTimeMillis()));
        }
        // The title is the label followed by " of every month", so a label "Friday" gives "Friday
        // of every month". The fixed string "advanceD_recurring" is both key and tag and must be
        // matched exactly, capital D included.
        SelectionDialog.Companion.newInstance(fm, "" + label + " of every month", strArr, position, "advanceD_recurring", null, listener).show(fm, "advanceD_recurring");
    }

    public static void showAgesDialog(FragmentManager fm, InfoType agesType, SelectionDialog.OnItemSelectedListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(agesType, "agesType");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // getPosition() is used as an index into the labels built from InfoType.values(), so it
        // marks the matching row only while each constant's position equals its declaration index.
        int position = agesType.getPosition();
        InfoType[] values = InfoType.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (InfoType infoType : values) {
            arrayList.add(infoType.getLabel());
        }
        Collection list = (Collection) CollectionsKt.toMutableList(arrayList);
        Object[] array = list.toArray(new String[0]);
        String[] strArr = (String[]) array;
        // The fixed string "ages_allowed" serves as both the dialog key and the fragment tag.
        SelectionDialog.Companion.newInstance(fm, "Ages allowed", strArr, position, "ages_allowed", null, listener).show(fm, "ages_allowed");
    }

    public static void showDeleteDataOptionsDialog(FragmentManager fm, ActionDialog.Source source, Serializable data, ItemListDialogFragment.ItemClickListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // data is not null-checked and goes to the dialog together with the listener and the two
        // fixed options.
        ItemListDialogFragment.Companion.newInstance(fm, source.getKey(), new String[]{"Delete Data", "Create Account"}, data, listener).show(fm, source.getKey());
    }

    public static void showDeleteAccountDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        ActionDialog.Factory.create(fm, source, "Delete Account", "Are you sure you want to delete your account? This action cannot be undone. This is a sensitive operation and requires authentication.", source.getKey(), "Delete", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showVenueInfoDialog(FragmentManager fm, ActionDialog.Source source, String venueName) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(venueName, "venueName");
        // Informational dialog: Ok is the sole button because the negative label is null, and
        // venueName is inserted into the fixed message.
        ActionDialog.Factory.create(fm, source, "Info", "Top three highest-rated restaurants and bars near " + venueName + " that will be open by the time the event starts.", source.getKey(), "Ok", null, null, null).show(fm, source.getKey());
    }

    public static void showEventOptionsDialog(FragmentManager fm, ActionDialog.Source source, Serializable data, ItemListDialogFragment.ItemClickListener listener) {
        List options;
        String[] strArr;
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A non-BusinessItem or null data yields null here, which sends control to the empty-array
        // fallback below.
        BusinessItem businessItem = data instanceof BusinessItem ? (BusinessItem) data : null;
        // The assignments inside the condition short-circuit: a null item, null options or a null
        // array stops the chain, and the dialog then opens with no rows instead of failing.
        if (businessItem == null || (options = businessItem.getOptions()) == null || (strArr = (String[]) options.toArray(new String[0])) == null) {
            strArr = new String[0];
        }
        ItemListDialogFragment.Companion.newInstance(fm, source.getKey(), strArr, data, listener).show(fm, source.getKey());
    }

    public static void showAddToCalendarDialog(FragmentManager fm, ActionDialog.Source source, Serializable data, ItemListDialogFragment.ItemClickListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Single-option list holding only Add to Calendar.
        ItemListDialogFragment.Companion.newInstance(fm, source.getKey(), new String[]{"Add to Calendar"}, data, listener).show(fm, source.getKey());
    }

    public static void showClaimEventDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        ActionDialog.Factory.create(fm, source, "Claim Event as Mine", "You are about to claim this event. Do you wish to continue?", source.getKey(), "Claim", "Cancel", null, null).show(fm, source.getKey());
    }

    /**
     * dateTriple holds year, month and day as Numbers. The month follows Calendar's zero-based
     * numbering, so 0 is January and 11 is December.
     */
    public static void showDatePicker(FragmentManager fm, String tag, Triple dateTriple, MaterialPickerOnPositiveButtonClickListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(dateTriple, "dateTriple");
        Intrinsics.checkNotNullParameter(listener, "listener");
        MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.datePicker();
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        // The start bound and the forward validator both use the current time, so the calendar
        // opens no earlier than the current month and days before today cannot be picked.
        constraintsBuilder.setStart(System.currentTimeMillis());
        constraintsBuilder.setValidator(DateValidatorPointForward.now());
        CalendarConstraints constraints = constraintsBuilder.build();
        // Kotlin null assertion on the built constraints; a null would throw NullPointerException
        // carrying this text.
        Intrinsics.checkNotNullExpressionValue(constraints, "Builder().apply {\n      …())\n            }.build()");
        pickerBuilder.setCalendarConstraints(constraints);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        // Hour and minute 0 on the cleared UTC calendar give midnight UTC of that day. For
        // example, month 5 with day 1 selects the first of June.
        calendar.set(((Number) dateTriple.getFirst()).intValue(), ((Number) dateTriple.getSecond()).intValue(), ((Number) dateTriple.getThird()).intValue(), 0, 0);
        // The date is built at UTC midnight and its instant is handed to the picker through a
        // UTC calendar, so the zone offset does not move the preselected day.
        Calendar calendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar2.clear();
        calendar2.setTimeInMillis(calendar.getTimeInMillis());
        pickerBuilder.setSelection(calendar2.getTimeInMillis());
        MaterialDatePicker picker = pickerBuilder.build();
        // The caller's listener is attached directly, so it receives the picker's selection with
        // no conversion here.
        picker.addOnPositiveButtonClickListener(listener);
        picker.show(fm, tag);
    }

    public static void showDeleteAccountConfirmDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        // Same title and buttons as showDeleteAccountDialog, but the message omits the sentence
        // about authentication.
        ActionDialog.Factory.create(fm, source, "Delete Account", "Are you sure you want to delete your account? This action cannot be undone.", source.getKey(), "Delete", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showDeleteAccountPasswordDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        // Password prompt for account deletion. It leaves the initial text null and passes true
        // for the boolean argument where every other input dialog here passes false.
        InputDialogFragment.Companion.newInstance(fm, source, R.layout.dialog_input, "Delete Account", "Are you sure you want to delete your account? This action cannot be undone. Please type your password to continue.", null, "Password", source.getKey(), true, "Delete", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showDeleteDataDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        ActionDialog.Factory.create(fm, source, "Delete Data", "Are you sure you want to delete your data? This action cannot be undone.", source.getKey(), "Delete", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showDeletePictureDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        ActionDialog.Factory.create(fm, source, "Delete Picture", "Are you sure you want to delete this picture? You cannot undo this action.", source.getKey(), "Delete", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showDeletePosterDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        ActionDialog.Factory.create(fm, source, "Delete Poster", "Are you sure you want to delete this poster? You cannot undo this action.", source.getKey(), "Delete", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showDiscardFormDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        // The negative button keeps the form; only Discard is the destructive choice.
        ActionDialog.Factory.create(fm, source, "Discard Form?", "If you discard this form, you will lose all information.", source.getKey(), "Discard", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showDiscardChangesDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        // Discard confirmation whose message refers to an unsaved image.
        ActionDialog.Factory.create(fm, source, "Discard Changes", "Are you sure you do not want to continue. Your image will not be saved.", source.getKey(), "Discard", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showDiscardPosterDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        // Shares the "Discard Form?" title and buttons with showDiscardFormDialog; only the
        // message differs, mentioning an edited poster.
        ActionDialog.Factory.create(fm, source, "Discard Form?", "Your poster has been edited, but if you discard this form, you will lose all information.", source.getKey(), "Discard", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showEditNameDialog(FragmentManager fm, ActionDialog.Source source, String name) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(name, "name");
        // The current name is given as the initial text, and "Name" is given as the hint.
        InputDialogFragment.Companion.newInstance(fm, source, R.layout.dialog_input, "Edit Name", null, name, "Name", source.getKey(), false, "Edit", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showEditEmailDialog(FragmentManager fm, ActionDialog.Source source, String email) {
        // Email counterpart of showEditNameDialog, with the current email as the initial text and
        // "Email" as the hint.
        InputDialogFragment.Companion.newInstance(fm, source, R.layout.dialog_input, "Edit Email", null, email, "Email", source.getKey(), false, "Edit", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showFeedbackDialog(FragmentManager fm, ActionDialog.Source source, ProfileModel feedback, SelectionDialog.OnItemSelectedListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Maps the feedback kind to a fixed row: BUG 0, FEATURE 1, IMPROVEMENT 2 and OTHER 3.
        // These numbers are set per constant, not read from values() order.
        int i = 0;
        if (feedback != ProfileModel.BUG) {
            if (feedback == ProfileModel.FEATURE) {
                i = 1;
            } else if (feedback == ProfileModel.IMPROVEMENT) {
                i = 2;
            } else if (feedback == ProfileModel.OTHER) {
                i = 3;
            } else {
                // Reached only by a constant outside those four, which makes the method throw
                // instead of showing the dialog.
                throw new NoWhenBranchMatchedException();
            }
        }
        ProfileModel[] values = ProfileModel.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (ProfileModel profileModel : values) {
            arrayList.add(profileModel.getLabel() + ".");
        }
        Collection list = (Collection) CollectionsKt.toMutableList(arrayList);
        Object[] array = list.toArray(new String[0]);
        String[] strArr = (String[]) array;
        SelectionDialog.Companion.newInstance(fm, "I am ...", strArr, i, source.getKey(), null, listener).show(fm, source.getKey());
    }

    public static void showLogoutDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        // Confirmation before logging out, with Logout and Cancel buttons.
        ActionDialog.Factory.create(fm, source, "Logout", "Are you sure you want to logout?", source.getKey(), "Logout", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showMapOptionsDialog(FragmentManager fm, ActionDialog.Source source, Serializable data, ItemListDialogFragment.ItemClickListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Two fixed map actions, Open in Maps and Copy Address, offered for the given data.
        ItemListDialogFragment.Companion.newInstance(fm, source.getKey(), new String[]{"Open in Maps", "Copy Address"}, data, listener).show(fm, source.getKey());
    }

    public static void showPlatformDialog(FragmentManager fm, int selectedIndex, SelectionDialog.OnItemSelectedListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(listener, "listener");
        String[] platforms = TitleFormatter.OnlineOptions.INSTANCE.platformNames();
        // selectedIndex is passed through unchecked and is meant to index into the platformNames()
        // array.
        SelectionDialog.Companion.newInstance(fm, "Platform", platforms, selectedIndex, "online_platform", null, listener).show(fm, "online_platform");
    }

    public static void showOnlineTypeDialog(FragmentManager fm, int selectedIndex, SelectionDialog.OnItemSelectedListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(listener, "listener");
        String[] onlineTypes = TitleFormatter.OnlineOptions.INSTANCE.onlineTypeNames();
        ArrayList arrayList = new ArrayList(onlineTypes.length);
        for (String str : onlineTypes) {
            // Each raw online type name is run through TitleFormatter.FORMATTER before display, so
            // row i still matches entry i of onlineTypeNames() and selectedIndex.
            arrayList.add(TitleFormatter.FORMATTER.format(str));
        }
        Object[] array = arrayList.toArray(new String[0]);
        SelectionDialog.Companion.newInstance(fm, "Online", (String[]) array, selectedIndex, "online_type", null, listener).show(fm, "online_type");
    }

    public static void showResetPasswordDialog(FragmentManager fm, ActionDialog.Source source) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(source, "source");
        // Confirmation before the reset, whose message says instructions arrive by email.
        ActionDialog.Factory.create(fm, source, "Reset Password", "You will get an email with instructions on how to reset your password.", source.getKey(), "Reset", "Cancel", null, null).show(fm, source.getKey());
    }

    public static void showRecurringOptionsDialog(FragmentManager fm, Recurrence recurring, SelectionDialog.OnItemSelectedListener listener) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(recurring, "recurring");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Recurrence recurringOption = recurring;
        // As in showAgesDialog, getPosition() marks the matching row only while each constant's
        // position equals its index in Recurrence.values().
        int position = recurringOption.getPosition();
        Recurrence[] values = Recurrence.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (Recurrence recurringOption2 : values) {
            arrayList.add(recurringOption2.getLabel());
        }
        Collection list = (Collection) CollectionsKt.toMutableList(arrayList);
        Object[] array = list.toArray(new String[0]);
        String[] strArr = (String[]) array;
        // The fixed string "recurring" serves as both the dialog key and the fragment tag.
        SelectionDialog.Companion.newInstance(fm, "Recurring", strArr, position, "recurring", null, listener).show(fm, "recurring");
    }
}
