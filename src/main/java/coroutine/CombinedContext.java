/*
 * Implements a chained coroutine context in which each node adds one element in front of an
 * earlier context. Lookups test element before left, folds visit left before element, and removal
 * rebuilds only the nodes above the removed element.
 */
package coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context of more than one element: {@code element} in front of the context {@code left}, so
 * that {@link #get} finds it first. {@link CoroutineContext.ContextCombiner} builds it; an
 * element's key stands in it at most once.
 */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext left;
    private final ContextElement element;

    public CombinedContext(ContextElement element, CoroutineContext left) {
        this.left = left;
        this.element = element;
    }

    public <E extends ContextElement> E get(ContextKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        E found = element.get(key);
        return found != null ? found : left.get(key);
    }

    public <R> R fold(R initial, Function2<? super R, ? super ContextElement, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Folds left first, so for a node with element b over a left holding a, operation receives
        // a first and then b.
        return operation.invoke(left.fold(initial, operation), element);
    }

    public CoroutineContext plus(CoroutineContext context) {
        return ContextCombiner.plus(this, context);
    }

    public CoroutineContext minusKey(ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Left had no element with that key, so this same node is returned without allocating a
        // new one.
        if (newLeft == left) {
            return this;
        }
        // When removal empties left, the lone element stands as the context itself instead of a
        // one-element node.
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }
}
