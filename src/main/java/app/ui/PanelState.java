package app.ui;

/**
 * An enumeration representing the different states of a UI panel.
 */
public enum PanelState {
    /**
     * Indicates that the panel is currently open.
     */
    OPEN,

    /**
     * Indicates that the panel is closed.
     */
    CLOSED,

    /**
     * Indicates that the panel's action has been completed.
     */
    COMPLETED
}
