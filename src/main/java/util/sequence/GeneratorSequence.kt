package util.sequence

/**
 * A wrapper for a generator function, that implements a [Sequence].
 */
class GeneratorSequence<T>(private val getNextValue: (T) -> T?, private val getInitialValue: () -> T?) : Sequence<T> {
    override operator fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextValue: T? = null
        // Values are computed lazily. Repeated hasNext calls reuse the pending value; next only
        // marks the state as unknown again.
        private var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // The initial generator is called exactly once. Later calls feed the last value back
            // in, and the first null ends the sequence for good.
            nextValue = if (nextState == -2) getInitialValue() else getNextValue(nextValue!!)
            nextState = if (nextValue == null) 0 else 1
        }

        override operator fun next(): T {
            if (nextState < 0)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextValue as T
            nextState = -1
            return result
        }

        override operator fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
