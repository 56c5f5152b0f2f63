/*
 * The action is fixed at construction, so giving a row another action takes a new model.
 */
package app.rowmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model of an ActionRowView: what a tap on the row runs.
 */
public final class ActionRowModel {
    public final Function0<Unit> action;

    public ActionRowModel(Function0<Unit> action) {
        this.action = action;
    }
}
