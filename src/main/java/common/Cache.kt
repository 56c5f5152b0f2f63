package common

import androidx.collection.LruCache

/**
 * Keeps the last [maxSize] values the bank info screens loaded, dropping the least recently used.
 */
class Cache(maxSize: Int) : LruCache<String, Any>(maxSize)
