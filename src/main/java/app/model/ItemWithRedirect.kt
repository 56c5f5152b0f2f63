/*
 * Four string properties, all non-null in the type, that any item with a redirect must provide.
 */
package app.model

/**
 * Base interface for items with a redirect
 */
interface ItemWithRedirect {
    /**
     * Implementers supply title, description, image and redirect address as strings.
     */
    val title: String

    val description: String

    val imageUrl: String

    val redirectUrl: String
}
