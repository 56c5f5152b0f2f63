package app.filters

/**
 * The period choices of the transactions filter: the last 10, 20 or 30 transactions, sent to the
 * server as the number to fetch, or a custom date range taken from the range picker.
 */
enum class DateRangeType(val filterText: String, val transactionsAmountApiParam: String) {
    LAST_10("Last 10 transactions", "10"),
    LAST_20("Last 20 transactions", "20"),
    LAST_30("Last 30 transactions", "30"),
    CUSTOM_DATE("Custom date range", "")
}
