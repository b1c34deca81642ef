/*
 * Reads single Calendar fields as extension getters; each method rejects a null receiver and then
 * returns the raw value of one Calendar field.
 */
package app.extensions;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public abstract class CalendarKt {
   public static final int getDayOfMonth(Calendar calendar) {
      Intrinsics.checkNotNullParameter(calendar, "<this>");
      return calendar.get(5);
   }

   public static final int getHourOfDay(Calendar calendar) {
      Intrinsics.checkNotNullParameter(calendar, "<this>");
      return calendar.get(11);
   }

   public static final int getMinuteOfHour(Calendar calendar) {
      Intrinsics.checkNotNullParameter(calendar, "<this>");
      return calendar.get(12);
   }

   public static final int getMonthOfYear(Calendar calendar) {
      Intrinsics.checkNotNullParameter(calendar, "<this>");
      // Field 2 is Calendar.MONTH, which is zero-based, so January yields 0 and December 11.
      return calendar.get(2);
   }

   public static final int getYearOfEra(Calendar calendar) {
      Intrinsics.checkNotNullParameter(calendar, "<this>");
      return calendar.get(1);
   }
}
