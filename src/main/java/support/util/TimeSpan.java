package support.util;

import java.util.concurrent.TimeUnit;

/**
 * <p>A count over a period of time</p>
 */
public final class TimeSpan {

    /**
     * Number of occurrences
     */
    public long amount;

    /**
     * Length of the period
     */
    public long divisor;

    /**
     * Unit of the period length
     */
    public TimeUnit unit;

    /**
     * @param amount the number of occurrences
     * @param divisor   the length of the period
     * @param unit     the unit of the period length
     */
    public TimeSpan(final long amount, final long divisor, final TimeUnit unit) {
        this.amount = amount;
        this.divisor = divisor;
        this.unit = unit;
    }

    /**
     * @return the number of occurrences per second
     */
    public final double toRatePerSecond() {
        // Sub-second units scale the rate per unit up to one second, e.g. 5 over 10 MILLISECONDS
        // is 0.5 per ms times 1000 = 500 per second. A divisor of zero gives infinity, or NaN when
        // amount is also zero.
        switch (unit) {
            case NANOSECONDS:
                return (double) amount / divisor * TimeUnit.SECONDS.toNanos(1L);
            case MICROSECONDS:
                return (double) amount / divisor * TimeUnit.SECONDS.toMicros(1L);
            case MILLISECONDS:
                return (double) amount / divisor * TimeUnit.SECONDS.toMillis(1L);
            default:
                // SECONDS and coarser units are converted to whole seconds first, e.g. 120 over 2
                // MINUTES is 120 / 120 = 1 per second.
                return (double) amount / unit.toSeconds(divisor);
        }
    }
}
