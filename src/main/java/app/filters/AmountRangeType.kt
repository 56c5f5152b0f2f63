/*
 * Amount filter choices, each carrying the text shown for it: every amount, or a custom range.
 */
package app.filters

enum class AmountRangeType(val filterText: String) {
    ALL_AMOUNTS("All amounts"),
    CUSTOM_AMOUNT("Custom amount range")
}
