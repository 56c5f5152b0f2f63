package app.ui;

/**
 * Two-value enabled/disabled flag.
 */
public enum EnabledState {
    ENABLED,
    DISABLED
}
