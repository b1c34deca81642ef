/*
 * Fills InfoView widgets from model values: a venue, a pair of timestamps, an online platform, an
 * age range and free text. Each binder first decides visibility from its input, then sets title
 * and info, then attaches card click and long-click handlers. Those handlers forward the value
 * captured at bind time to one SessionListener method. Each lambda body is a private static method
 * that takes the captured values as parameters. Long-click handlers return true to consume the
 * gesture.
 */
package app.binding;

import android.view.View;

import com.solrelin.android.presentation.custom.widget.InfoView;

import kotlin.text.StringsKt;

import app.format.TitleFormatter;

import app.business.model.AgesAllowed;
import app.business.model.DisplayOptions;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.StringUtilsKt;
import app.extensions.TimeFormatsKt;
import app.extensions.ViewExtensionsKt;

import app.listener.SessionListener;

import app.model.BusinessModel;
import app.model.InfoType;

public abstract class InfoViewBindingKt {
    public static final void bindVenue(final InfoView $this$bindVenue, final BusinessModel venue, SessionListener clickListener) {
        Intrinsics.checkNotNullParameter($this$bindVenue, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // A null venue only hides the view and returns, so no text and no handlers are set.
        if (venue == null) {
            ViewExtensionsKt.hide($this$bindVenue);
            return;
        }
        // The view is shown again explicitly, because an earlier call with a null venue may have
        // hidden it.
        ViewExtensionsKt.show($this$bindVenue);
        $this$bindVenue.setTitle(venue.getName());
        $this$bindVenue.setInfo(venue.getInfo());
        // A tap sends the venue to onPayloadB, and a long press sends the same venue to
        // onPayloadA.
        $this$bindVenue.getCard().setOnClickListener(v -> bindVenue$lambda$3(clickListener, venue, v));
        $this$bindVenue.getCard().setOnLongClickListener(v -> bindVenue$lambda$4(clickListener, venue, v));
    }

    private static final void bindVenue$lambda$3(SessionListener $clickListener, BusinessModel $venue, View v) {
        Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter($venue, "$venue");
        $clickListener.onPayloadB($venue);
    }

    private static final boolean bindVenue$lambda$4(SessionListener $clickListener, BusinessModel $venue, View v) {
        Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter($venue, "$venue");
        $clickListener.onPayloadA($venue);
        // Returning true consumes the long press, so the tap handler does not also fire for the
        // same gesture.
        return true;
    }

    public static final void bindLongPair(InfoView $this$bindLongPair, final long firstValue, final long secondValue, SessionListener clickListener) {
        Intrinsics.checkNotNullParameter($this$bindLongPair, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The view is visible only when both values are non-zero; for example first=0 and second=5
        // makes it GONE, although the title and info are still set below.
        $this$bindLongPair.setVisibility(firstValue != 0 && secondValue != 0 ? View.VISIBLE : View.GONE);
        // Zero becomes "-" without calling the formatter; any other value goes through
        // formatDateTimeOrDash.
        $this$bindLongPair.setTitle(firstValue == 0 ? "-" : TimeFormatsKt.formatDateTimeOrDash(firstValue));
        $this$bindLongPair.setInfo(secondValue != 0 ? TimeFormatsKt.formatDateTimeOrDash(secondValue) : "-");
        // The tap ignores both timestamps and only calls onReset.
        $this$bindLongPair.getCard().setOnClickListener(it -> bindLongPair$lambda$5(clickListener, it));
    }

    private static final void bindLongPair$lambda$5(SessionListener $clickListener, View it) {
        Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
        $clickListener.onReset();
    }

    public static final void bindOnlinePlatform(final InfoView $this$bindOnlinePlatform, final DisplayOptions displayOptions, SessionListener clickListener) {
        Intrinsics.checkNotNullParameter($this$bindOnlinePlatform, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The view is hidden when the options are null or when the platform or the info is blank;
        // a blank title does not hide it.
        if (displayOptions == null) {
            ViewExtensionsKt.hide($this$bindOnlinePlatform);
        } else if (StringsKt.isBlank(displayOptions.getPlatform()) || StringsKt.isBlank(displayOptions.getInfo())) {
            ViewExtensionsKt.hide($this$bindOnlinePlatform);
        } else {
            ViewExtensionsKt.show($this$bindOnlinePlatform);
            // The platform string is lower-cased with toLowerCaseRoot before InfoView receives it.
            $this$bindOnlinePlatform.setOnlinePlatform(StringUtilsKt.toLowerCaseRoot(displayOptions.getPlatform()));
            $this$bindOnlinePlatform.setTitle(TitleFormatter.INSTANCE.format(displayOptions.getTitle()));
            $this$bindOnlinePlatform.setInfo(displayOptions.getInfo());
            // A tap sends the whole options object to onItemAdded, while a long press sends only
            // its info string to onTitleChanged.
            $this$bindOnlinePlatform.getCard().setOnClickListener(it -> bindOnlinePlatform$lambda$6(clickListener, displayOptions, it));
            $this$bindOnlinePlatform.getCard().setOnLongClickListener(it -> bindOnlinePlatform$lambda$7(clickListener, displayOptions, it));
        }
    }

    private static final void bindOnlinePlatform$lambda$6(SessionListener $clickListener, DisplayOptions $o, View it) {
        Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter($o, "$o");
        $clickListener.onItemAdded($o);
    }

    private static final boolean bindOnlinePlatform$lambda$7(SessionListener $clickListener, DisplayOptions $o, View it) {
        Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter($o, "$o");
        $clickListener.onTitleChanged($o.getInfo());
        return true;
    }

    public static final void bindRangeInfo(InfoView $this$bindRangeInfo, AgesAllowed displayOptions) {
        Intrinsics.checkNotNullParameter($this$bindRangeInfo, "<this>");
        // GONE when the options are null or the slug is blank; a non-null object with a blank slug
        // still reaches the setInfo call below while hidden.
        $this$bindRangeInfo.setVisibility((displayOptions == null || StringsKt.isBlank(displayOptions.getSlug())) ? View.GONE : View.VISIBLE);
        if (displayOptions != null) {
            InfoType infoType = InfoType.Companion.fromSlug(displayOptions.getSlug());
            // For the RANGE type the text is built from the bounds, for example from=3 and to=17
            // gives "From 3 to 17"; every other type shows its label.
            $this$bindRangeInfo.setInfo(infoType == InfoType.RANGE ? "From " + displayOptions.getFrom() + " to " + displayOptions.getTo() : infoType.getLabel());
        }
    }

    public static final void bindText(final InfoView $this$bindText, final String text, SessionListener clickListener) {
        boolean z;
        Intrinsics.checkNotNullParameter($this$bindText, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // z means the text is missing: it is true for null and for whitespace-only strings.
        if (text != null && !StringsKt.isBlank(text)) {
            z = false;
        } else {
            z = true;
        }
        $this$bindText.setVisibility(!z ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden, and it may be null.
        $this$bindText.setInfo(text);
        // Both handlers pass on the text captured here, so a null or blank value can reach
        // onTextChanged and onMessageText.
        $this$bindText.getCard().setOnClickListener(it -> bindText$lambda$8(clickListener, text, it));
        $this$bindText.getCard().setOnLongClickListener(it -> bindText$lambda$9(clickListener, text, it));
    }

    private static final void bindText$lambda$8(SessionListener $clickListener, String $text, View it) {
        Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
        $clickListener.onTextChanged($text);
    }

    private static final boolean bindText$lambda$9(SessionListener $clickListener, String $text, View it) {
        Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
        $clickListener.onMessageText($text);
        return true;
    }
}
