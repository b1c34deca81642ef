/*
 * Formats and compares java.util.Date values using the device's default calendar and locale. Each
 * public formatter picks a DateStyle pattern and passes it to formatDate, which builds a fresh
 * SimpleDateFormat on every call. addHours shifts a date through a Calendar. isNextDay combines
 * addHours with isSameDay to test whether one date falls on the calendar day after another.
 */
package app.extensions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateFormatsKt {
   public static final Date addHours(Date $this$addHours, int hours) {
      Intrinsics.checkNotNullParameter($this$addHours, "<this>");
      Calendar calendar = Calendar.getInstance();
      calendar.setTime($this$addHours);
      // Field 11 is HOUR_OF_DAY; Calendar.add carries over into days, months and years and accepts
      // negative hours, e.g. 23:00 plus 2 becomes 01:00 on the next day.
      calendar.add(11, hours);
      Date time = calendar.getTime();
      Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
      return time;
   }

   static final String formatDate(Date $this$formatDate, DateStyle dateStyle) {
      // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
      // default locale decides the month and weekday names.
      String formatted = (new SimpleDateFormat(dateStyle.getPattern(), Locale.getDefault())).format($this$formatDate);
      Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(dateFor\u2026etDefault()).format(date)");
      return formatted;
   }

   public static final String formatDateWithDay(Date $this$formatDateWithDay) {
      Intrinsics.checkNotNullParameter($this$formatDateWithDay, "<this>");
      return formatDate($this$formatDateWithDay, DateStyle.DATE_WITH_DAY);
   }

   public static final String formatDayOfWeek(Date $this$formatDayOfWeek) {
      Intrinsics.checkNotNullParameter($this$formatDayOfWeek, "<this>");
      return formatDate($this$formatDayOfWeek, DateStyle.DAY_OF_WEEK);
   }

   public static final String formatHourAmPm(Date $this$formatHourAmPm) {
      Intrinsics.checkNotNullParameter($this$formatHourAmPm, "<this>");
      return formatDate($this$formatHourAmPm, DateStyle.HOUR_AM_PM);
   }

   public static final String formatLongDateTime(Date $this$formatLongDateTime) {
      Intrinsics.checkNotNullParameter($this$formatLongDateTime, "<this>");
      return formatDate($this$formatLongDateTime, DateStyle.LONG);
   }

   public static final String formatShortDate(Date $this$formatShortDate) {
      Intrinsics.checkNotNullParameter($this$formatShortDate, "<this>");
      return formatDate($this$formatShortDate, DateStyle.SMALL);
   }

   public static final boolean isNextDay(Date $this$isNextDay, Date date) {
      Intrinsics.checkNotNullParameter($this$isNextDay, "<this>");
      Intrinsics.checkNotNullParameter(date, "date");
      Calendar thisCalendar = Calendar.getInstance();
      Calendar otherCalendar = Calendar.getInstance();
      thisCalendar.setTime($this$isNextDay);
      otherCalendar.setTime(date);
      // Adds 24 hours to the argument and checks that the result lands on the receiver's day, so
      // the receiver must be the later date: receiver Tuesday 10:00 and argument Monday 23:00 give
      // Tuesday 23:00, so true.
      return isSameDay(addHours(date, 24), $this$isNextDay);
   }

   public static final boolean isSameDay(Date $this$isSameDay, Date date) {
      Intrinsics.checkNotNullParameter($this$isSameDay, "<this>");
      Intrinsics.checkNotNullParameter(date, "date");
      Calendar thisCalendar = Calendar.getInstance();
      Calendar otherCalendar = Calendar.getInstance();
      thisCalendar.setTime($this$isSameDay);
      otherCalendar.setTime(date);
      boolean sameDayOfYear;
      // Field 6 is DAY_OF_YEAR, 1 is YEAR and 2 is MONTH; both dates are read in the default time
      // zone, so the result depends on the device's zone.
      if (thisCalendar.get(6) == otherCalendar.get(6)) {
         sameDayOfYear = true;
      } else {
         sameDayOfYear = false;
      }

      boolean sameYear;
      if (thisCalendar.get(1) == otherCalendar.get(1)) {
         sameYear = true;
      } else {
         sameYear = false;
      }

      boolean sameMonth;
      if (thisCalendar.get(2) == otherCalendar.get(2)) {
         sameMonth = true;
      } else {
         sameMonth = false;
      }

      return sameDayOfYear && sameYear && sameMonth;
   }
}
