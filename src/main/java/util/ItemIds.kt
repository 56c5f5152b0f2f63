/*
 * Makes `id in item` true only for a BaseItem carrying that identifier.
 */
package util

import api.BaseItem
import api.ItemType
import model.ItemId

operator fun ItemType.contains(id: ItemId) = (this as? BaseItem<*>)?.identifier == id
