/*
 * Extension helpers over item lists. They find a BaseItem by identifier, toggle its enabled flag,
 * read a field's input as text, validate a whole list, and give position-aware rows their
 * separator position. Every lookup goes through matches, so a null list, a missing id or an
 * element that isn't a BaseItem yields null.
 */
@file:JvmName("ArrayUtils")

package utils

import api.BaseItem
import api.ItemType
import api.Validatable
import api.ValidatedField
import app.listitems.PositionAware
import app.views.BaseSeparatorView.SeparatorPosition
import model.ItemId

infix fun Any?.matches(key: ItemId): Boolean = (this as? BaseItem<*>)?.identifier == key

@Suppress("UNCHECKED_CAST")
fun <T> List<*>?.findById(key: ItemId): T? = this?.firstOrNull { it matches key } as T?

fun List<ItemType>?.setItemEnabled(key: ItemId, enabled: Boolean) {
    findById<BaseItem<*>>(key)?.enabled = enabled
}

/**
 * Validates every item, so each one sets its own error message, and tells whether none failed.
 */
fun List<Validatable>.areAllValid(): Boolean = map { it.validate() }.none { it }

/**
 * Runs the same full validation pass, so error messages are set here too.
 */
fun List<Validatable>.hasErrors(): Boolean = !areAllValid()

fun List<*>.updateSeparators() {
    val positioned = filterIsInstance<PositionAware>()
    positioned.forEachIndexed { index, item ->
        item.setPosition(
            when {
                // Only PositionAware entries count: in [A, x, B] with x not aware, A is FIRST and
                // B is LAST.
                positioned.size == 1 -> SeparatorPosition.ALONE
                index == 0 -> SeparatorPosition.FIRST
                index == positioned.lastIndex -> SeparatorPosition.LAST
                else -> SeparatorPosition.MIDDLE
            }
        )
    }
}

fun List<*>?.getFieldValue(key: ItemId): String? = findById<ValidatedField<*, *>>(key)?.input?.toString()
