/*
 * Lets a list builder assign a row's separator position after the row exists; each implementing
 * item here simply stores the value.
 */
package app.listitems;

import app.views.BaseSeparatorView;

public interface PositionAware {
    void setPosition(BaseSeparatorView.SeparatorPosition separatorPosition);
}
