/*
 * Builds the PromoterForm DTO from a form request by keeping the name and email and converting the
 * optional business and location through their own mappers.
 */
package app.extensions;

import app.business.model.LocationSummaryDto;
import app.business.model.PromoterForm;
import app.business.model.Venue;
import app.model.BusinessModel;
import app.model.LocationInfo;
import app.model.PromoterFormRequest2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SavedItemMappersKt {
   public static final PromoterForm toSavedItemDto(PromoterFormRequest2 $this$toSavedItemDto) {
      Intrinsics.checkNotNullParameter($this$toSavedItemDto, "<this>");
      String name = $this$toSavedItemDto.getName();
      String email = $this$toSavedItemDto.getEmail();
      LocationSummaryDto locationSummary = null;
      BusinessModel business = $this$toSavedItemDto.getBusinessModel();
      Venue venue;
      // A missing business or location stays null in the DTO rather than being replaced by an
      // empty object.
      if (business != null) {
         venue = VenueMapperKt.toVenueDomain(business);
      } else {
         venue = null;
      }

      LocationInfo location = $this$toSavedItemDto.getLocation();
      if (location != null) {
         locationSummary = LocationMappersKt.toLocationSummaryDto(location);
      }

      return new PromoterForm(name, email, locationSummary, venue);
   }
}
