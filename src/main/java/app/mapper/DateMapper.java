/*
 * Returns the Calendar day-of-week for a date in the default time zone and locale, where Sunday is
 * 1 and Saturday is 7.
 */
package app.mapper;

import java.util.Calendar;
import java.util.Date;

public abstract class DateMapper {

    public static int dayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
