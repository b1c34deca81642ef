package app.extensions;

import app.business.model.LocationSummaryDto;
import app.model.LocationInfo;

public abstract class LocationMappersKt {
   public static final LocationSummaryDto toLocationSummaryDto(LocationInfo $this$toLocationSummaryDto) {
      LocationSummaryDto locationSummary;
      if ($this$toLocationSummaryDto != null) {
         // 20 is the default-arguments mask for the null parameters. The null input maps to null.
         locationSummary = new LocationSummaryDto($this$toLocationSummaryDto.getLatitude(), $this$toLocationSummaryDto.getLongitude(), (String)null, $this$toLocationSummaryDto.getName(), (String)null, 20, null);
      } else {
         locationSummary = null;
      }

      return locationSummary;
   }
}
