package app.transfer

inline fun <reified T> Map<String, *>.findType(): T = values.first { it is T } as T
