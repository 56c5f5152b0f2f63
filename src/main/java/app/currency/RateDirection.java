/*
 * Two constants naming a rate direction: from or to.
 */
package app.currency;

public enum RateDirection {
    FROM_RATE,
    TO_RATE
}
