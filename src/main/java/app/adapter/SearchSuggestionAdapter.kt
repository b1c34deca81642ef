package app.adapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Drop-down suggestions for a search field: one line per item, filtered by what is typed.
 */
class SearchSuggestionAdapter(context: Context, items: List<*>) :
    ArrayAdapter<Any?>(context, android.R.layout.simple_dropdown_item_1line, items.toMutableList())
