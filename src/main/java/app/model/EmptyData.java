/*
 * Holds no fields or behaviour, so an instance carries only its type.
 */
package app.model;

public final class EmptyData {}
