/*
 * Recomputes the list's separators through updateSeparators, exposed as a plain top-level
 * function.
 */
package lists

import utils.updateSeparators

fun setPositions(items: List<*>) = items.updateSeparators()
