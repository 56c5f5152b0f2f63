/*
 * Message folders, each holding a lowercase name as its value.
 */
package messages;

public enum MessageFolder {
    INBOX("inbox"),
    OUTBOX("outbox");

    private final String value;

    MessageFolder(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
