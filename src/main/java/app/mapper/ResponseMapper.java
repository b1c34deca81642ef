/*
 * Reduces a response to a pair of its success flag and its message, with the message passed
 * through StringDefaults.orFallbackMessage.
 */
package app.mapper;

import app.defaults.StringDefaults;

import com.solrelin.android.firebase.api.model.response.BaseResponse;

import kotlin.Pair;

public abstract class ResponseMapper {

    public static Pair toResultPair(BaseResponse response) {
        return new Pair(response.isSuccess(), StringDefaults.orFallbackMessage(response.getMessage()));
    }
}
