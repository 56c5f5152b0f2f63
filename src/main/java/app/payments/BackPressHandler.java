/*
 * A single callback through which a hosting screen offers its back press to a fragment.
 */
package app.payments;

/**
 * A fragment that can consume the back press of the screen hosting it.
 */
public interface BackPressHandler {
    boolean handleBackPress();
}
