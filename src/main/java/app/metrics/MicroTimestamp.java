/*
 * Captures one moment as two microsecond readings, one from the wall clock and one from elapsed
 * realtime, and measures every duration from the elapsed reading alone, so changes to the system
 * clock don't skew it. getTimestampMicros adds the time elapsed since capture to the stored wall
 * reading. Instances cross Parcels as two longs, wall first, then elapsed.
 */
package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * A utility class that contains timestamp info both in wall clock and elapsed time. This is useful
 * when computing correct time with system time changes.
 */
public class MicroTimestamp implements Parcelable {

    /**
     * Rebuilds instances through the private Parcel constructor, which must read the two longs in
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<MicroTimestamp> CREATOR =
            new Parcelable.Creator<MicroTimestamp>() {
                @Override
                public MicroTimestamp createFromParcel(Parcel in) {
                    return new MicroTimestamp(in);
                }

                @Override
                public MicroTimestamp[] newArray(int size) {
                    return new MicroTimestamp[size];
                }
            };


    // All contained times stored in units of microseconds
    private long wallMicros;
    private long elapsedMicros;

    public MicroTimestamp() {
        this(currentWallMicros(), currentElapsedMicros());
    }

    MicroTimestamp(long wallMicros, long elapsedMicros) {
        this.wallMicros = wallMicros;
        this.elapsedMicros = elapsedMicros;
    }

    private MicroTimestamp(Parcel p) {
        this(p.readLong(), p.readLong());
    }

    /**
     * Takes the argument on the elapsed clock and shifts the current wall time by its gap to now:
     * with elapsed now at 5,000,000 µs and 4000 passed in, the wall value becomes current wall
     * time minus 1,000,000.
     */
    public static MicroTimestamp ofEpochMillis(long epochMillis) {
        long targetElapsedMicros = TimeUnit.MILLISECONDS.toMicros(epochMillis);
        long timeDiff = targetElapsedMicros - currentElapsedMicros();
        long wallMicros = currentWallMicros() + timeDiff;
        return new MicroTimestamp(wallMicros, targetElapsedMicros);
    }

    private static long currentWallMicros() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    private static long currentElapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    /**
     * Reads the elapsed clock again on each call, so the result keeps growing with time instead of
     * staying at the moment of capture.
     */
    public long getTimestampMicros() {
        return this.wallMicros + this.getElapsedMicros();
    }

    public long getElapsedMicros() {
        return this.durationTo(new MicroTimestamp());
    }

    /**
     * Negative when the destination was captured earlier than this one.
     */
    public long durationTo(MicroTimestamp destination) {
        return destination.elapsedMicros - this.elapsedMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getWallMicros() {
        return this.wallMicros;
    }

    public void reset() {
        this.wallMicros = currentWallMicros();
        this.elapsedMicros = currentElapsedMicros();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(this.wallMicros);
        out.writeLong(this.elapsedMicros);
    }
}
