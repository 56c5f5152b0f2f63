/*
 * Contract for objects that check their own state and return the result as a boolean.
 */
package api;

public interface Validatable {
    boolean validate();
}
