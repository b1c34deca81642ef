package app.mapper;

import app.defaults.StringDefaults;

import com.solrelin.android.firebase.api.model.response.BaseResponse;

import zg.p_2;

public abstract class ResponseMapper {

    /**
     * A null message is replaced by a fallback text, so the pair's second value comes from
     * StringDefaults.
     */
    public static p_2 toResultPair(BaseResponse response) {
        return new p_2(response.isSuccess(), StringDefaults.orFallbackMessage(response.getMessage()));
    }
}
