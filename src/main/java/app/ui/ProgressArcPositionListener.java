/*
 * Receives the indicator's centre from ProgressArcInfoView and moves that view's percent card
 * there.
 */
package app.ui;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the percent card centred on the arc's progress indicator as the indicator moves.
 */
public final class ProgressArcPositionListener extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final ProgressArcInfoView owner;

    public ProgressArcPositionListener(ProgressArcInfoView owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Integer x, Integer y) {
        MaterialCardView card = this.owner.progressCardView;
        // Subtracting half the size centres the card: at x 200, a card 80 wide gets x 160. An
        // unmeasured card of size 0 puts its corner on the point.
        card.setX(x - card.getWidth() / 2f);
        card.setY(y - card.getHeight() / 2f);
        return Unit.INSTANCE;
    }
}
