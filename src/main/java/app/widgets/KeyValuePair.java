package app.widgets;

/**
 * An entry shown as a key and a value.
 */
public interface KeyValuePair {
    String getKvKey();

	String getKvValue();
}
