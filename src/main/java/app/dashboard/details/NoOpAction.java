package app.dashboard.details;

import cg.Function0;

import dg.Lambda;

import rf.Unit;

/**
 * Zero-argument callback that does nothing; reuse INSTANCE instead of creating new ones.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.a;
    }
}
