package coroutine;

import coroutine.CoroutineContext.ContextElement;
import coroutine.CoroutineContext.ContextKey;

import kotlin.coroutines.Continuation;

/**
 * Context element that intercepts the continuations of a coroutine.
 */
public interface ContinuationInterceptor extends ContextElement {
    /**
     * Always 0, since createDefaultValue returns a constant.
     */
    int defaultValue = createDefaultValue();

    static int createDefaultValue() {
        return 0;
    }

    /**
     * The key of the interceptor in a context.
     */
    final class InterceptorKey implements ContextKey<ContinuationInterceptor> {
        /**
         * CombineFoldOperation uses this single key to find the interceptor in a context and move
         * it out of the element order.
         */
        public static final InterceptorKey KEY = new InterceptorKey();
    }

    Continuation interceptContinuation(Continuation continuation);

    void releaseContinuation(Continuation<?> continuation);

}
