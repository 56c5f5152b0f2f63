/*
 * Acts on a tapped shortcut and then closes the shortcuts dialog. For online activities and
 * standing orders, it sets MainActivity.selectedTab to 1 or 2 and switches the bottom navigation
 * to the transfers tab. Every other type runs the shortcut's own goToAction with the fragment's
 * context.
 */
package app.shortcuts;

import android.content.Context;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.data.models.response.ShortcutModel;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import app.binding.SingleViewBinding;
import app.listitems.ShortcutItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShortcutItemClickHandler extends Lambda implements Function1 {
    public final /* synthetic */ ShortcutsFragment this$0;

    public ShortcutItemClickHandler(ShortcutsFragment shortcutsFragment) {
        super(1);
        this.this$0 = shortcutsFragment;
    }

    public final Object invoke(Object obj) {
        ShortcutItem shortcutItem = (ShortcutItem) obj;
        Intrinsics.checkNotNullParameter(shortcutItem, "shortcutModel");
        // The item must carry a shortcut model; a null one throws here.
        switch (shortcutItem.shortcut.getType()) {
            case ONLINE_ACTIVITIES: {
                // The host must be MainActivity; any other activity throws ClassCastException.
                MainActivity mainActivity = (MainActivity) this.this$0.requireActivity();
                // Set before the tab is selected, so the value is already in place when the
                // selection takes effect.
                mainActivity.selectedTab = 1;
                SingleViewBinding singleViewBinding = mainActivity.binding;
                if (singleViewBinding != null) {
                    ((BottomNavigationView) singleViewBinding.contentView).setSelectedItemId(R.id.transfersTab);
                    break;
                } else {
                    // A binding not yet created throws UninitializedPropertyAccessException, and
                    // the tab does not change.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case STANDING_ORDERS: {
                MainActivity mainActivity2 = (MainActivity) this.this$0.requireActivity();
                // This goes to the same tab as online activities and differs only in selectedTab
                // being 2.
                mainActivity2.selectedTab = 2;
                SingleViewBinding singleViewBinding2 = mainActivity2.binding;
                if (singleViewBinding2 != null) {
                    ((BottomNavigationView) singleViewBinding2.contentView).setSelectedItemId(R.id.transfersTab);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                // Any other shortcut type, including ones without a case above, uses the model's
                // own action.
                ShortcutModel shortcut = shortcutItem.shortcut;
                Context requireContext = this.this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                shortcut.goToAction(requireContext);
                break;
            }
        }
        // Runs after every branch that does not throw, so each handled tap closes the dialog.
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
