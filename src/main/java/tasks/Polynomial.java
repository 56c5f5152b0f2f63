/*
 * A polynomial whose coefficient array is normalized at construction by dropping leading zeros, so
 * coefficients[0] is the highest nonzero term.
 */
package tasks;

import app.galois.GaloisField;

import java.util.Arrays;

/**
 * A polynomial over {@link GaloisField}, coefficients from the highest degree down.
 */
public final class Polynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public Polynomial(GaloisField field, int[] coefficients) {
        // An empty array has no degree, so it is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int firstNonZero = 0;
        // The loop stops one short of the end, so an all-zero input keeps a single 0. For example,
        // {0,0,0} becomes {0} and {0,3,1} becomes {3,1}.
        while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        // A copy, so later changes to the caller's array do not reach this polynomial.
        this.coefficients = Arrays.copyOfRange(coefficients, firstNonZero, coefficients.length);
    }
}
