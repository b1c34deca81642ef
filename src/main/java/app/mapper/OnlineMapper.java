/*
 * Converts online display options between the model and the storage entity, matching link, type
 * and platform field by field; a null input gives null in both directions.
 */
package app.mapper;

import app.business.model.DisplayOptions;

import com.solrelin.android.firebase.api.model.OnlineEntity;

public abstract class OnlineMapper {

    public static OnlineEntity toOnlineEntity(DisplayOptions displayOptions) {
        if (displayOptions == null) return null;
        return new OnlineEntity(
                displayOptions.getLink(),
                displayOptions.getType(),
                displayOptions.getPlatform()
        );
    }

    public static DisplayOptions toOnlineDetails(OnlineEntity onlineEntity) {
        if (onlineEntity == null) return null;
        // Going to the model, each missing field becomes an empty string, whereas toOnlineEntity
        // copies values as they are.
        return new DisplayOptions(
                onlineEntity.getLink() == null ? "" : onlineEntity.getLink(),
                onlineEntity.getType() == null ? "" : onlineEntity.getType(),
                onlineEntity.getPlatform() == null ? "" : onlineEntity.getPlatform()
        );
    }
}
