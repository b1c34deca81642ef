/*
 * Reduces a Places autocomplete prediction to the app's PlacePrediction, keeping its place id,
 * primary text and secondary text.
 */
package app.extensions;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.model.PlacePrediction;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlacePredictionKt {
   public static final PlacePrediction toPlacePrediction(AutocompletePrediction autocompletePrediction) {
      Intrinsics.checkNotNullParameter(autocompletePrediction, "<this>");
      String placeId = autocompletePrediction.getPlaceId();
      Intrinsics.checkNotNullExpressionValue(placeId, "placeId");
      // A null style means no highlight spans are applied, and toString keeps only the plain text.
      String primaryText = autocompletePrediction.getPrimaryText(null).toString();
      Intrinsics.checkNotNullExpressionValue(primaryText, "getPrimaryText(null).toString()");
      String secondaryText = autocompletePrediction.getSecondaryText(null).toString();
      Intrinsics.checkNotNullExpressionValue(secondaryText, "getSecondaryText(null).toString()");
      return new PlacePrediction(placeId, primaryText, secondaryText);
   }
}
