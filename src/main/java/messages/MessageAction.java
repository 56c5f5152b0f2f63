/*
 * Message actions, each holding the string sent for it, which equals the constant's name.
 */
package messages;

public enum MessageAction {
    MARKEDASREAD("MARKEDASREAD"),
    DELETE("DELETE");

    private final String value;

    MessageAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
