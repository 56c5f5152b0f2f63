/*
 * Builds the item list for a three-slot shortcut panel. updateShortcuts stores the given models,
 * wraps up to maxShortcuts of them, in order, as editable items, and fills the remaining slots
 * with "add" items labelled from a string resource. The finished list is left in shortcutsList for
 * callers to read after the call, and it stays null until updateShortcuts has run once.
 */
package dashboard.shortcuts;

import android.content.Context;

import com.teltevo.nativeapp.data.models.response.ShortcutModel;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.settings.items.EditableSettingItem;
import app.listitems.AddItem;

import settings.SettingItem;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutListBuilder {
  public final Context context;
  public final int maxShortcuts = 3;
  public List<ShortcutModel> shortcuts;
  /**
   * Rebuilt as a new list on every updateShortcuts call.
   */
  public ArrayList shortcutsList;

  static {
    Reflection.getOrCreateKotlinClass(ShortcutListBuilder.class).getSimpleName();
  }

  public ShortcutListBuilder(Context context) {
    this.context = context;
  }

  public final void updateShortcuts(ArrayList shortcuts) {
    Intrinsics.checkNotNullParameter(shortcuts, "shortcuts");
    this.shortcuts = shortcuts;
    ArrayList items = new ArrayList();
    List<ShortcutModel> current = this.shortcuts;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shortcuts");
      throw null;
    }
    // Show at most maxShortcuts entries, fill the remaining slots with "add" items
    int shownCount = this.maxShortcuts;
    // For example, with one shortcut shownCount drops to 1 and placeholderCount is 2, giving one
    // editable item and then two add items; with five shortcuts only the first three are shown and
    // no add items follow.
    if (current.size() < shownCount) {
      shownCount = current.size();
    }
    int placeholderCount = this.maxShortcuts - shownCount;
    for (int index = 0; index < shownCount; index++) {
      SettingItem settingItem = current.get(index);
      items.add(new EditableSettingItem(settingItem));
    }
    // The add items always come after the real shortcuts, so the list length is always
    // maxShortcuts.
    for (int index = 0; index < placeholderCount; index++) {
      String string = this.context.getString(R.string.add_link);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.add_link)");
      items.add(new AddItem(string));
    }
    this.shortcutsList = items;
  }
}
