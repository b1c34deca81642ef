/*
 * Null-to-default helpers for the mappers, each returning its argument when present and otherwise
 * false, zero, or a point at (0.0, 0.0).
 */
package app.mapper;

import app.business.model.GeoPoint;

public abstract class DefaultValues {

    public static boolean orFalse(Boolean value) {
        return value != null ? value : false;
    }

    public static GeoPoint orZeroPoint(GeoPoint value) {
        // A new point is built on every null call, so callers never share one default instance.
        return value == null ? new GeoPoint(0.0, 0.0) : value;
    }

    public static double orZeroDouble(Double value) {
        return value != null ? value : 0.0;
    }

    public static long orZeroLong(Long value) {
        return value != null ? value : 0;
    }

    public static int orZeroInt(Integer value) {
        return value != null ? value : 0;
    }
}
