/*
 * Reads the "data_error_message" string from a WorkInfo's output data, returning null when the
 * info or its output data is missing.
 */
package app.mapper;

import androidx.work.WorkInfo;

public abstract class WorkErrorMapper {

    public static String getErrorMessage(WorkInfo workInfo) {
        return workInfo == null || workInfo.getOutputData() == null ? null : workInfo.getOutputData().getString("data_error_message");
    }
}
