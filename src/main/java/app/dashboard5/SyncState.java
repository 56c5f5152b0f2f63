/*
 * Process-wide static sync state: synced ids and a time set at class load.
 */
package app.dashboard5;

import java.util.Date;
import java.util.HashSet;

public final class SyncState {
    public static final HashSet<String> syncedIds = new HashSet<>();
    public static Date lastSyncTime = new Date();
}
