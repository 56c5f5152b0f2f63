/*
 * Callback run when a list of shortcuts arrives for the dashboard fragment. It hands the list to
 * the fragment, refreshes the shortcuts view, rebuilds the slot list through the fragment's
 * ShortcutListBuilder and publishes that list on the fragment's shortcuts LiveData.
 */
package dashboard.shortcuts;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ShortcutsLoadedHandler extends Lambda implements Function1 {
  public final DashboardFragment fragment;

  public ShortcutsLoadedHandler(DashboardFragment dashboardFragment) {
    super(1);
    this.fragment = dashboardFragment;
  }

  @Override
  public Object invoke(Object argument) {
    List shortcuts = (List) argument;
    Intrinsics.checkNotNullParameter(shortcuts, "shortcuts");
    DashboardFragment.applyShortcuts(this.fragment, shortcuts);
    this.fragment.updateShortcutsView(this.fragment.shortcutsView);
    // Reads fragment.shortcuts rather than the argument, so it sees whatever applyShortcuts left
    // there; keep this after that call.
    this.fragment.shortcutListBuilder.updateShortcuts(this.fragment.shortcuts);
    MutableLiveData shortcutsLiveData = this.fragment.getShortcutsLiveData();
    ArrayList arrayList = this.fragment.shortcutListBuilder.shortcutsList;
    if (arrayList == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shortcutsList");
      throw null;
    }
    // LiveData.setValue must be called on the main thread, so this callback must run there.
    shortcutsLiveData.setValue(arrayList);
    return Unit.INSTANCE;
  }

}
