/*
 * Message actions: REPLY has ordinal 0 and DELETE has ordinal 1.
 */
package app.viewholders;

public enum MessageAction {
    REPLY(0), DELETE(1);

    MessageAction(int value) {}
}
