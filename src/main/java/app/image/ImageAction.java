/*
 * Base for one pending image load bound to a target. It holds the loader, the request, a cache key
 * and the target. The target is held through a weak reference registered on the loader's reference
 * queue, so the action does not keep it reachable. Subclasses deliver the outcome through complete
 * or error, and cancel only sets the cancelled flag. getTarget returns null when no target was
 * given or once it has been collected.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageAction<T> {
    public boolean completed;
    public boolean cancelled;

    public final ImageLoader request;
    public final ImageRequest data;
    public final TargetReference target;
    public final int errorResId;
    public final int placeholderResId;
    public final boolean skipMemoryCache;
    public final int memoryPolicy;
    public final Drawable placeholder;
    public final String key;
    public final Object tag;

    public ImageAction(ImageLoader request, Object target, ImageRequest data, int memoryPolicy, String key) {
        this.request = request;
        this.data = data;
        this.target = target == null ? null : new TargetReference(this, target, request.referenceQueue);
        // This constructor fixes the error and placeholder resources, memory-cache skipping and
        // the placeholder drawable to none.
        this.errorResId = 0;
        this.placeholderResId = 0;
        this.skipMemoryCache = false;
        this.memoryPolicy = memoryPolicy;
        this.placeholder = null;
        this.key = key;
        this.tag = this;
    }

    public void cancel() {
        cancelled = true;
    }

    public abstract void complete(Bitmap result, ImageLoader.LoadedFrom from);

    public abstract void error(Exception e);

    public final T getTarget() {
        TargetReference targetReference = target;
        return targetReference == null ? null : (T) targetReference.get();
    }

    /**
     * Keeps a strong link back to its action, so a reference taken from the queue can be mapped to
     * the action whose target was collected.
     */
    public static final class TargetReference<M> extends WeakReference<M> {
        public final ImageAction action;

        public TargetReference(ImageAction action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = action;
        }
    }
}
