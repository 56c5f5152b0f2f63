package coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Context of a coroutine: a set of {@link ContextElement} instances, each with its own {@link ContextKey}.
 */
public interface CoroutineContext {
    /**
     * Returns the element with the given {@code key} from this context or {@code null}.
     */
    <E extends ContextElement> E get(ContextKey<E> key);

    /**
     * Accumulates entries of this context starting with {@code initial} value and applying {@code operation}
     * to the current accumulator value and each element of this context.
     */

    <R> R fold(R initial, Function2<? super R, ? super ContextElement, ? extends R> operation);

    /**
     * Returns a context containing elements from this context and elements from {@code context}.
     */
    CoroutineContext plus(CoroutineContext context);

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified {@code key}.
     */
    CoroutineContext minusKey(ContextKey<?> key);

    /**
     * Key for the elements of {@link CoroutineContext}. {@code E} is a type of element with this key.
     */
    interface ContextKey<E extends ContextElement> {
    }

    /**
     * An element of the {@link CoroutineContext}; it is a context of its own.
     */
    interface ContextElement extends CoroutineContext {
        /**
         * A key of this coroutine context element.
         */
        ContextKey<?> getKey();

        @Override
        <E extends ContextElement> E get(ContextKey<E> key);

        final class ElementHelpers {
            /**
             * Returns {@code context} if its key equals {@code key}, else {@code null}.
             */

            public static <E extends ContextElement> E getElementOf(ContextElement context, ContextKey<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with equals, not identity.
                return Intrinsics.areEqual(context.getKey(), key) ? (E) context : null;
            }

            /**
             * Returns the empty context if the key of {@code context} equals {@code key}, else {@code context}.
             */

            public static CoroutineContext minusElementKey(ContextElement context, ContextKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(context.getKey(), key) ? EmptyCoroutineContext.INSTANCE : context;
            }
        }
    }

    final class ContextCombiner {
        /**
         * Adds {@code other} to {@code context}; elements of {@code context} with the same key as in
         * {@code other} are dropped. Adding the empty context returns {@code context}.
         */
        public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
            Intrinsics.checkNotNullParameter(other, "context");
            // Adding the empty context skips the fold and returns context unchanged.
            return other != EmptyCoroutineContext.INSTANCE
                    ? other.fold(context, CombineFoldOperation.INSTANCE)
                    : context;
        }

        public static final class CombineFoldOperation extends Lambda<CoroutineContext> implements Function2<CoroutineContext, ContextElement, CoroutineContext> {
            public static final CombineFoldOperation INSTANCE = new CombineFoldOperation();

            public CombineFoldOperation() {
                super(2);
            }

            // Adds the element to the accumulated context, keeping a continuation interceptor in front.
            @Override
            public CoroutineContext invoke(CoroutineContext acc, ContextElement element) {
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Any element with the same key is removed first, so the newer element replaces
                // the older one.
                CoroutineContext removed = acc.minusKey(element.getKey());
                // If nothing else is left, the element alone is the result.
                if (removed == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                ContinuationInterceptor continuationInterceptor = removed.get(ContinuationInterceptor.InterceptorKey.KEY);
                return continuationInterceptor == null
                        ? new CombinedContext(element, removed)
                        : ((removed = removed.minusKey(ContinuationInterceptor.InterceptorKey.KEY)) == EmptyCoroutineContext.INSTANCE
                        ? new CombinedContext(continuationInterceptor, element)
                        : new CombinedContext(continuationInterceptor, new CombinedContext(element, removed))
                );
            }
        }
    }
}
