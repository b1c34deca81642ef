/*
 * Converts epoch-millisecond timestamps to Date or Calendar and formats them for display; the
 * formatters treat zero as a missing value.
 */
package app.extensions;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimeFormatsKt {
   public static final String formatDateTimeOrDash(long $this$formatDateTimeOrDash) {
      // Zero prints as "-" before toDate is called, so toDate's current-time substitution never
      // reaches these formatters.
      return $this$formatDateTimeOrDash == 0L ? "-" : DateFormatsKt.formatLongDateTime(toDate($this$formatDateTimeOrDash));
   }

   public static final String formatHourOrDash(long $this$formatHourOrDash) {
      return $this$formatHourOrDash == 0L ? "-" : DateFormatsKt.formatHourAmPm(toDate($this$formatHourOrDash));
   }

   public static final Calendar toCalendar(long $this$toCalendar) {
      Calendar calendar = Calendar.getInstance();
      // Clears all fields, then sets the instant with setTimeInMillis, which is read in the
      // default time zone.
      calendar.clear();
      calendar.setTimeInMillis($this$toCalendar);
      Intrinsics.checkNotNullExpressionValue(calendar, "calendarLocal");
      return calendar;
   }

   // A zero timestamp stands for the current time.
   public static final Date toDate(long $this$toDate) {
      Date date;
      if ($this$toDate == 0L) {
         date = new Date(System.currentTimeMillis());
      } else {
         date = new Date($this$toDate);
      }

      return date;
   }
}
