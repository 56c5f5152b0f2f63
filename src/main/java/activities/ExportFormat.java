/*
 * Three export choices usable as items; every constant reports id 0.
 */
package activities;

import model.ItemId;

public enum ExportFormat implements ItemId {
    SIMPLE,
    EXPORT,
    SAVE_TEMPLATE;

    @Override // common.ItemId
    public int getId() {
        return 0;
    }
}
