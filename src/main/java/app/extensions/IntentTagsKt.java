/*
 * Stores and reads selected tags in Intent extras in two forms, each under its own key: a list of
 * tag strings and a string-to-string map. The put methods return the same intent so calls can be
 * chained. The get methods fall back to a new empty collection when the extra is missing or has
 * another type, so they never return null.
 */
package app.extensions;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class IntentTagsKt {
   public static final List<String> getSelectedTags(Intent $this$selectedTags) {
      Intrinsics.checkNotNullParameter($this$selectedTags, "<this>");
      ArrayList<String> extra = $this$selectedTags.getStringArrayListExtra("selected_tags_extras");
      List<String> tags;
      if (extra != null) {
         // Copies the extra into a new mutable list, so callers can change the result without
         // altering the list held in the intent.
         tags = CollectionsKt.toMutableList((Collection<String>)extra);
      } else {
         tags = null;
      }

      List<String> result = tags;
      if (tags == null) {
         result = new ArrayList<>();
      }

      return result;
   }

   public static final HashMap<String, String> getSelectedTagsMap(Intent $this$selectedTagsMap) {
      Intrinsics.checkNotNullParameter($this$selectedTagsMap, "<this>");
      Serializable extra = $this$selectedTagsMap.getSerializableExtra("selected_tags_map_extras");
      HashMap map;
      // Only the outer type is checked: any HashMap is returned as is, and a missing or
      // differently typed extra yields a new empty map.
      if (extra instanceof HashMap) {
         map = (HashMap)extra;
      } else {
         map = null;
      }

      Object result = map;
      if (map == null) {
         result = new HashMap();
      }

      return (HashMap)result;
   }

   public static final Intent putSelectedTags(Intent $this$putSelectedTags, List<String> selected) {
      Intrinsics.checkNotNullParameter($this$putSelectedTags, "<this>");
      Intrinsics.checkNotNullParameter(selected, "selected");
      // Copies into an ArrayList because putStringArrayListExtra takes that type; later changes to
      // selected do not reach the intent.
      ArrayList<String> tags = new ArrayList<>();
      tags.addAll(selected);
      Unit unit = Unit.INSTANCE;
      $this$putSelectedTags.putStringArrayListExtra("selected_tags_extras", tags);
      return $this$putSelectedTags;
   }

   public static final Intent putSelectedTagsMap(Intent $this$putSelectedTagsMap, HashMap<String, String> selectedMap) {
      Intrinsics.checkNotNullParameter($this$putSelectedTagsMap, "<this>");
      Intrinsics.checkNotNullParameter(selectedMap, "selectedMap");
      // The map is stored as a Serializable extra, which is how getSelectedTagsMap reads it back.
      $this$putSelectedTagsMap.putExtra("selected_tags_map_extras", selectedMap);
      return $this$putSelectedTagsMap;
   }
}
