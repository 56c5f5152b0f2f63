/*
 * Switch listener for one settings row that forwards the row item's identifier and the checked
 * state to the adapter's selectionListener.
 */
package app.settings;

import android.widget.CompoundButton;

import api.BaseItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsAdapter adapter;
    public final int position;

    public CheckedChangeListener(SettingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        SettingsAdapter settingsAdapter = this.adapter;
        // position is fixed when the row is bound, so the identifier comes from whatever item sits
        // at that index when the switch changes.
        int i = position;
        Intrinsics.checkNotNullParameter(settingsAdapter, "this$0");
        // A switched-on item is turned back off before the selection listener is notified
        if (isChecked) {
            cb.setChecked(false);
        }
        Function2 listener = settingsAdapter.selectionListener;
        if (listener != null) {
            // The original isChecked is passed on, so true is reported even though the switch was
            // just reset; nothing is called if selectionListener is unset.
            listener.invoke(((BaseItem) settingsAdapter.items2.get(i)).identifier, Boolean.valueOf(isChecked));
        }
    }
}
