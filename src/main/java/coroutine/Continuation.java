package coroutine;

/**
 * Continuation of a coroutine that produces a value of type {@code T}.
 */
public interface Continuation<T> {
    /**
     * The context of the coroutine that this continuation belongs to.
     */
    CoroutineContext getContext();

    /**
     * Resumes the coroutine with the given result.
     */
    void resumeWith(Object result);
}
