/*
 * Implemented by items that expose one read-only title string.
 */
package app.listitems

/**
 * Source of the text that GeneralHeaderItem shows as a header.
 */
interface TitledItem {
    val title: String
}
