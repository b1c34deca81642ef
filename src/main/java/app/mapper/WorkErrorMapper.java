package app.mapper;

import m4.x_2;

public abstract class WorkErrorMapper {

    public static String getErrorMessage(x_2 workInfo) {
        // Returns null when there is no work info or no output data, otherwise the
        // "data_error_message" entry.
        return workInfo == null || workInfo.a() == null ? null : workInfo.a().i("data_error_message");
    }
}
