package app.settings.items;

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import kotlin.jvm.internal.Intrinsics;

import api.ItemType;

import if_.SettingItem;

/**
 * List row wrapping one SettingItem, shown with the EDITABLE_SETTING view type.
 */
public final class EditableSettingItem implements ItemType {
    public final SettingItem data;

    public EditableSettingItem(SettingItem data) {
        // Rejects a null item before storing it.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.EDITABLE_SETTING;
    }
}
