/*
 * Delegates to compareValues, so equal order values compare as zero and keep their relative order.
 */
package utils

import settings.SettingItem

/**
 * Orders setting rows by their order value; rows without one come first.
 */
class OrderComparator<T : SettingItem> : Comparator<T> {
    override fun compare(first: T, second: T): Int = compareValues(first.order, second.order)
}
