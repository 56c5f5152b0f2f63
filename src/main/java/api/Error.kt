/*
 * Error is the failed outcome; as a LoadResult<Nothing> it fits any LoadResult type.
 */
package api

/**
 * Outcome of a load that a screen shows: the data it got, or the error that stopped it.
 */
interface LoadResult<out T>

class Error(val error: Throwable) : LoadResult<Nothing>
