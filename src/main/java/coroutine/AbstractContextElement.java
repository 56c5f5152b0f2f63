/*
 * Gives a single context element the behavior of a one-element context. Lookup and removal act
 * only when the element's own key is given, fold visits just this element, and combining is
 * delegated to ContextCombiner.
 */
package coroutine;

import coroutine.CoroutineContext.ContextElement;
import coroutine.CoroutineContext.ContextKey;

import kotlin.jvm.functions.Function2;

/**
 * Base class for context elements that keep their key in a field.
 */
public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey<?> key;

    /**
     * Creates an element with a given key.
     */
    public AbstractContextElement(ContextKey<?> key) {
        super();
        this.key = key;
    }

    @Override
    public ContextKey<?> getKey() {
        return key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super ContextElement, ? extends R> operation) {
        // Calls the operation exactly once, with the initial value and this element. For example,
        // folding with initial 0 and a counting operation yields 1.
        return (R) operation.invoke(initial, this);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey<E> key) {
        // Returns this element only when its key equals the given key, otherwise null.
        return ContextElement.ElementHelpers.getElementOf(this, key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey<?> key) {
        // Removing its own key yields the empty context. Any other key leaves this element
        // unchanged.
        return ContextElement.ElementHelpers.minusElementKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.ContextCombiner.plus(this, context);
    }
}
