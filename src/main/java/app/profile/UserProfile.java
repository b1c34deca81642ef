/*
 * Holds one user's profile: the constructor sets all eleven fields, and the class offers only
 * getters, so no field is reassigned after construction. getSocialMedia returns the very map
 * passed to the constructor, so changes made through either reference are seen through both. No
 * argument is checked, so any String or the map may be null.
 */
package app.profile;

import java.util.HashMap;

public final class UserProfile {
    private String city;
    private String description;
    private String email;
    private String name;
    private String pictureUrl;
    private String requestStatus;
    /**
     * Raw HashMap with no key or value types; callers must cast what they read from it.
     */
    private HashMap socialMedia;
    private String type;
    private String uid;
    private boolean emailPublic;
    private boolean deleted;

    /**
     * The parameter order (uid, name, email, pictureUrl, ...) differs from the field declaration
     * order, so positional callers must follow this signature, not the field list.
     */
    public UserProfile(String uid, String name, String email, String pictureUrl, String type, String city, String description, HashMap socialMedia, String requestStatus, boolean emailPublic, boolean deleted) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.pictureUrl = pictureUrl;
        this.type = type;
        this.city = city;
        this.description = description;
        this.socialMedia = socialMedia;
        this.requestStatus = requestStatus;
        this.emailPublic = emailPublic;
        this.deleted = deleted;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    public final String getRequestStatus() {
        return this.requestStatus;
    }

    public final HashMap getSocialMedia() {
        return this.socialMedia;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUid() {
        return this.uid;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    /**
     * Reports the flag given at construction; the class itself does not hide email based on it.
     */
    public final boolean isEmailPublic() {
        return this.emailPublic;
    }
}
