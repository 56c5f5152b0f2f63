/*
 * Two orientations, plus a lookup from each constant's name to its value.
 */
package types

enum class Orientation {
    HORIZONTAL, VERTICAL;

    companion object {
        @JvmField
        val map: Map<String, Orientation> = values().associateBy { it.name }
    }
}
