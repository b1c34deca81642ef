/*
 * Converts app-side location info into the summary DTO by copying the facebook, instagram and
 * website fields. The DTO's other two fields are set to null, and a null input gives null.
 */
package app.extensions;

import app.business.model.LocationSummaryDto;
import app.model.LocationInfo;

public abstract class LocationMappersKt {
   public static final LocationSummaryDto toLocationSummaryDto(LocationInfo $this$toLocationSummaryDto) {
      LocationSummaryDto locationSummary;
      if ($this$toLocationSummaryDto != null) {
         locationSummary = new LocationSummaryDto($this$toLocationSummaryDto.getFacebook(), $this$toLocationSummaryDto.getInstagram(), (String)null, $this$toLocationSummaryDto.getWebsite(), (String)null);
      } else {
         locationSummary = null;
      }

      return locationSummary;
   }
}
