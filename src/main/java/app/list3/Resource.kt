/*
 * A sealed result type whose one case, Success, wraps untyped data that may be null.
 */
package app.list3

sealed class Resource {
    class Success(val data: Any?) : Resource()
}
