/*
 * Declares the read-only text, share flag and orientation that an entry exposes.
 */
package app.widgets

import types.Orientation

/**
 * An entry shown as a key and a value.
 */
interface KeyValuePair {
    val kvKey: String

    val kvValue: String

    val isShareable: Boolean

    val kvOrientation: Orientation
}
