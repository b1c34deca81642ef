/*
 * Builds a UserProfile from a Firestore document by reading each field by key with a type check. A
 * missing field, or one of the wrong type, falls back to "", false or an empty map instead of
 * throwing. Two fields are shaped on the way: the city map is reduced to one display string, and
 * social links with empty values are dropped. The snapshot's id is passed along with the read
 * fields.
 */
package app.mapper;

import app.profile.UserProfile;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserMapper {

    public static UserProfile toUserProfile(DocumentSnapshot documentSnapshot) {

        String name = readString(documentSnapshot, "name");
        String email = readString(documentSnapshot, "email");
        String pictureUrl = readString(documentSnapshot, "picture_url");
        String type = readString(documentSnapshot, "type");
        HashMap<String, String> socialMediaDocField = readMap(documentSnapshot, "social_media");
        String about = readString(documentSnapshot, "description");
        String requestStatus = readString(documentSnapshot, "request_status");
        boolean emailPublic = readBoolean(documentSnapshot, "email_public");
        boolean deleted = readBoolean(documentSnapshot, "deleted");
        HashMap<String, String> cityDocField = readMap(documentSnapshot, "city");
        // An address that is not a String counts as missing and triggers the fallback below.
        Object addressObj = cityDocField.get("address");
        String address = addressObj instanceof String ? (String) addressObj : null;
        String addressFallback = address == null ? "" : address;

        // without an address, fall back to the location or to "city, state"
        if (addressFallback.length() == 0) {
            Object localityObj = cityDocField.get("city");
            String city = localityObj instanceof String ? (String) localityObj : null;
            String cityFallback = city == null ? "" : city;

            Object adminDistrictObj = cityDocField.get("state");
            String adminDistrict = adminDistrictObj instanceof String ? (String) adminDistrictObj : null;
            String adminDistrictFallback = adminDistrict == null ? "" : adminDistrict;

            Object locationObj = cityDocField.get("location");
            String location = locationObj instanceof String ? (String) locationObj : null;

            // A map with city "Springfield" and state "IL" but no address or location gives
            // "Springfield, IL"; with none of these keys it gives ", ".
            addressFallback = location == null ? cityFallback + ", " + adminDistrictFallback : location;
        }
//        remove links with empty values
        HashMap<String, String> socialMedia = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : socialMediaDocField.entrySet()) {
            if (!Intrinsics.areEqual(field.getValue(), "")) socialMedia.put(field.getKey(), field.getValue());
        }

        return new UserProfile(
                documentSnapshot.getId(), name, email, pictureUrl, type, addressFallback, about,
                socialMedia, requestStatus, emailPublic, deleted);
    }

    private static HashMap readMap(DocumentSnapshot doc, String key) {
        // Only a HashMap value is accepted, and any other Map type falls back to an empty map. The
        // result is the map found in the data, not a copy, and its entry types are not checked.
        Object res = doc.getData() == null ? null : doc.getData().get(key);
        HashMap map = res instanceof HashMap ? (HashMap) res : null;
        return map == null ? new HashMap<>() : map;
    }

    private static String readString(DocumentSnapshot doc, String key) {
        // A null data map or a non-String value both give "", so callers never receive null.
        Object res = doc.getData() == null ? null : doc.getData().get(key);
        String str = res instanceof String ? (String) res : null;
        return str == null ? "" : str;
    }

    private static boolean readBoolean(DocumentSnapshot doc, String key) {
        // A null data map or a non-Boolean value both give false.
        Object res = doc.getData() == null ? null : doc.getData().get(key);
        Boolean bool = res instanceof Boolean ? (Boolean) res : null;
        return bool == null ? false : bool;
    }

}
