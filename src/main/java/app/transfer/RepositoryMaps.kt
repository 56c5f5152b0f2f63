/*
 * Returns the first map value of type T, and throws NoSuchElementException if none matches.
 */
package app.transfer

inline fun <reified T> Map<*, *>.findType(): T = values.first { it is T } as T
