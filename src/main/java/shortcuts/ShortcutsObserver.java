/*
 * One Observer class serves two LiveData streams of the shortcuts screen, chosen by kind: 0
 * renders the shortcut list, and any other value opens a bottom sheet of options that can be
 * added. Kind 0 copies the emitted list into the products adapter, connects ButtonsEnabledHandler
 * to its switches and rebuilds drag support. The other kind builds a BottomSheetFragment whose
 * picks go to ShortcutSelectionHandler, and stores it as optionsDialog so that handler can dismiss
 * it.
 */
package shortcuts;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.bottomsheet.BottomSheetFragment;

import com.teltevo.vtbarmenia.R;

import databinding.ShortcutsBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.myproducts.ProductsAdapter;

import androidx.viewbinding.ViewBinding;

import app.widgets.TemplateSwipeCallback;

public final class ShortcutsObserver implements Observer {
    public final int kind;
    public final ShortcutsFragment fragment;

    public ShortcutsObserver(ShortcutsFragment shortcutsFragment, int i) {
        this.kind = i;
        this.fragment = shortcutsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                // shows the shortcuts list and enables drag reordering
                ShortcutsFragment fragment = this.fragment;
                Collection collection = (List) t;
                String str = ShortcutsFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null or empty emissions leave the previous items and the previous touch helper
                // in place.
                if (collection != null && !collection.isEmpty()) {
                    // The list is copied, so later changes to the emitted list do not alter the
                    // adapter's items.
                    fragment.adapter.setItems(new ArrayList<>(collection));
                    ProductsAdapter adapter = fragment.adapter;
                    adapter.onSwitchChanged = new ButtonsEnabledHandler(fragment);
                    // Each non-empty emission builds a new touch helper in place of the previous one
                    // and sets the adapter on the list again.
                    if (fragment.adapter.itemTouchHelper != null) {
                        // Detaching the old helper first keeps two helpers from handling the same
                        // gestures on the list.
                        fragment.adapter.itemTouchHelper.attachToRecyclerView(null);
                    }
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new TemplateSwipeCallback(fragment.adapter));
                    ProductsAdapter adapter2 = fragment.adapter;
                    adapter2.itemTouchHelper = itemTouchHelper;
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ShortcutsBinding) binding).shortcutsRecyclerView.setAdapter(fragment.adapter);
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    itemTouchHelper.attachToRecyclerView(((ShortcutsBinding) binding2).shortcutsRecyclerView);
                }
                return;
            }
            default: {
                // opens the bottom sheet with the shortcuts that can be added
                ShortcutsFragment fragment = this.fragment;
                List list = (List) t;
                String str = ShortcutsFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int type = BottomSheetFragment.DEFAULT_TYPE;
                // A null emission throws here, unlike kind 0, which accepts null.
                Intrinsics.checkNotNullExpressionValue(list, "bottomSheetItems");
                String string = fragment.getString(R.string.options);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.options)");
                BottomSheetFragment dialog = BottomSheetFragment.Companion.newInstance(list, string, new ShortcutSelectionHandler(fragment));
                // The dialog is shown through the parent fragment manager under
                // ShortcutsFragment.TAG.
                dialog.show(fragment.getParentFragmentManager(), ShortcutsFragment.TAG);
                fragment.optionsDialog = dialog;
                return;
            }
        }
    }
}
