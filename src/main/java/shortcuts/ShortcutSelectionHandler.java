/*
 * Handles a pick from the options bottom sheet opened by ShortcutsObserver. It dismisses the
 * dialog and ignores the cancel entry; any other ShortcutModel becomes visible and is added after
 * the existing visible shortcuts. The view model's lists are then refreshed, the builder is
 * rebuilt from visibleShortcuts, its list is published through the shortcuts LiveData that
 * ShortcutsObserver renders, and hasChanges is set to true.
 */
package shortcuts;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.bottomsheet.BottomSheetOption;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltevo.nativeapp.data.models.response.ShortcutModel;
import com.teltevo.vtbarmenia.R;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

public final class ShortcutSelectionHandler extends Lambda implements Function1 {
    public final ShortcutsFragment fragment;

    public ShortcutSelectionHandler(ShortcutsFragment shortcutsFragment) {
        super(1);
        this.fragment = shortcutsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BottomSheetOption bottomSheetOption = (BottomSheetOption) obj;
        Intrinsics.checkNotNullParameter(bottomSheetOption, "shortcutItem");
        BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment.optionsDialog;
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
        }
        // Cancel is recognised only by its title matching R.string.cancel; every other option
        // counts as a selection.
        if (!Intrinsics.areEqual(bottomSheetOption.getTitle(), this.fragment.getString(R.string.cancel))) {
            ShortcutsViewModel viewModel = this.fragment.getViewModel();
            if (bottomSheetOption instanceof ShortcutModel) {
                // appends the chosen shortcut at the end of the visible ones
                ShortcutModel model = (ShortcutModel) bottomSheetOption;
                model.setVisible(true);
                // The order is the visible count read before refreshShortcuts recomputes the list.
                // With 3 visible shortcuts, the new one gets order 3. Visibility and order are set
                // first so that the refresh sees them.
                model.setOrder(viewModel.visibleShortcuts.size());
                viewModel.refreshShortcuts(viewModel.shortcuts);
                model.getName();
                model.getOrder();
                viewModel.shortcutsBuilder.updateShortcuts(viewModel.visibleShortcuts);
                MutableLiveData liveData = viewModel.getShortcutsLiveData();
                ArrayList shortcutsList = viewModel.shortcutsBuilder.shortcutsList;
                // shortcutsList is a lateinit property, so reading it before updateShortcuts has
                // set it throws UninitializedPropertyAccessException.
                if (shortcutsList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shortcutsList");
                    throw null;
                }
                liveData.setValue(shortcutsList);
                viewModel.getHasChanges().setValue(Boolean.TRUE);
            } else {
                // An option that is not a ShortcutModel is only logged; neither the lists nor
                // hasChanges change.
                Log.e(ShortcutsViewModel.TAG, "Item is not a shortcut could not be added. Abort.");
            }
        }
        return Unit.INSTANCE;
    }
}
