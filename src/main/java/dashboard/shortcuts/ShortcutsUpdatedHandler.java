/*
 * Callback for an updated shortcut list in ShortcutsViewModel. It requires SessionManager to be
 * initialised, copies the view model's enabled flag into the session and applies the list. It then
 * mirrors the view model's shortcuts into the cached dashboard model if one is loaded, and finally
 * ends the loading state and shows the content.
 */
package dashboard.shortcuts;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.DashboardModel;

import app.session.SessionManager;

import shortcuts.ShortcutsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class ShortcutsUpdatedHandler extends Lambda implements Function1 {
  public final ShortcutsViewModel fragment;

  public ShortcutsUpdatedHandler(ShortcutsViewModel dashboardFragment) {
    super(1);
    this.fragment = dashboardFragment;
  }

  @Override
  public Object invoke(Object argument) {
    List shortcuts = (List) argument;
    Intrinsics.checkNotNullParameter(shortcuts, "shortcuts");
    SessionManager sessionManager = SessionManager.instance;
    if (sessionManager != null) {
      sessionManager.loggedIn = fragment.enabled;
      this.fragment.applyShortcuts(shortcuts);
      // The dashboard LiveData may hold no value yet; in that case only the view model is updated.
      DashboardModel dashboard = (DashboardModel) fragment.dashboardRepository.getDashboardLiveData().getValue();
      if (dashboard != null) {
        dashboard.setShortcuts(fragment.shortcuts);
      }
      // Loading is cleared and content made visible only after the data is applied, so the UI
      // never shows content before it is ready.
      this.fragment.getLoadingLiveData().setValue(Boolean.FALSE);
      ((MutableLiveData) fragment.contentVisibility.getValue()).setValue(Boolean.TRUE);
      return Unit.INSTANCE;
    }
    // Reached only when SessionManager.instance is null; nothing has been changed at that point.
    throw new IllegalStateException("Must call init() method in your application".toString());
  }

}
