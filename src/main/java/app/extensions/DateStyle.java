/*
 * Lists the SimpleDateFormat patterns that the date formatters choose from; each constant only
 * carries its pattern string.
 */
package app.extensions;

enum DateStyle {
   SMALL("MMM d, yyy"),
   LONG("EEEE, MMM d, yyyy - hh:mm aaa"),
   MEDIUM("MMM d, yyyy - hh:mm aaa"),
   DATE_WITH_DAY("EEEE, MMM d, yyyy"),
   DAY_OF_WEEK("EEEE"),
   HOUR_AM_PM("hh:mm aaa");

   private final String pattern;

   DateStyle(String pattern) {
      this.pattern = pattern;
   }

   public final String getPattern() {
      return this.pattern;
   }
}
