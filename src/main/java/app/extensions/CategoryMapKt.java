/*
 * Splits a map of string lists into the list stored under the "categories" key and everything
 * else. getCategories returns that list, or an empty list when the key is absent. getOtherKeys and
 * getOtherValues copy the map and drop the "categories" entry. They then return either the
 * remaining keys or all remaining lists joined into one list.
 */
package app.extensions;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryMapKt {
   public static final List<String> getCategories(HashMap<String, List<String>> $this$categories) {
      Intrinsics.checkNotNullParameter($this$categories, "<this>");
      List<String> categories = $this$categories.get("categories");
      List<String> result;
      if (categories == null) {
         result = CollectionsKt.emptyList();
      } else {
         result = categories;
      }

      return result;
   }

   public static final List<String> getOtherKeys(HashMap<String, List<String>> $this$otherKeys) {
      Intrinsics.checkNotNullParameter($this$otherKeys, "<this>");
      // Copies into a read-only map first, so the filter loop walks a snapshot rather than the
      // caller's HashMap; order follows the HashMap's iteration order.
      Map<String, List<String>> copy = MapsKt.toMap($this$otherKeys);
      LinkedHashMap<String, List<String>> withoutCategories = new LinkedHashMap<>();
      for (Map.Entry<String, List<String>> entry : copy.entrySet()) {
         if (!Intrinsics.areEqual(entry.getKey(), "categories")) {
            withoutCategories.put(entry.getKey(), entry.getValue());
         }
      }

      return CollectionsKt.toList(withoutCategories.keySet());
   }

   public static final List<String> getOtherValues(HashMap<String, List<String>> $this$otherValues) {
      Intrinsics.checkNotNullParameter($this$otherValues, "<this>");
      Map<String, List<String>> copy = MapsKt.toMap($this$otherValues);
      LinkedHashMap<String, List<String>> withoutCategories = new LinkedHashMap<>();
      for (Map.Entry<String, List<String>> entry : copy.entrySet()) {
         if (!Intrinsics.areEqual(entry.getKey(), "categories")) {
            withoutCategories.put(entry.getKey(), entry.getValue());
         }
      }

      // Flattens the remaining lists in key iteration order, e.g. {"a":[x,y],"b":[z]} gives
      // [x,y,z] if "a" is visited first; duplicate strings under different keys are kept.
      return CollectionsKt.flatten(withoutCategories.values());
   }
}
