/*
 * Turns a start/end pair of epoch-millisecond timestamps into a short label measured against the
 * current clock: "Expired", "Live", "Today", "Tomorrow" or an empty string. getLabel returns an
 * empty string for a null or zero input and otherwise passes System.currentTimeMillis() to
 * formatLabel, which tests the cases in that order, so the first match wins.
 */
package app.date;

import java.util.Calendar;
import java.util.Date;

public final class DateLabelFormatter {
    public static final DateLabelFormatter INSTANCE = new DateLabelFormatter();

    private DateLabelFormatter() {
    }

    // Describes the period between from and to relative to the moment now.
    private final String formatLabel(Date from, Date to, long now) {
        long startTime = from.getTime();
        long endTime = to.getTime();
        if (now >= endTime) {
            return "Expired";
        }
        // A start exactly equal to now is not "Live"; it falls through to the day checks.
        if (1 + startTime <= now && now < endTime) {
            return "Live";
        }
        Calendar nowCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        nowCalendar.setTime(new Date(now));
        startCalendar.setTime(new Date(startTime));
        // Calendar field 6 is DAY_OF_YEAR and field 1 is YEAR, so this compares calendar dates in
        // the default time zone.
        boolean sameDayOfYear = nowCalendar.get(6) == startCalendar.get(6);
        boolean sameYear = nowCalendar.get(1) == startCalendar.get(1);
        if (sameDayOfYear && sameYear) {
            return "Today";
        }
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date(now));
        int year = todayCalendar.get(1);
        int month = todayCalendar.get(2);
        int day = todayCalendar.get(5);
        Calendar tomorrowCalendar = Calendar.getInstance();
        // Calendar is lenient by default, so day + 1 past the month end rolls over, e.g. 31
        // January becomes 1 February; only year, month (2) and day-of-month (5) are compared
        // below.
        tomorrowCalendar.set(year, month, day + 1);
        if (tomorrowCalendar.get(1) == startCalendar.get(1) && tomorrowCalendar.get(2) == startCalendar.get(2) && tomorrowCalendar.get(5) == startCalendar.get(5)) {
            return "Tomorrow";
        }
        return "";
    }

    public final String getLabel(Long start, Long end) {
        return (start == null || end == null || start.longValue() == 0 || end.longValue() == 0) ? "" : formatLabel(new Date(start.longValue()), new Date(end.longValue()), System.currentTimeMillis());
    }
}
