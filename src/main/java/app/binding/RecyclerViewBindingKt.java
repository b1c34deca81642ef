/*
 * Binds lists to RecyclerViews. When the attached adapter is already of the expected type, each
 * method reuses it and only pushes the new list with submitList. On the first bind, or when a
 * different adapter is attached, it disables nested scrolling, installs a layout manager, creates
 * the adapter with the click listener, submits the data and attaches the adapter. A reused adapter
 * keeps the listener it was built with, so listeners passed on later calls are ignored. The same
 * holds for selectedTags in bindTagList and for the orientation in bindPeekingList.
 */
package app.binding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.node.NodeAdapter;

import com.solrelin.android.presentation.adapter.PeekingLinearLayoutManager;

import app.adapter.CheckableAdapter;
import app.adapter.FilterableAdapter;

import app.listener.EventListener;
import app.listener.ModelListener;
import app.listener.NodeListener;
import app.listener.ResultListener;
import app.listener.ToggleListener;

import app.adapter.TagAdapter;
import app.event.EventAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class RecyclerViewBindingKt {
    public static final void bindPeekingList(RecyclerView view, List data, boolean isHorizontal, NodeListener clickListener) {
        ListAdapter currentAdapter;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The instanceof test gives null both when no adapter is attached and when a different
        // adapter is, so either case falls through to the fresh setup below.
        RecyclerView.Adapter existing = view.getAdapter();
        Unit unit = null;
        if (existing instanceof NodeAdapter) {
            currentAdapter = (NodeAdapter) existing;
        } else {
            currentAdapter = null;
        }
        if (currentAdapter != null) {
            currentAdapter.submitList(data);
            unit = Unit.INSTANCE;
        }
        // unit records whether the existing adapter took the update; null means a new adapter must
        // be built.
        if (unit == null) {
            view.setNestedScrollingEnabled(false);
            // Horizontal lists get the peeking layout manager, and vertical lists get a plain
            // LinearLayoutManager.
            view.setLayoutManager(isHorizontal ? new PeekingLinearLayoutManager(view.getContext(), 0, false) : new LinearLayoutManager(view.getContext()));
            ListAdapter adapter = (ListAdapter)new NodeAdapter(clickListener);
            // The data is submitted before setAdapter, so the adapter already holds the list when
            // it is attached.
            adapter.submitList(data);
            view.setAdapter((RecyclerView.Adapter)adapter);
        }
    }

    /**
     * Follows the same reuse-or-create flow as bindPeekingList, always with a vertical layout and
     * an EventAdapter.
     */
    public static final void bindList(RecyclerView view, List data, EventListener clickListener) {
        ListAdapter currentAdapter;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        RecyclerView.Adapter existing = view.getAdapter();
        Unit unit = null;
        if (existing instanceof EventAdapter) {
            currentAdapter = (EventAdapter) existing;
        } else {
            currentAdapter = null;
        }
        if (currentAdapter != null) {
            currentAdapter.submitList(data);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            ListAdapter adapter = (ListAdapter)new EventAdapter(clickListener);
            adapter.submitList(data);
            view.setAdapter((RecyclerView.Adapter)adapter);
        }
    }

    /**
     * Unlike the other binders, this one refreshes the filter as well as the data when it reuses
     * an adapter, so a changed filter takes effect without a new adapter.
     */
    public static final void bindFilterableList(RecyclerView view, List data, String filter, ResultListener clickListener) {
        FilterableAdapter filterableAdapter = null;
        Unit unit;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        RecyclerView.Adapter existing = view.getAdapter();
        if (existing instanceof FilterableAdapter) {
            filterableAdapter = (FilterableAdapter) existing;
        } else {
            filterableAdapter = null;
        }
        if (filterableAdapter != null) {
            FilterableAdapter adapter = filterableAdapter;
            String currentFilter = filter;
            // A null filter becomes the empty string before setFilter, the same default the
            // fresh-adapter path uses at its own setFilter call.
            if (currentFilter == null) {
                currentFilter = "";
            }
            adapter.setFilter(currentFilter);
            adapter.submitList(data);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            FilterableAdapter adapter = new FilterableAdapter(clickListener);
            adapter.setFilter(filter != null ? filter : "");
            adapter.submitList(data);
            view.setAdapter((RecyclerView.Adapter)adapter);
        }
    }

    /**
     * Follows the same reuse-or-create flow, with a CheckableAdapter built around the
     * ModelListener.
     */
    public static final void bindCheckableList(RecyclerView view, List data, ModelListener clickListener) {
        ListAdapter currentAdapter;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        RecyclerView.Adapter existing = view.getAdapter();
        Unit unit = null;
        if (existing instanceof CheckableAdapter) {
            currentAdapter = (CheckableAdapter) existing;
        } else {
            currentAdapter = null;
        }
        if (currentAdapter != null) {
            currentAdapter.submitList(data);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            ListAdapter adapter = (ListAdapter)new CheckableAdapter(clickListener);
            adapter.submitList(data);
            view.setAdapter((RecyclerView.Adapter)adapter);
        }
    }

    /**
     * tags and selectedTags must be non-null. selectedTags reaches the adapter only when it is
     * created, so on reuse only the tag list is refreshed.
     */
    public static final void bindTagList(RecyclerView view, List tags, List selectedTags, ToggleListener clickListener) {
        ListAdapter currentAdapter;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(selectedTags, "selectedTags");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        RecyclerView.Adapter existing = view.getAdapter();
        if (existing instanceof TagAdapter) {
            currentAdapter = (TagAdapter) existing;
        } else {
            currentAdapter = null;
        }
        // Here the if/else picks the path directly, without the Unit flag the other binders use.
        if (currentAdapter != null) {
            currentAdapter.submitList(tags);
        } else {
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            ListAdapter adapter = (ListAdapter)new TagAdapter(clickListener, selectedTags);
            adapter.submitList(tags);
            view.setAdapter((RecyclerView.Adapter)adapter);
        }
    }
}
