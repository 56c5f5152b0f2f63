/*
 * Rebuilds the shortcuts dialog's list whenever the observed shortcut list changes. It copies the
 * list, appends the edit-shortcuts entry, and installs a new ShortcutAdapter wired to
 * ShortcutItemClickHandler. Each change replaces the previous adapter.
 */
package app.shortcuts;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.listitems.ShortcutItem;

import com.teltevo.nativeapp.data.models.constants.ShortcutType;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutsObserver implements Observer {
    public final /* synthetic */ Dialog $dialog;
    public final /* synthetic */ ShortcutsFragment this$0;

    public ShortcutsObserver(Dialog dialog, ShortcutsFragment shortcutsFragment) {
        this.$dialog = dialog;
        this.this$0 = shortcutsFragment;
    }

    public final void onChanged(Object obj) {
        Dialog dialog = this.$dialog;
        ShortcutsFragment shortcutsFragment = this.this$0;
        List list = (List) obj;
        int i10 = ShortcutsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(shortcutsFragment, "this$0");
        // The copy keeps the appended entry out of the LiveData's own list; a null value makes
        // this constructor throw.
        ArrayList arrayList = new ArrayList(list);
        // The edit entry always comes last in the list
        arrayList.add(new ShortcutItem(ShortcutType.Companion.getEditShortcutsModel()));
        ((RecyclerView) dialog.findViewById(R.id.shortcutsRecyclerView)).setAdapter(new ShortcutAdapter(arrayList, new ShortcutItemClickHandler(shortcutsFragment)));
    }
}
