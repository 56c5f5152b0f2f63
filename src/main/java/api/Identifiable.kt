/*
 * Both properties are non-null, so callers read them without null checks.
 */
package api

/**
 * Items that expose a non-null id and a non-null display value.
 */
interface Identifiable {
    val id: String

    val value: String
}
