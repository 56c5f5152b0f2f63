/*
 * Which of two buttons a screen shows: none, first, second or both.
 */
package app.details;

public enum ButtonMode {
    NO_BUTTONS,
    FIRST_BUTTON,
    SECOND_BUTTON,
    TWO_BUTTONS
}
