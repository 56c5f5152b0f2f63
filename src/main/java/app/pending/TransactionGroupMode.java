/*
 * Three constants, AGGREGATE, DISTINCT and HIDDEN, with no fields or behaviour of their own.
 */
package app.pending;

public enum TransactionGroupMode {
    AGGREGATE,
    DISTINCT,
    HIDDEN
}
