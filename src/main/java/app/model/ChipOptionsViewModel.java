/*
 * Carries one event's display data as a Serializable value with final fields: the constructor
 * rejects null for every reference field except agesAllowed, dateLastUpdated, online, promoter and
 * venue, and the getters hand back exactly what was stored. equals, hashCode and toString all
 * cover the same twenty-two fields. Extra views are derived on each read: getAllGenres and getTags
 * join categories, genres and subGenres, getTitle returns the name, and getVenueName turns a
 * missing venue into an empty string. EventStatus lists the states an event can be in.
 */
package app.model;

import kotlin.collections.CollectionsKt;
import app.business.model.AgesAllowed;
import app.business.model.DisplayOptions;
import app.business.model.Promoter;
import app.business.model.Venue;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This is a way to (de)serialize the specific values associated with an Event
 */
public final class ChipOptionsViewModel implements Serializable {
	private final AgesAllowed agesAllowed;
	private final boolean bookmarked;
	/**
	 * categories, genres and subGenres are held by reference as passed in, so changes made through
	 * another reference show up in the getters and shift equals and hashCode.
	 */
	private final List categories;
	/**
	 * dateStart and dateFinish are primitives and always carry a value, while dateLastUpdated is a
	 * nullable Long that may be absent.
	 */
	private final long dateStart;
	private final long dateFinish;
	private final Long dateLastUpdated;
	private final String description;
	private final List genres;
	private final String id;
	private final String name;
	/**
	 * online, promoter and venue may be null, and their accessors return them unchanged;
	 * getVenueName is the one place that substitutes for a missing venue.
	 */
	private final DisplayOptions online;
	private final String posterUrl;
	private final Promoter promoter;
	/**
	 * status is required and is compared by identity in equals, which works because each value is
	 * an enum constant.
	 */
	private final EventStatus status;
	private final List subGenres;
	private final Venue venue;
	private final String website;
	private final boolean flagged;
	/**
	 * labels must not be null but may be empty, because the constructor checks only for null.
	 */
	private final Map labels;
	private final String recurring;
	private final String advancedRecurring;
	private final String thumbnailUrl;

	/**
	 * Nullable parameters pass straight through, and each required one is checked before any field
	 * is set, so a null among them throws and no object is returned.
	 */
	public ChipOptionsViewModel(AgesAllowed agesAllowed, boolean bookmarked, List categories, long dateStart, long dateFinish, Long dateLastUpdated, String description, List genres, String id, String name, DisplayOptions online, String posterUrl, Promoter promoter, EventStatus status, List subGenres, Venue venue, String website, boolean flagged, Map labels, String recurring, String advancedRecurring, String thumbnailUrl) {
		Intrinsics.checkNotNullParameter(categories, "categories");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(genres, "genres");
		Intrinsics.checkNotNullParameter(id, "");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
		Intrinsics.checkNotNullParameter(status, "status");
		Intrinsics.checkNotNullParameter(subGenres, "subGenres");
		Intrinsics.checkNotNullParameter(website, "website");
		Intrinsics.checkNotNullParameter(labels, "labels");
		Intrinsics.checkNotNullParameter(recurring, "recurring");
		Intrinsics.checkNotNullParameter(advancedRecurring, "advancedRecurring");
		Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
		this.agesAllowed = agesAllowed;
		this.bookmarked = bookmarked;
		this.categories = categories;
		this.dateStart = dateStart;
		this.dateFinish = dateFinish;
		this.dateLastUpdated = dateLastUpdated;
		this.description = description;
		this.genres = genres;
		this.id = id;
		this.name = name;
		this.online = online;
		this.posterUrl = posterUrl;
		this.promoter = promoter;
		this.status = status;
		this.subGenres = subGenres;
		this.venue = venue;
		this.website = website;
		this.flagged = flagged;
		this.labels = labels;
		this.recurring = recurring;
		this.advancedRecurring = advancedRecurring;
		this.thumbnailUrl = thumbnailUrl;
	}

	public final String getAdvancedRecurring() {
		return this.advancedRecurring;
	}

	public final AgesAllowed getAgesAllowed() {
		return this.agesAllowed;
	}

	public final List<String> getCategories() {
		return this.categories;
	}

	public final long getDateFinish() {
		return this.dateFinish;
	}

	/**
	 * Null when no last-update time was given.
	 */
	public final Long getDateLastUpdated() {
		return this.dateLastUpdated;
	}

	/**
	 * Checks fields in declaration order and stops at the first mismatch; reference fields go
	 * through Intrinsics.areEqual, which treats two nulls as equal, while primitives and status
	 * use direct comparison.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ChipOptionsViewModel)) {
			return false;
		} else {
			if (!Intrinsics.areEqual(this.agesAllowed, ((ChipOptionsViewModel) other).agesAllowed)) {
				return false;
			} else if (this.bookmarked != ((ChipOptionsViewModel) other).bookmarked) {
				return false;
			} else if (!Intrinsics.areEqual(this.categories, ((ChipOptionsViewModel) other).categories)) {
				return false;
			} else if (this.dateStart != ((ChipOptionsViewModel) other).dateStart) {
				return false;
			} else if (this.dateFinish != ((ChipOptionsViewModel) other).dateFinish) {
				return false;
			} else if (!Intrinsics.areEqual(this.dateLastUpdated, ((ChipOptionsViewModel) other).dateLastUpdated)) {
				return false;
			} else if (!Intrinsics.areEqual(this.description, ((ChipOptionsViewModel) other).description)) {
				return false;
			} else if (!Intrinsics.areEqual(this.genres, ((ChipOptionsViewModel) other).genres)) {
				return false;
			} else if (!Intrinsics.areEqual(this.id, ((ChipOptionsViewModel) other).id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, ((ChipOptionsViewModel) other).name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.online, ((ChipOptionsViewModel) other).online)) {
				return false;
			} else if (!Intrinsics.areEqual(this.posterUrl, ((ChipOptionsViewModel) other).posterUrl)) {
				return false;
			} else if (!Intrinsics.areEqual(this.promoter, ((ChipOptionsViewModel) other).promoter)) {
				return false;
			} else if (this.status != ((ChipOptionsViewModel) other).status) {
				return false;
			} else if (!Intrinsics.areEqual(this.subGenres, ((ChipOptionsViewModel) other).subGenres)) {
				return false;
			} else if (!Intrinsics.areEqual(this.venue, ((ChipOptionsViewModel) other).venue)) {
				return false;
			} else if (!Intrinsics.areEqual(this.website, ((ChipOptionsViewModel) other).website)) {
				return false;
			} else if (this.flagged != ((ChipOptionsViewModel) other).flagged) {
				return false;
			} else if (!Intrinsics.areEqual(this.labels, ((ChipOptionsViewModel) other).labels)) {
				return false;
			} else if (!Intrinsics.areEqual(this.recurring, ((ChipOptionsViewModel) other).recurring)) {
				return false;
			} else if (!Intrinsics.areEqual(this.advancedRecurring, ((ChipOptionsViewModel) other).advancedRecurring)) {
				return false;
			} else {
				// The last comparison's result is returned directly, so reaching it means every
				// earlier field matched.
				return Intrinsics.areEqual(this.thumbnailUrl, ((ChipOptionsViewModel) other).thumbnailUrl);
			}
		}
	}

	public final long getDateStart() {
		return this.dateStart;
	}

	public final String getDescription() {
		return this.description;
	}

	public final boolean isFlagged() {
		return this.flagged;
	}

	@Override
	public int hashCode() {
		// Starts from agesAllowed's hash, or 0 when it is null, then multiplies by 31 and adds the
		// next field's hash for each field in turn; booleans add 1 or 0, so a null agesAllowed
		// with bookmarked true gives 1 before categories is folded in.
		AgesAllowed agesAllowed = this.agesAllowed;
		int result = agesAllowed == null ? 0 : agesAllowed.hashCode();
		// Required fields are dereferenced without null checks because the constructor has already
		// rejected nulls; optional fields contribute 0 when absent.
		result = ((result * 31 + (this.bookmarked ? 1 : 0)) * 31 + this.categories.hashCode()) * 31 + Long.hashCode(this.dateStart);
		result = (result * 31 + Long.hashCode(this.dateFinish)) * 31;
		Long dateLastUpdated = this.dateLastUpdated;
		result = (result + (dateLastUpdated == null ? 0 : dateLastUpdated.hashCode())) * 31 + this.description.hashCode();
		result = ((result * 31 + this.genres.hashCode()) * 31 + this.id.hashCode()) * 31 + this.name.hashCode();
		DisplayOptions online = this.online;
		result = (result * 31 + (online == null ? 0 : online.hashCode())) * 31 + this.posterUrl.hashCode();
		Promoter promoter = this.promoter;
		result = ((result * 31 + (promoter == null ? 0 : promoter.hashCode())) * 31 + this.status.hashCode()) * 31 + this.subGenres.hashCode();
		Venue venue = this.venue;
		result = (result * 31 + (venue == null ? 0 : venue.hashCode())) * 31 + this.website.hashCode();
		// Folds exactly the fields that equals compares, so equal objects give equal hashes; the
		// int arithmetic wraps silently on overflow.
		return ((((result * 31 + (this.flagged ? 1 : 0)) * 31 + this.labels.hashCode()) * 31 + this.recurring.hashCode()) * 31 + this.advancedRecurring.hashCode()) * 31 + this.thumbnailUrl.hashCode();
	}

	public final List<String> getGenres() {
		return this.genres;
	}

	public final String getId() {
		return this.id;
	}

	public final Map<String, String> getLabels() {
		return this.labels;
	}

	public final String getName() {
		return this.name;
	}

	public final DisplayOptions getOnline() {
		return this.online;
	}

	public final String getPosterUrl() {
		return this.posterUrl;
	}

	public final String getRecurring() {
		return this.recurring;
	}

	public final EventStatus getStatus() {
		return this.status;
	}

	public final List<String> getSubGenres() {
		return this.subGenres;
	}

	// Categories, genres and sub genres joined into one list
	public final List<String> getAllGenres() {
		// Builds a new list on each call with categories first, then genres, then subGenres,
		// keeping duplicates; ["Club"], ["House"] and ["House"] give ["Club", "House", "House"].
		return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) this.categories, (Iterable) this.genres), (Iterable) this.subGenres);
	}

	/**
	 * Returns the same content as getAllGenres, built anew on each call.
	 */
	public final List<String> getTags() {
		return getAllGenres();
	}

	/**
	 * Returns the event name under another accessor.
	 */
	public final String getTitle() {
		return this.name;
	}

	public final Promoter getPromoter() {
		return this.promoter;
	}

	public final String getVenueName() {
		// Yields an empty string when venue is null, and otherwise whatever the venue's getName
		// returns.
		return this.venue == null ? "" : this.venue.getName();
	}

	public final String getThumbnailUrl() {
		return this.thumbnailUrl;
	}

	public final Venue getVenue() {
		return this.venue;
	}

	@Override
	public String toString() {
		// Copies each field to a local and then concatenates them; the text begins with
		// EventViewModel( and lists the fields in declaration order, including the full
		// description and every URL.
		AgesAllowed agesAllowed = this.agesAllowed;
		boolean bookmarked = this.bookmarked;
		List categories = this.categories;
		long dateStart = this.dateStart;
		long dateFinish = this.dateFinish;
		Long dateLastUpdated = this.dateLastUpdated;
		String description = this.description;
		List genres = this.genres;
		String id = this.id;
		String name = this.name;
		DisplayOptions online = this.online;
		String posterUrl = this.posterUrl;
		Promoter promoter = this.promoter;
		EventStatus status = this.status;
		List subGenres = this.subGenres;
		Venue venue = this.venue;
		String website = this.website;
		boolean flagged = this.flagged;
		Map labels = this.labels;
		String recurring = this.recurring;
		String advancedRecurring = this.advancedRecurring;
		String thumbnailUrl = this.thumbnailUrl;
		return "EventViewModel(agesAllowed=" + agesAllowed + ", bookmarked=" + bookmarked + ", categories=" + categories + ", dateStart=" + dateStart + ", dateFinish=" + dateFinish + ", dateLastUpdated=" + dateLastUpdated + ", description=" + description + ", genres=" + genres + "" + id + ", name=" + name + ", online=" + online + ", posterUrl=" + posterUrl + ", promoter=" + promoter + ", status=" + status + ", subGenres=" + subGenres + ", venue=" + venue + ", website=" + website + ", flagged=" + flagged + ", labels=" + labels + ", recurring=" + recurring + ", advancedRecurring=" + advancedRecurring + ", thumbnailUrl=" + thumbnailUrl + ")";
	}

	public final String getWebsite() {
		return this.website;
	}

	/**
	 * Event states, each paired with a display label that is private and set only by the
	 * constructor.
	 */
	public static enum EventStatus {
		LIVE("Live"),
		TODAY("Today"),
		TOMORROW("Tomorrow"),
		FINISHED("Finished"),
		UPCOMING("Upcoming"),
		NONE("");

		private final String label;

		private EventStatus(String label) {
			this.label = label;
		}
	}
}
