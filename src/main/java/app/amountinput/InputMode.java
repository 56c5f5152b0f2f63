/*
 * Lists the two input modes a field can use, DEFAULT and PHONE_INPUT.
 */
package app.amountinput;

public enum InputMode {
    DEFAULT,
    PHONE_INPUT
}
