/*
 * Immutable description of a menu row: icon and label ids, a required design object, an optional
 * notification count and a switch flag. equals compares all five fields, and hashCode folds them
 * into one value.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing what is to be shows on a menu item
 *
 * @param icon               @DrawableRes which icon is to be shown on start side
 * @param label              @StringRes the item label
 * @param designData         [MenuItemDesignData]
 * @param notificationsCount number of notifications, may be null
 */
public final class MenuItemData {
    public final int icon;
    public final int label;
    public final MenuItemDesignData designData;
    /**
     * equals and hashCode keep null distinct from 0.
     */
    public final Integer notificationsCount;
    public final boolean hasSwitch;

    /**
     * designData is checked for null; the int ids and the count are stored unchecked.
     */
    public MenuItemData(int icon, int label, MenuItemDesignData designData, Integer notificationsCount, boolean hasSwitch) {
        Intrinsics.checkNotNullParameter(designData, "designData");
        this.icon = icon;
        this.label = label;
        this.designData = designData;
        this.notificationsCount = notificationsCount;
        this.hasSwitch = hasSwitch;
    }

    @Override
    public int hashCode() {
        // Hashes icon and then label, then adds designData's hash before the next multiplier. For
        // icon 1 and label 2 that is (1*31+2)*31 = 1023, plus designData's hash, all times 31.
        int hashCode = (this.designData.hashCode() + ((Integer.hashCode(this.icon) * 31 + java.util.Objects.hashCode(this.label)) * 31)) * 31;
        Integer num = this.notificationsCount;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        // hasSwitch adds 1 or 0 as the last term.
        return hashCode2 + (this.hasSwitch ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MenuItemData(icon=");
        sb.append(this.icon);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", designData=");
        sb.append(this.designData);
        sb.append(", notificationsCount=");
        sb.append(this.notificationsCount);
        sb.append(", hasSwitch=");
        return sb.append(this.hasSwitch).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model.MenuItemData)) {
            return false;
        }
        app.model.MenuItemData menuItemData = (MenuItemData) obj;
        if (this.icon != menuItemData.icon) {
            return false;
        }
        if (this.label != menuItemData.label) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designData, menuItemData.designData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationsCount, menuItemData.notificationsCount)) {
            return false;
        }
        return this.hasSwitch == menuItemData.hasSwitch;
    }
}
