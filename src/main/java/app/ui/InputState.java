/*
 * Lists the three display states an input field can be in.
 */
package app.ui;

public enum InputState {
    NORMAL, FOCUSED, ERROR
}
