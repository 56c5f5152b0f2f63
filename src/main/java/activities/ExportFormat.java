package activities;

import common.Identifiable;

/**
 * Every constant reports id 0, so the id never tells them apart.
 */
public enum ExportFormat implements Identifiable {
    SIMPLE,
    EXPORT,
    SAVE_TEMPLATE;

    @Override // common.Identifiable
    public int getId() {
        return 0;
    }
}
