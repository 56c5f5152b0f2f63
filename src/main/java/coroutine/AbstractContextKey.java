package coroutine;

import coroutine.CoroutineContext.ContextElement;
import coroutine.CoroutineContext.ContextKey;

import kotlin.jvm.functions.Function1;

/**
 * Key for elements of type {@code E} that are a subtype of a base element type {@code B}.
 *
 * @param <B> type of the base element for this key.
 * @param <E> type of the element held by this key.
 */
public abstract class AbstractContextKey<B extends ContextElement, E extends B> implements ContextKey<E> {
    public final Function1<ContextElement, E> safeCast;

    // The top-most base key: taken over from the base key when that is itself an AbstractContextKey.
    public final ContextKey<?> topKey;

    public AbstractContextKey(ContextKey<B> baseKey, Function1<? super ContextElement, ? extends E> safeCast) {
        this.safeCast = (Function1<ContextElement, E>) safeCast;
        // Every key in a chain of derived keys shares one top key. For example, C based on B based
        // on A has topKey A.
        this.topKey = baseKey instanceof AbstractContextKey
                ? ((AbstractContextKey) baseKey).topKey
                : baseKey;
    }
}
