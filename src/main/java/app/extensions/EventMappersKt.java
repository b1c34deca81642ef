/*
 * Maps backend events to the app's view models and derives their timing status. toEventListItem
 * chains toEvent with toListItem. toEvent copies an Event into a ChipOptionsViewModel and computes
 * its status against the current time. toListItem then reduces that model to the EventListItem
 * shown in lists. getEventStatus classifies an event by its start and finish timestamps, and
 * getStatusText turns a status into the display line, using TimeFormatsKt for the times.
 */
package app.extensions;

import java.util.Map;

import app.business.model.Event;
import app.business.model.Venue;
import app.defaults.BoolDefaults;
import app.defaults.StringDefaults;
import app.model.BusinessModel;
import app.model.ChipOptionsViewModel;
import app.model.ChipOptionsViewModel.EventStatus;
import app.model.EventListItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class EventMappersKt {
   public static final String getStatusText(EventStatus $this$statusText, long startAt, long finishAt) {
      Intrinsics.checkNotNullParameter($this$statusText, "<this>");
      String statusText;
      // Each status picks which timestamp to show: UPCOMING, TODAY and TOMORROW use the start,
      // while LIVE and FINISHED use the finish. A zero timestamp prints as "-", e.g. LIVE with
      // finish 0 gives "Ends at -".
      switch ($this$statusText) {
         case UPCOMING:
            return TimeFormatsKt.formatDateTimeOrDash(startAt);
         case TOMORROW:
            String tomorrowTime = TimeFormatsKt.formatHourOrDash(startAt);
            StringBuilder tomorrowBuilder = new StringBuilder();
            tomorrowBuilder.append("Tomorrow at ");
            tomorrowBuilder.append(tomorrowTime);
            statusText = tomorrowBuilder.toString();
            break;
         case TODAY:
            String todayTime = TimeFormatsKt.formatHourOrDash(startAt);
            StringBuilder todayBuilder = new StringBuilder();
            todayBuilder.append("Today at ");
            todayBuilder.append(todayTime);
            statusText = todayBuilder.toString();
            break;
         case LIVE:
            String endTime = TimeFormatsKt.formatHourOrDash(finishAt);
            StringBuilder liveBuilder = new StringBuilder();
            liveBuilder.append("Ends at ");
            liveBuilder.append(endTime);
            statusText = liveBuilder.toString();
            break;
         case FINISHED:
            String endedDate = TimeFormatsKt.formatDateTimeOrDash(finishAt);
            StringBuilder finishedBuilder = new StringBuilder();
            finishedBuilder.append("Ended on ");
            finishedBuilder.append(endedDate);
            statusText = finishedBuilder.toString();
            break;
         // NONE yields no text at all rather than a dash.
         case NONE:
            return null;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return statusText;
   }

   public static final EventStatus getEventStatus(Event $this$getEventStatus, long now) {
      Intrinsics.checkNotNullParameter($this$getEventStatus, "<this>");
      EventStatus status;
      // A zero on either timestamp means the event has no schedule, which gives NONE.
      if ($this$getEventStatus.getDateFinish() != 0L && $this$getEventStatus.getDateStart() != 0L) {
         // The checks run in order and the first match wins: finished, then live, then the same
         // calendar day, then the next day, and otherwise upcoming.
         if (now > $this$getEventStatus.getDateFinish()) {
            status = EventStatus.FINISHED;
         } else {
            // Live starts one millisecond after dateStart and ends before dateFinish, so at
            // exactly the start or the finish the event is not LIVE and falls through to the day
            // checks.
            long liveFrom = $this$getEventStatus.getDateStart() + 1L;
            if (now < $this$getEventStatus.getDateFinish() && liveFrom <= now) {
               status = EventStatus.LIVE;
            } else if (DateFormatsKt.isSameDay(TimeFormatsKt.toDate(now), TimeFormatsKt.toDate($this$getEventStatus.getDateStart()))) {
               status = EventStatus.TODAY;
            } else if (DateFormatsKt.isNextDay(TimeFormatsKt.toDate($this$getEventStatus.getDateStart()), TimeFormatsKt.toDate(now))) {
               status = EventStatus.TOMORROW;
            } else {
               status = EventStatus.UPCOMING;
            }
         }
      } else {
         status = EventStatus.NONE;
      }

      return status;
   }

   // Uses the current time when bit 1 of the mask is set.
   public static EventStatus getEventStatus$default(Event event, long now, int mask, Object marker) {
      if ((mask & 1) != 0) {
         now = System.currentTimeMillis();
      }

      return getEventStatus(event, now);
   }

   public static final EventListItem toEventListItem(Event $this$toEventListItem, Map<String, String> labels) {
      Intrinsics.checkNotNullParameter($this$toEventListItem, "<this>");
      Intrinsics.checkNotNullParameter(labels, "labels");
      return toListItem(toEvent($this$toEventListItem, labels));
   }

   public static final ChipOptionsViewModel toEvent(Event $this$toEvent, Map<String, String> labels) {
      Intrinsics.checkNotNullParameter($this$toEvent, "<this>");
      Intrinsics.checkNotNullParameter(labels, "labels");
      Venue venue;
      // Status is requested with mask 1, so getEventStatus$default uses
      // System.currentTimeMillis(); the stored status reflects the moment of mapping and is not
      // recomputed here.
      return new ChipOptionsViewModel($this$toEvent.getAgesAllowed(), $this$toEvent.isBookmarked(), $this$toEvent.getCategories(),
            $this$toEvent.getDateStart(), $this$toEvent.getDateFinish(), $this$toEvent.getDateLastUpdated(),
            $this$toEvent.getDescription(), $this$toEvent.getGenres(), $this$toEvent.getEventId(), $this$toEvent.getTitle(),
            $this$toEvent.getOnline(), $this$toEvent.getPosterUrl(), $this$toEvent.getPromoter(),
            getEventStatus$default($this$toEvent, 0L, 1, (Object)null), $this$toEvent.getSubGenres(),
            $this$toEvent.getVenue(),
            $this$toEvent.getWebsite(), $this$toEvent.isFlagged(), labels, $this$toEvent.getRecurring(),
            $this$toEvent.getAdvancedRecurring(), $this$toEvent.getThumbnailUrl());
   }

   public static final EventListItem toListItem(ChipOptionsViewModel $this$toListItem) {
      Intrinsics.checkNotNullParameter($this$toListItem, "<this>");
      boolean hasStart;
      // Events without a start get no status text at all, even when a finish is set.
      if ($this$toListItem.getDateStart() != 0L) {
         hasStart = true;
      } else {
         hasStart = false;
      }

      String id = $this$toListItem.getId();
      String statusText;
      if (hasStart) {
         statusText = getStatusText($this$toListItem.getStatus(), $this$toListItem.getDateStart(), $this$toListItem.getDateFinish());
      } else {
         statusText = null;
      }

      long dateStart = $this$toListItem.getDateStart();
      String title = $this$toListItem.getTitle();
      String venueName = $this$toListItem.getVenueName();
      String subtitle = venueName;
      // When the venue name is blank (empty or only whitespace), the subtitle falls back to the
      // poster URL.
      if (StringsKt.isBlank(venueName)) {
         subtitle = $this$toListItem.getPosterUrl();
      }

      EventStatus status = $this$toListItem.getStatus();
      Venue promoter = $this$toListItem.getVenue();
      String promoterName;
      if (promoter != null) {
         promoterName = promoter.getName();
      } else {
         promoterName = null;
      }

      promoter = $this$toListItem.getVenue();
      String promoterAddress;
      if (promoter != null) {
         promoterAddress = promoter.getAddress();
      } else {
         promoterAddress = null;
      }

      // Place is built by nesting StringDefaults.orDefault over the venue name, then the venue
      // address, then "-"; a null venue passes null for both name and address.
      String place = StringDefaults.orDefault(promoterName, StringDefaults.orDefault(promoterAddress, "-"));
      boolean flagged = BoolDefaults.orFalse($this$toListItem.isFlagged());
      return new EventListItem(id, statusText, dateStart, title, subtitle, status, place, flagged);
   }
}
