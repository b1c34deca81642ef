/*
 * Formats model values into TextView text: profile labels, place predictions with the typed query
 * highlighted, business subtitles, dates, descriptions and location hints. Several methods fall
 * back to a value rather than leave the view empty, such as the current date, a "none" string or
 * an add-location prompt. bindCategory instead returns early on null and keeps the view's previous
 * text.
 */
package app.binding;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrelin.android.R;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.extensions.DateFormatsKt;
import app.extensions.TimeFormatsKt;

import app.format.TitleFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.business.model.AgesAllowed;
import app.business.model.DisplayOptions;

import androidx.core.content.ContextCompat;

import app.model.BusinessItem;
import app.model.BusinessModel;
import app.model.InfoType;
import app.model.PlacePrediction;
import app.model.ProfileModel;

public abstract class TextViewBindingKt {
    public static final void bindFeedbackText(TextView view, ProfileModel feedback) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        view.setText((CharSequence)("I am " + feedback.getLabel()));
    }

    /**
     * Only the first case-insensitive match of the query is coloured. With query "caf" and
     * description "Blue Cafe, Main St", the match starts at 5 and the span covers indices 5 to 8,
     * the letters "Caf". No match gives -1 and leaves the text plain.
     */
    public static final void bindHighlightedPrediction(TextView view, PlacePrediction prediction, String query) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(prediction, "prediction");
        Intrinsics.checkNotNullParameter(query, "query");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int highlightColor = ContextCompat.getColor(context, R.color.colorPrimary);
        ForegroundColorSpan activeColor = new ForegroundColorSpan(highlightColor);
        // Locale.ROOT keeps the lowercased query independent of the device language.
        String activeQuery = query.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(activeQuery, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String description = prediction.getDescription();
        SpannableString activeTextSpannable = new SpannableString((CharSequence)description);
        int startIndex = StringsKt.indexOf((CharSequence)activeTextSpannable, activeQuery, 0, true);
        // The end index is computed even when there is no match, but it is only used after the
        // start index has been checked.
        int endIndex = startIndex + activeQuery.length();
        if (startIndex >= 0) {
            activeTextSpannable.setSpan((Object)activeColor, startIndex, endIndex, 33);
        }
        view.setText((CharSequence)activeTextSpannable);
    }

    public static final void bindCategory(TextView view, AgesAllowed ageRestriction) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // With a null restriction the view keeps whatever text it had. Otherwise the slug is
        // looked up in InfoType and its label is shown.
        if (ageRestriction == null) {
            return;
        }
        view.setText((CharSequence)InfoType.Companion.fromKey(ageRestriction.getSlug()).getLabel());
    }

    public static final void bindBusinessSubtitle(TextView view, BusinessItem business) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(business, "business");
        String it = business.getVicinity();
        String address = business.getAddress();
        String businessName = business.getName();
        // Name, address and vicinity are kept in that order, first dropping nulls and then blank
        // strings. For name "Joe's", a blank address and vicinity "Downtown", the text is "Joe's",
        // the separator, then "Downtown".
        Collection collection = CollectionsKt.listOfNotNull(new String[]{businessName, address, it});
        Iterable parts = (Iterable)collection;
        Collection nonBlankParts = (Collection)new ArrayList();
        for (Object part : parts) {
            String text = (String)part;
            if (!(StringsKt.isBlank((CharSequence)text))) {
                nonBlankParts.add(part);
            }
        }
        List detailsList = (List)nonBlankParts;
        // A limit of -1 means the joined text is never truncated, so the "..." marker is not used.
        view.setText((CharSequence)CollectionsKt.joinToString((Iterable)detailsList, (CharSequence)" \u2022 ", "", "", -1, "...", null));
    }

    public static final void bindTrademarkText(TextView view, String string) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        // One character is appended and shrunk to 0.2 of the text size by a span that covers only
        // the last position.
        String value = string + "\u24c7";
        SpannableString styledNoMatchTitle = new SpannableString((CharSequence)value);
        styledNoMatchTitle.setSpan((Object)new RelativeSizeSpan(0.2f), value.length() - 1, value.length(), 0);
        view.setText((CharSequence)styledNoMatchTitle);
    }

    public static final void bindLastUpdated(TextView view, Long lastUpdatedInMillis) {
        String dateAndDay;
        Intrinsics.checkNotNullParameter(view, "<this>");
        long it = 0;
        // Null and zero both hide the view. Any other value shows the label followed by the date
        // and weekday formatted from it.
        if (lastUpdatedInMillis != null && lastUpdatedInMillis != it) {
            view.setVisibility(View.VISIBLE);
            String label = "Last updated: ";
            dateAndDay = DateFormatsKt.formatDateWithDay(TimeFormatsKt.toDate(lastUpdatedInMillis));
            view.setText((CharSequence)(label + dateAndDay));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static final void bindHighlightColor(TextView view, boolean selected) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Selected text is red; otherwise it takes the on-background colour.
        int it = selected ? R.color.md_red_500 : R.color.colorOnBackground;
        view.setTextColor(ContextCompat.getColor(view.getContext(), it));
    }

    public static final void bindDateOrToday(TextView view, Long dateInMillis) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Only a null input falls back to the current time, formatted as a long date-time.
        String it = dateInMillis == null ? null : TimeFormatsKt.formatDateTimeOrDash(dateInMillis);
        if (it == null) {
            it = DateFormatsKt.formatLongDateTime(new Date(System.currentTimeMillis()));
        }
        view.setText((CharSequence)it);
    }

    public static final void bindDescription(TextView view, DisplayOptions displayOptions) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        String description = displayOptions == null ? null : displayOptions.getValue();
        boolean z = true;
        // Null and empty values show the "none" string. A string of only spaces is not empty here,
        // so it still goes through TitleFormatter.
        if (description == null || description.length() == 0) {
            z = false;
        }
        if (z) {
            description = TitleFormatter.INSTANCE.format(description);
        } else {
            description = null;
        }
        if (description == null) {
            description = view.getContext().getString(R.string.none);
        }
        view.setText((CharSequence)description);
    }

    public static final void bindLocationHint(TextView view, BusinessModel business, String defaultLocation) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The business address wins, then defaultLocation, then an empty string. A blank result
        // shows the add-location prompt. A business with a blank, non-null address therefore shows
        // the prompt even when defaultLocation is set.
        String it = business == null ? null : business.getAddress();
        if (it == null) {
            it = defaultLocation == null ? "" : defaultLocation;
        }
        if (StringsKt.isBlank((CharSequence)it)) {
            it = view.getContext().getString(R.string.add_location);
            Intrinsics.checkNotNullExpressionValue(it, "context.getString(R.string.add_location)");
        }
        CharSequence charSequence = (CharSequence)it;
        view.setText(charSequence);
    }
}
