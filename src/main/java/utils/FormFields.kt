package utils

import api.ItemType
import api.ValidatedField
import model.ItemId

fun List<ItemType>?.getFieldValue(key: ItemId): String? = findById<ValidatedField<*, *>>(key)?.value
