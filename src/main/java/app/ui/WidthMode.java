/*
 * Three width options, FULL_WIDTH, NORMAL and NONE, with no behaviour attached.
 */
package app.ui;

public enum WidthMode {FULL_WIDTH, NORMAL, NONE}
