/*
 * Splits and filters event lists for display. The three status getters divide a list of
 * EventListItem into finished, live and the rest. Each group is ordered by start date, with
 * finished events newest first. filterByTags keeps the ChipOptionsViewModel entries that carry at
 * least one of the given tags.
 */
package app.extensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import app.model.ChipOptionsViewModel;
import app.model.ChipOptionsViewModel.EventStatus;
import app.model.EventListItem;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class EventListKt {
   public static final List<EventListItem> getFinishedSorted(List<EventListItem> $this$finishedSorted) {
      Intrinsics.checkNotNullParameter($this$finishedSorted, "<this>");
      Collection<EventListItem> finished = new ArrayList<>();
      for (EventListItem item : $this$finishedSorted) {
         if (item.getStatus() == EventStatus.FINISHED) {
            finished.add(item);
         }
      }

      // Sorts ascending by start date and then reverses, giving the most recent first; sortedWith
      // is stable, so items with equal start dates end up in the reverse of their input order.
      return CollectionsKt.reversed(CollectionsKt.sortedWith(finished, new Comparator<EventListItem>() {
         @Override
         public final int compare(EventListItem a, EventListItem b) {
            return ComparisonsKt.compareValues(a.getDateStart(), b.getDateStart());
         }
      }));
   }

   public static final List<ChipOptionsViewModel> filterByTags(List<ChipOptionsViewModel> $this$filterByTags, List<String> tags) {
      Intrinsics.checkNotNullParameter($this$filterByTags, "<this>");
      Intrinsics.checkNotNullParameter(tags, "tags");
      List<ChipOptionsViewModel> result;
      // An empty tag list means no filtering, and the receiver itself is returned, not a copy.
      if (tags.isEmpty()) {
         result = $this$filterByTags;
      } else {
         List<ChipOptionsViewModel> matches = new ArrayList<>();
         // Matches are collected tag by tag, so the output is grouped by the first matching tag:
         // with tags [a,b], events tagged only b come after every event tagged a. distinct then
         // drops the repeats of events carrying several tags and keeps each one's first position.
         for (String tag : tags) {
            Collection<ChipOptionsViewModel> tagged = new ArrayList<>();
            for (ChipOptionsViewModel event : $this$filterByTags) {
               if (event.getTags().contains(tag)) {
                  tagged.add(event);
               }
            }
            matches.addAll(tagged);
         }
         result = CollectionsKt.distinct(matches);
      }

      return result;
   }

   public static final List<EventListItem> getLiveSorted(List<EventListItem> $this$liveSorted) {
      Intrinsics.checkNotNullParameter($this$liveSorted, "<this>");
      Collection<EventListItem> live = new ArrayList<>();
      for (EventListItem item : $this$liveSorted) {
         if (item.getStatus() == EventStatus.LIVE) {
            live.add(item);
         }
      }

      return CollectionsKt.sortedWith(live, new Comparator<EventListItem>() {
         @Override
         public final int compare(EventListItem a, EventListItem b) {
            return ComparisonsKt.compareValues(a.getDateStart(), b.getDateStart());
         }
      });
   }

   public static final List<EventListItem> getUpcomingSorted(List<EventListItem> $this$upcomingSorted) {
      Intrinsics.checkNotNullParameter($this$upcomingSorted, "<this>");
      Collection<EventListItem> upcoming = new ArrayList<>();
      for (EventListItem item : $this$upcomingSorted) {
         // Anything not FINISHED or LIVE counts as upcoming, including TODAY, TOMORROW, NONE and a
         // null status, so events without dates land here too.
         if (item.getStatus() != EventStatus.FINISHED && item.getStatus() != EventStatus.LIVE) {
            upcoming.add(item);
         }
      }

      return CollectionsKt.sortedWith(upcoming, new Comparator<EventListItem>() {
         @Override
         public final int compare(EventListItem a, EventListItem b) {
            return ComparisonsKt.compareValues(a.getDateStart(), b.getDateStart());
         }
      });
   }
}
