/*
 * Copies a Business domain object field by field into the BusinessItem used by the UI. This
 * includes the coordinates and both the numeric and the text form of the distance.
 */
package app.extensions;

import app.business.model.Business;
import app.model.BusinessItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlaceDetailsKt {
   public static final BusinessItem toPlaceDetails(Business business) {
      Intrinsics.checkNotNullParameter(business, "<this>");
      String id = business.getId();
      String name = business.getName();
      String phoneNumber = business.getPhoneNumber();
      String address = business.getAddress();
      String closesAt = business.getClosesAt();
      String price = business.getPrice();
      String website = business.getWebsite();
      double latitude = business.getLatitude();
      double longitude = business.getLongitude();
      String vicinity = business.getVicinity();
      double distance = business.getDistance();
      String distanceString = business.getDistanceString();
      String category = business.getCategory();
      String imageUrl = business.getImageUrl();
      // Address comes before phoneNumber in this constructor, unlike the order of the reads above,
      // so new fields must follow the constructor's order.
      return new BusinessItem(id, name, address, phoneNumber, closesAt, price, website, latitude, longitude, vicinity, distance, distanceString, category, imageUrl);
   }
}
