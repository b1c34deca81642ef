package app.binding;

import com.google.android.material.chip.ChipGroup;

import ah.r_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.extensions.ChipGroupKt;

import mh.o_2;

import app.listener.ToggleListener;

import app.model.ChipItem;

/**
 * Rebuilds the chip group from scratch on every call. Null data gives an empty group, and every
 * chip here is marked selected.
 */
public abstract class ChipGroupBindingKt {
    public static final void bindChips(ChipGroup group, List data, Map map) {
        o_2.g(group, "<this>");
        group.removeAllViews();
        List chips;
        if (data != null) {
            Iterable items = (Iterable) data;
            Collection collection = new ArrayList<>(r_2.u(items, 10));
            for (String name : (Iterable<String>) items) {
                collection.add(new ChipItem(name, true));
            }
            chips = r_2.X(collection);
        } else {
            chips = null;
        }
        ChipGroupKt.populateChips(group, chips == null ? r_2.j() : chips, map, false, null, 8, null);
    }

    /**
     * A chip is selected only if its name is in selectedItems. A null selection list leaves every
     * chip unselected.
     */
    public static final void bindSelectableChips(ChipGroup group, List data, Map map, List selectedItems, ToggleListener clickListener) {
        o_2.g(group, "<this>");
        o_2.g(clickListener, "clickListener");
        group.removeAllViews();
        List chips;
        if (data != null) {
            Iterable items = (Iterable) data;
            Collection collection = new ArrayList<>(r_2.u(items, 10));
            for (String name : (Iterable<String>) items) {
                collection.add(new ChipItem(name, selectedItems != null && selectedItems.contains(name)));
            }
            chips = r_2.X(collection);
        } else {
            chips = null;
        }
        ChipGroupKt.populateChips(group, chips == null ? r_2.j() : chips, map, false, clickListener, 4, null);
    }
}
