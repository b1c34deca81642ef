/*
 * Converts age ranges between the storage entity and the app model in both directions, and a null
 * input gives null either way.
 */
package app.mapper;

import app.business.model.AgesAllowed;

import com.solrelin.android.firebase.api.model.AgesAllowedEntity;

public abstract class AgeMapper {

    /**
     * Missing bounds become 0 and a missing id becomes an empty string; the entity's id fills the
     * same slot that toAgesAllowedEntity later reads back through getSlug.
     */
    public static AgesAllowed toAgeRange(AgesAllowedEntity entity) {
        if (entity == null) return null;
        return new AgesAllowed(DefaultValues.orZeroInt(entity.getFrom()),
                entity.getId() == null ? "" : entity.getId(),
                DefaultValues.orZeroInt(entity.getTo()));
    }

    public static AgesAllowedEntity toAgesAllowedEntity(AgesAllowed ages) {
        if (ages == null) return null;
        return new AgesAllowedEntity(ages.getFrom(), ages.getSlug(), ages.getTo());
    }
}
