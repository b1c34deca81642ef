// Stand-in for the Places SDK's autocomplete prediction (not served): a place's id, its name as
// primary text and its address as secondary text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final Place place;

    public AutocompletePrediction(Place place) {
        this.place = place;
    }

    public String getPlaceId() {
        return place.getId();
    }

    /**
     * matchStyle is ignored; the SDK applies it to the matched text.
     */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(place.getName());
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(place.getAddress());
    }
}
