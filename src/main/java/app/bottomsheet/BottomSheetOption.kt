/*
 * A contract for one bottom sheet row, exposing its title and optional image.
 */
package app.bottomsheet

/**
 * An option shown in the bottom sheet: a title and, when not null, an image resource id.
 */
interface BottomSheetOption {
    val image: Int?

    val title: String
}
