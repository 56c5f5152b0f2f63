/*
 * Pairs a wall-clock time in microseconds with a nanosecond reading used for elapsed time. Both
 * travel through a Parcel as two longs, wallMicros first, and the Parcel constructor must read
 * them in that same order.
 */
package support.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public final class Timestamp implements Parcelable {
    public Timestamp(final Parcel parcel){
        this.wallMicros = parcel.readLong();
        this.nanoTime = parcel.readLong();
    }

    public static final Parcelable.Creator<Timestamp> CREATOR = new Parcelable.Creator<Timestamp>() {
        @Override
        public final Timestamp createFromParcel(Parcel source) {
            return new Timestamp(source);
        }

        @Override
        public final Timestamp[] newArray(int size) {
            return new Timestamp[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(wallMicros);
        parcel.writeLong(nanoTime);
    }

    public long wallMicros;

    public long nanoTime;

    public Timestamp() {
        // A new instance takes both readings from the current clocks.
        reset();
    }

    public Timestamp(long epochInMicros) {
        this.wallMicros = epochInMicros;
        this.nanoTime = TimeUnit.MICROSECONDS.toNanos(epochInMicros);
    }

    public final long getWallMicros() {
        return wallMicros;
    }

    public final long elapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - nanoTime);
    }

    public final long elapsedMicrosSince(Timestamp then) {
        // The result is positive when then was taken later: nanoTime 1,000,000 here and 3,500,000
        // in then gives 2,500 microseconds, with any remainder truncated.
        return TimeUnit.NANOSECONDS.toMicros(then.nanoTime - nanoTime);
    }

    public final void reset() {
        // Built from currentTimeMillis, so wallMicros always ends in three zeros.
        wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        nanoTime = System.nanoTime();
    }
}
