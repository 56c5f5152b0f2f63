package app.source;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Receives source positions together with their scope.
 */
public interface SourceListener {

    void onReset();

    /**
     * The file path, position and scope kind are required, while the scope path and fqName may be
     * null.
     */
    void onEvent(@NotNull String filePath, @NotNull Position position, String scopePath, @NotNull ScopeKind scopeKind, String fqName);

    /**
     * Ignores every call but still rejects null required arguments; share INSTANCE rather than
     * creating more.
     */
    final class NoOp implements SourceListener {

        public static final NoOp INSTANCE = new NoOp();

        @Override
        public final void onReset() {
            // Stub. Nothing to do by default
        }

        @Override
        public final void onEvent(@NotNull String filePath, @NotNull Position position, String scopePath, @NotNull ScopeKind scopeKind, String fqName) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(scopeKind, "scopeKind");
            // Stub. Nothing to do by default
        }

    }

}
