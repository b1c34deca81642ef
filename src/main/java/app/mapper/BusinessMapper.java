/*
 * Builds the app's Business model from a BusinessEntity, replacing each missing text field with an
 * empty string and each missing number with 0. Two display fields are derived rather than copied.
 * The closing time is reshaped from a four-digit clock string into a 12-hour label, and the
 * distance is turned from meters into miles with one decimal. The first category title fills the
 * category slot, and insertCharAt places the colon before the closing time is split.
 */
package app.mapper;

import app.business.model.Business;

import com.solrelin.android.firebase.api.model.BusinessCategory;
import com.solrelin.android.firebase.api.model.BusinessEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class BusinessMapper {

    /**
     * Throws StringIndexOutOfBoundsException when idx is negative or past the string's length;
     * inserting ':' at 2 in "2130" gives "21:30".
     */
    public static String insertCharAt(final String str, final char ch, final int idx) {
        return new StringBuilder(str).insert(idx, ch).toString();
    }

    /**
     * Only the first category counts; an absent or empty list, or a null title, gives "".
     */
    private static String firstCategoryName(BusinessEntity businessEntity) {
        String title = null;
        List<BusinessCategory> categoryList = businessEntity.getCategories();
        if (categoryList != null) {
            BusinessCategory businessCategory = CollectionsKt.firstOrNull(categoryList);
            if (businessCategory != null) {
                title = businessCategory.getTitle();
            }
        }
        return title == null ? "" : title;
    }

    // turns "HHmm" into "h:mm AM/PM"
    private static String formatHours(BusinessEntity businessEntity) {
        // A null or blank closing time gives "" before any parsing is tried.
        String closesAt = businessEntity.getClosesAt();
        if (closesAt == null || StringsKt.isBlank(closesAt)) {
            return "";
        }
        // The colon goes in at index 2, so "0930" becomes "09:30" and splits into "09" and "30";
        // any other number of parts returns "", and parseInt throws NumberFormatException on parts
        // that are not digits.
        List<String> time = StringsKt.split(insertCharAt(businessEntity.getClosesAt() == null ? "" : businessEntity.getClosesAt(), ':', 2), new String[]{":"}, false, 0);
        if (time.size() != 2) {
            return "";
        }
        int hours = Integer.parseInt(time.get(0));
        int minutes = Integer.parseInt(time.get(1));
        // Worked cases: "2130" has hours 21, giving "9:30 PM"; "0005" has hours 0, which shows as
        // "12:05 AM"; hour 12 stays 12 and is marked PM.
        String am_pm = (hours < 12) ? "AM" : "PM";

        String hoursStr = String.valueOf(hours > 12 ? (hours - 12) : hours);
        if (hours == 0) {
            hoursStr = "12";
        }

        String minutesStr;
        // Minutes below 10 get a leading zero, so 5 becomes "05" and 0 becomes "00".
        if (minutes == 0) {
            minutesStr = "00";
        } else if (minutes < 10) {
            minutesStr = "0" + minutes;
        } else {
            minutesStr = String.valueOf(minutes);
        }

        return hoursStr + ":" + minutesStr + " " + am_pm;
    }

    private static String formatDistance(BusinessEntity businessEntity) {
        // Meters are multiplied by 0.000621 and rounded to one decimal. For example, 1609 m gives
        // 0.999189, then round(9.99189) / 10 = 1.0, shown as "1.0 mi". A missing or zero distance
        // gives "" rather than "0.0 mi".
        final double milesPerMeter = 0.000621;
        double d = businessEntity.getDistance() == null ? 0 : businessEntity.getDistance();
        if (d == 0) return "";
        double distance = d * milesPerMeter;
        distance = Math.round(distance * 10d) / 10d;
        return distance + " mi";
    }

    /**
     * Expects a non-null entity; the raw distance is passed on unchanged next to its formatted
     * label.
     */
    public static Business toBusinessDetails(BusinessEntity businessEntity) {
        return new Business(
                businessEntity.getId() == null ? "" : businessEntity.getId(),
                businessEntity.getName() == null ? "" : businessEntity.getName(),
                businessEntity.getAddress() == null ? "" : businessEntity.getAddress(),
                businessEntity.getPhoneNumber() == null ? "" : businessEntity.getPhoneNumber(),
                formatHours(businessEntity),
                businessEntity.getPrice() == null ? "" : businessEntity.getPrice(),
                businessEntity.getWebsite() == null ? "" : businessEntity.getWebsite(),
                businessEntity.getLatitude() == null ? 0 : businessEntity.getLatitude(),
                businessEntity.getLongitude() == null ? 0 : businessEntity.getLongitude(),
                businessEntity.getVicinity() == null ? "" : businessEntity.getVicinity(),
                businessEntity.getDistance() == null ? 0 : businessEntity.getDistance(),
                formatDistance(businessEntity),
                firstCategoryName(businessEntity),
                businessEntity.getImageUrl() == null ? "" : businessEntity.getImageUrl()
        );
    }
}
