/*
 * Click callback that fetches the item at its stored position when a click happens and passes it
 * to the adapter's handler.
 */
package app.shortcuts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShortcutClickAction extends Lambda implements Function0 {
    public final int $position;
    public final /* synthetic */ ShortcutAdapter this$0;

    public ShortcutClickAction(ShortcutAdapter shortcutAdapter, int i10) {
        super(0);
        this.this$0 = shortcutAdapter;
        this.$position = i10;
    }

    public final Object invoke() {
        // The item is read at click time, from the position captured at bind time.
        this.this$0.onItemClick.invoke(this.this$0.items.get(this.$position));
        return Unit.INSTANCE;
    }
}
