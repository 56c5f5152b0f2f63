/*
 * Arithmetic modulo the prime 929 using tables of powers of 3, filled once in the constructor
 * before the zero and one polynomials are built on this field. multiply adds logarithms modulo
 * 928, so 3 times 3 gives log 2 and the value 9, and inverse subtracts a logarithm from 928.
 */
package app.galois;

import tasks.Polynomial;

public final class GaloisField {
    public static final GaloisField INSTANCE = new GaloisField();
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final Polynomial zero;
    public final Polynomial one;

    public GaloisField() {
        // powers of the generator 3 modulo 929
        int exponent = 1;
        for (int i = 0; i < 929; i++) {
            expTable[i] = exponent;
            exponent = exponent * 3 % 929;
        }
        // Stops at 927 so that expTable[928], which is 1 again, cannot overwrite the logarithm of
        // 1.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new Polynomial(this, new int[]{0});
        one = new Polynomial(this, new int[]{1});
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        return expTable[929 - logTable[value] - 1];
    }

    public final int multiply(int a, int b) {
        if (a != 0 && b != 0) {
            return expTable[(logTable[a] + logTable[b]) % 928];
        }
        return 0;
    }
}
