/*
 * Wires an AutoCompleteTextView to a suggestion list and turns each picked suggestion into a
 * snake-cased name that is passed to a NameListener.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.adapter.SearchSuggestionAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.StringUtilsKt;

import app.listener.NameListener;

public abstract class AutoCompleteBindingKt {
    public static final void bindSearchSuggestions(AutoCompleteTextView view, List items, NameListener searchItemClickListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(searchItemClickListener, "searchItemClickListener");
        // Setup runs only while no adapter is attached, so repeated binding calls are harmless,
        // but items passed after the first bind never reach the view.
        if (view.getAdapter() == null) {
            // A threshold of one starts showing suggestions after the first typed character.
            view.setThreshold(1);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            view.setAdapter(new SearchSuggestionAdapter(context, items));
            view.setOnItemClickListener((parent, itemView, position, id) -> onSuggestionClick(searchItemClickListener, parent, itemView, position, id));
            view.requestFocus();
        }
    }

    private static final void onSuggestionClick(NameListener searchItemClickListener, AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(searchItemClickListener, "$searchItemClickListener");
        // The adapter item's toString text is what toSnakeCase converts before it is handed to
        // onName.
        String it = adapterView.getItemAtPosition(position).toString();
        searchItemClickListener.onName(StringUtilsKt.toSnakeCase(it));
    }
}
