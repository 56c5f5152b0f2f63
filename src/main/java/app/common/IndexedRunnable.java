/*
 * Defers an action on its owner until run is called, with kind choosing the action.
 */
package app.common;

import app.viewmodel.BranchViewModel;

/**
 * Runnable that runs the deferred action its kind names on its owner; 4 applies the locator search
 * query typed last.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The kind is checked only when run is called, so an unknown kind is accepted at
        // construction and fails later.
        switch (kind) {
            // For kind 4 the owner must be a BranchViewModel, or the cast throws
            // ClassCastException.
            case 4:
                ((BranchViewModel) owner).search();
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
