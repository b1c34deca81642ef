package eventdialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.business.data.ProfileModel;
import app.business.data.BusinessItem;
import app.business.data.InfoType;
import app.business.data.ReportReason;
import app.business.model.Ordinal;
import app.business.model.RecurringOption;
import app.dialog2.ActionListDialogFragment;
import app.dialog2.ConfirmDialogFragment;
import app.dialog2.InputDialogFragment;
import app.dialog2.ItemListDialogFragment;
import app.dialog2.OptionListDialogFragment;
import app.extensions.DateFormatsKt;
import app.extensions.TimeFormatsKt;
import app.formatting.TitleFormatter;

import ah.r_2;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.m_2;
import com.google.android.material.datepicker.s_2;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.solrelin.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

import lh.p_2;

import mh.o_2;

import zg.n_2;
import zg.u_2;

/**
 * Stateless holder of dialog builders; each method checks its non-null arguments, builds a
 * fragment and shows it under a tag.
 */
public final class EventDialogs {
    public static final EventDialogs INSTANCE = new EventDialogs();

    private EventDialogs() {
    }

    public final void showRemoveEventDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        // The trailing 384 and null are the defaults mask and marker for the omitted arguments;
        // they must change together with the argument list.
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Remove Event", "Are you sure you want to remove this event? You cannot undo this action.", source.getTag(), "Remove", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showReportEventListDialog(FragmentManager fm, ConfirmDialogFragment.Source source, OptionListDialogFragment.OptionClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        o_2.g(listener, "listener");
        ReportReason[] values = ReportReason.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (ReportReason reportReason : values) {
            arrayList.add(reportReason.getTitle());
        }
        // The typed String[0] seed makes toArray return a String[], so the cast below cannot fail.
        Object[] array = arrayList.toArray(new String[0]);
        String[] strArr = (String[]) array;
        // A selected index of -1 opens the list with nothing preselected.
        OptionListDialogFragment.Companion.newInstanceWithDefaults(OptionListDialogFragment.COMPANION, fm, "Report Event", strArr, -1, source.getTag(), null, listener, 32, null).show(fm, source.getTag());
    }

    public final void showReportReasonDialog(FragmentManager fm, ReportReason reason, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(reason, "reason");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Report Event", "You are reporting this event because " + reason.getDescription() + ". Do you wish to send the report?", source.getTag(), "Report", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showReportMessageDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        // 7456 marks which trailing arguments take their defaults; passing a value in a masked
        // slot has no effect.
        InputDialogFragment.Companion.newInstanceWithDefaults(InputDialogFragment.COMPANION, fm, source, R.layout.dialog_input, "Report Event", "Please let us know there reason you are reporting this event.", null, "Type message here", source.getTag(), false, "Send", null, null, null, 7456, null).show(fm, source.getTag());
    }

    /**
     * The time pair supplies hour then minute; the listener receives the picked hour and minute.
     */
    public final void showTimePicker(FragmentManager fm, String tag, final zg.p_2 timePair, final p_2 listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(tag, "tag");
        o_2.g(timePair, "timePair");
        o_2.g(listener, "listener");
        MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
        builder.m(0);
        builder.k(((Number) timePair.c()).intValue());
        builder.l(((Number) timePair.d()).intValue());
        final MaterialTimePicker picker = builder.j();
        picker.u(view -> notifyTimeSelected(picker, listener, view));
        picker.show(fm, tag);
    }

    /**
     * Clearing first drops seconds and milliseconds so only the picked hour and minute remain
     * before they are read back.
     */
    private static final void notifyTimeSelected(MaterialTimePicker this_apply, p_2 listener, View view) {
        o_2.g(this_apply, "$this_apply");
        o_2.g(listener, "$listener");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Field 11 is Calendar.HOUR_OF_DAY and 12 is Calendar.MINUTE, so the hour is in the 0-23
        // range.
        calendar.set(11, this_apply.w());
        calendar.set(12, this_apply.x());
        listener.invoke(calendar.get(11), calendar.get(12));
    }

    public final void showAccountActionsDialog(FragmentManager fm, ConfirmDialogFragment.Source source, String title, String description, Serializable item, ActionListDialogFragment.ActionClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        o_2.g(title, "title");
        o_2.g(listener, "listener");
        ActionListDialogFragment.COMPANION.newInstance(fm, source.getTag(), new String[]{"Delete Account", "Reset Password", "Logout"}, title, description, item, listener).show(fm, source.getTag());
    }

    public final void showAdvancedRecurringDialog(FragmentManager fm, Ordinal ordinal, String label, OptionListDialogFragment.OptionClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(listener, "listener");
        // A null ordinal preselects the first entry.
        int position = ordinal != null ? ordinal.getPosition() : 0;
        Ordinal[] values = Ordinal.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (Ordinal ordinal2 : values) {
            arrayList.add(ordinal2.getLabel());
        }
        Collection list = (Collection) r_2.O0(arrayList);
        Object[] array = list.toArray(new String[0]);
        String[] strArr = (String[]) array;
        // With no label the title uses today's weekday, e.g. "Monday of every month".
        if (label == null) {
            label = DateFormatsKt.formatDayOfWeek(TimeFormatsKt.toDate(System.currentTimeMillis()));
        }
        // The tag spelling "advanceD_recurring" is used both to create and show the dialog; any
        // lookup by tag must match it exactly.
        OptionListDialogFragment.Companion.newInstanceWithDefaults(OptionListDialogFragment.COMPANION, fm, "" + label + " of every month", strArr, position, "advanceD_recurring", null, listener, 32, null).show(fm, "advanceD_recurring");
    }

    public final void showAgesDialog(FragmentManager fm, InfoType agesType, OptionListDialogFragment.OptionClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(agesType, "agesType");
        o_2.g(listener, "listener");
        int position = agesType.getPosition();
        InfoType[] values = InfoType.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (InfoType infoType : values) {
            arrayList.add(infoType.getLabel());
        }
        Collection list = (Collection) r_2.O0(arrayList);
        Object[] array = list.toArray(new String[0]);
        String[] strArr = (String[]) array;
        OptionListDialogFragment.Companion.newInstanceWithDefaults(OptionListDialogFragment.COMPANION, fm, "Ages allowed", strArr, position, "ages_allowed", null, listener, 32, null).show(fm, "ages_allowed");
    }

    public final void showDeleteDataOptionsDialog(FragmentManager fm, ConfirmDialogFragment.Source source, Serializable data, ItemListDialogFragment.ItemClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        o_2.g(listener, "listener");
        ItemListDialogFragment.COMPANION.newInstance(fm, source.getTag(), new String[]{"Delete Data", "Create Account"}, data, listener).show(fm, source.getTag());
    }

    public final void showDeleteAccountDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Delete Account", "Are you sure you want to delete your account? This action cannot be undone. This is a sensitive operation and requires authentication.", source.getTag(), "Delete", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showVenueInfoDialog(FragmentManager fm, ConfirmDialogFragment.Source source, String venueName) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        o_2.g(venueName, "venueName");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Info", "Top three highest-rated restaurants and bars near " + venueName + " that will be open by the time the event starts.", source.getTag(), "Ok", null, null, null, 448, null).show(fm, source.getTag());
    }

    public final void showEventOptionsDialog(FragmentManager fm, ConfirmDialogFragment.Source source, Serializable data, ItemListDialogFragment.ItemClickListener listener) {
        List options;
        String[] strArr;
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        o_2.g(listener, "listener");
        BusinessItem businessItem = data instanceof BusinessItem ? (BusinessItem) data : null;
        // Any missing step (data not a BusinessItem, or no options) falls back to an empty list
        // instead of failing.
        if (businessItem == null || (options = businessItem.getOptions()) == null || (strArr = (String[]) options.toArray(new String[0])) == null) {
            strArr = new String[0];
        }
        ItemListDialogFragment.COMPANION.newInstance(fm, source.getTag(), strArr, data, listener).show(fm, source.getTag());
    }

    public final void showAddToCalendarDialog(FragmentManager fm, ConfirmDialogFragment.Source source, Serializable data, ItemListDialogFragment.ItemClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        o_2.g(listener, "listener");
        ItemListDialogFragment.COMPANION.newInstance(fm, source.getTag(), new String[]{"Add to Calendar"}, data, listener).show(fm, source.getTag());
    }

    public final void showClaimEventDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Claim Event as Mine", "You are about to claim this event. Do you wish to continue?", source.getTag(), "Claim", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showDatePicker(FragmentManager fm, String tag, u_2 dateTriple, s_2 listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(tag, "tag");
        o_2.g(dateTriple, "dateTriple");
        o_2.g(listener, "listener");
        MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.c();
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        // The current time is passed as the lower calendar bound, so earlier dates are not
        // offered.
        constraintsBuilder.c(System.currentTimeMillis());
        constraintsBuilder.d(m_2.b());
        CalendarConstraints constraints = constraintsBuilder.a();
        o_2.f(constraints, "Builder().apply {\n      …())\n            }.build()");
        pickerBuilder.setCalendarConstraints(constraints);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The triple is year, month, day; month follows Calendar's 0-based numbering, e.g. (2024,
        // 0, 15) is January 15.
        calendar.set(((Number) dateTriple.d()).intValue(), ((Number) dateTriple.e()).intValue(), ((Number) dateTriple.f()).intValue(), 0, 0);
        // The date is built at local midnight and its instant is handed to the picker through a
        // UTC calendar; a zone offset can move the preselected day.
        Calendar calendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar2.clear();
        calendar2.setTimeInMillis(calendar.getTimeInMillis());
        pickerBuilder.f(calendar2.getTimeInMillis());
        MaterialDatePicker picker = pickerBuilder.a();
        picker.r(listener);
        picker.show(fm, tag);
    }

    public final void showDeleteAccountConfirmDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Delete Account", "Are you sure you want to delete your account? This action cannot be undone.", source.getTag(), "Delete", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showDeleteAccountPasswordDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        // The true flag here differs from the other input dialogs and goes with the password hint;
        // 7200 is the matching defaults mask.
        InputDialogFragment.Companion.newInstanceWithDefaults(InputDialogFragment.COMPANION, fm, source, R.layout.dialog_input, "Delete Account", "Are you sure you want to delete your account? This action cannot be undone. Please type your password to continue.", null, "Password", source.getTag(), true, "Delete", null, null, null, 7200, null).show(fm, source.getTag());
    }

    public final void showDeleteDataDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Delete Data", "Are you sure you want to delete your data? This action cannot be undone.", source.getTag(), "Delete", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showDeletePictureDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Delete Picture", "Are you sure you want to delete this picture? You cannot undo this action.", source.getTag(), "Delete", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showDeletePosterDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Delete Poster", "Are you sure you want to delete this poster? You cannot undo this action.", source.getTag(), "Delete", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showDiscardFormDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Discard Form?", "If you discard this form, you will lose all information.", source.getTag(), "Discard", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showDiscardChangesDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Discard Changes", "Are you sure you do not want to continue. Your image will not be saved.", source.getTag(), "Discard", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showDiscardPosterDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Discard Form?", "Your poster has been edited, but if you discard this form, you will lose all information.", source.getTag(), "Discard", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showEditNameDialog(FragmentManager fm, ConfirmDialogFragment.Source source, String name) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        o_2.g(name, "name");
        // The current name is passed as the prefilled text, unlike the report dialog, which passes
        // null.
        InputDialogFragment.Companion.newInstanceWithDefaults(InputDialogFragment.COMPANION, fm, source, R.layout.dialog_input, "Edit Name", null, name, "Name", source.getTag(), false, "Edit", null, null, null, 7440, null).show(fm, source.getTag());
    }

    public final void showFeedbackDialog(FragmentManager fm, ConfirmDialogFragment.Source source, ProfileModel feedback, OptionListDialogFragment.OptionClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        o_2.g(feedback, "feedback");
        o_2.g(listener, "listener");
        // Maps the feedback kind to its list index: BUG 0, FEATURE 1, IMPROVEMENT 2, OTHER 3. Any
        // other constant throws, so a new enum value needs a branch here.
        int i = 0;
        if (feedback != ProfileModel.BUG) {
            if (feedback == ProfileModel.FEATURE) {
                i = 1;
            } else if (feedback == ProfileModel.IMPROVEMENT) {
                i = 2;
            } else if (feedback == ProfileModel.OTHER) {
                i = 3;
            } else {
                throw new n_2();
            }
        }
        ProfileModel[] values = ProfileModel.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (ProfileModel profileModel : values) {
            arrayList.add(profileModel.getLabel() + ".");
        }
        Collection list = (Collection) r_2.O0(arrayList);
        Object[] array = list.toArray(new String[0]);
        String[] strArr = (String[]) array;
        OptionListDialogFragment.Companion.newInstanceWithDefaults(OptionListDialogFragment.COMPANION, fm, "I am ...", strArr, i, source.getTag(), null, listener, 32, null).show(fm, source.getTag());
    }

    public final void showLogoutDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Logout", "Are you sure you want to logout?", source.getTag(), "Logout", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showMapOptionsDialog(FragmentManager fm, ConfirmDialogFragment.Source source, Serializable data, ItemListDialogFragment.ItemClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        o_2.g(listener, "listener");
        ItemListDialogFragment.COMPANION.newInstance(fm, source.getTag(), new String[]{"Open in Maps", "Copy Address"}, data, listener).show(fm, source.getTag());
    }

    public final void showPlatformDialog(FragmentManager fm, int selectedIndex, OptionListDialogFragment.OptionClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(listener, "listener");
        String[] platforms = TitleFormatter.OnlineOptions.INSTANCE.platformNames();
        // Unlike the other lists, platform names are shown as returned, without formatting.
        OptionListDialogFragment.COMPANION.newInstance(fm, "Platform", platforms, selectedIndex, "online_platform", null, listener).show(fm, "online_platform");
    }

    public final void showOnlineTypeDialog(FragmentManager fm, int selectedIndex, OptionListDialogFragment.OptionClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(listener, "listener");
        String[] onlineTypes = TitleFormatter.OnlineOptions.INSTANCE.onlineTypeNames();
        ArrayList arrayList = new ArrayList(onlineTypes.length);
        for (String str : onlineTypes) {
            // Each online type name is passed through the formatter before display, so list
            // positions still match the raw names.
            arrayList.add(TitleFormatter.FORMATTER.format(str));
        }
        Object[] array = arrayList.toArray(new String[0]);
        OptionListDialogFragment.Companion.newInstanceWithDefaults(OptionListDialogFragment.COMPANION, fm, "Online", (String[]) array, selectedIndex, "online_type", null, listener, 32, null).show(fm, "online_type");
    }

    public final void showResetPasswordDialog(FragmentManager fm, ConfirmDialogFragment.Source source) {
        o_2.g(fm, "fragmentManager");
        o_2.g(source, "source");
        ConfirmDialogFragment.Companion.newInstanceWithDefaults(ConfirmDialogFragment.COMPANION, fm, source, "Reset Password", "You will get an email with instructions on how to reset your password.", source.getTag(), "Reset", "Cancel", null, null, 384, null).show(fm, source.getTag());
    }

    public final void showRecurringOptionsDialog(FragmentManager fm, RecurringOption recurring, OptionListDialogFragment.OptionClickListener listener) {
        o_2.g(fm, "fragmentManager");
        o_2.g(recurring, "recurring");
        o_2.g(listener, "listener");
        RecurringOption recurringOption = recurring;
        int position = recurringOption.getPosition();
        RecurringOption[] values = RecurringOption.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (RecurringOption recurringOption2 : values) {
            arrayList.add(recurringOption2.getLabel());
        }
        Collection list = (Collection) r_2.O0(arrayList);
        Object[] array = list.toArray(new String[0]);
        String[] strArr = (String[]) array;
        OptionListDialogFragment.Companion.newInstanceWithDefaults(OptionListDialogFragment.COMPANION, fm, "Recurring", strArr, position, "recurring", null, listener, 32, null).show(fm, "recurring");
    }
}
