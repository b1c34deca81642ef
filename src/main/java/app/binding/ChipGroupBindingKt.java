/*
 * Rebuilds a ChipGroup from a list of names and removes the existing chips first, so repeated
 * binds do not stack duplicates. bindChips marks every chip as selected. bindSelectableChips marks
 * only the names found in selectedItems and passes a toggle listener. Both hand the ChipItem list
 * and the map to populateChips, and a null data list yields an empty group.
 */
package app.binding;

import com.google.android.material.chip.ChipGroup;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.extensions.ChipGroupKt;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ToggleListener;

import app.model.ChipItem;

public abstract class ChipGroupBindingKt {
    public static final void bindChips(ChipGroup group, List data, Map map) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        group.removeAllViews();
        List chips;
        if (data != null) {
            Iterable items = (Iterable) data;
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            // Each element is cast to String, so a data list holding other types fails with
            // ClassCastException here.
            for (String name : (Iterable<String>) items) {
                collection.add(new ChipItem(name, true));
            }
            chips = CollectionsKt.toList(collection);
        } else {
            chips = null;
        }
        ChipGroupKt.populateChips$default(group, chips == null ? CollectionsKt.emptyList() : chips, map, false, null, 8, null);
    }

    public static final void bindSelectableChips(ChipGroup group, List data, Map map, List selectedItems, ToggleListener clickListener) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        group.removeAllViews();
        List chips;
        if (data != null) {
            Iterable items = (Iterable) data;
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (String name : (Iterable<String>) items) {
                // A null selectedItems leaves every chip unselected. Matching uses contains, so it
                // compares names with equals.
                collection.add(new ChipItem(name, selectedItems != null && selectedItems.contains(name)));
            }
            chips = CollectionsKt.toList(collection);
        } else {
            chips = null;
        }
        ChipGroupKt.populateChips$default(group, chips == null ? CollectionsKt.emptyList() : chips, map, false, clickListener, 4, null);
    }
}
