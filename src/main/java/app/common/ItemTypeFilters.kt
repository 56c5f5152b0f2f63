/*
 * True only when the item is a BaseItem whose identifier equals the given filter type; any other
 * item gives false.
 */
package app.common

import api.BaseItem
import api.ItemType
import app.payment.FilterType

fun ItemType.hasFilterType(type: FilterType): Boolean = (this as? BaseItem<*>)?.identifier == type
