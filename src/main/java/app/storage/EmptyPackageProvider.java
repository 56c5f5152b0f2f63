/*
 * Package provider whose items are always an empty Kotlin list. Constructing it also calls prepare
 * on the given storage manager after the items are set.
 */
package app.storage;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import storage.StorageManager;

public final class EmptyPackageProvider implements PackageProvider {

    @NotNull
    public final Iterable<Object> items;

    public EmptyPackageProvider(@NotNull StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.items = (Iterable) EmptyList.INSTANCE;
        storageManager.prepare();
    }

}
