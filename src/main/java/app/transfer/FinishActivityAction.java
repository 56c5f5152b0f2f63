/*
 * Kotlin no-argument function object that finishes the given transfer status activity when invoked
 * and returns Unit, so it can be passed where a Kotlin callback is expected.
 */
package app.transfer;

import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
	public final TransferStatusActivity activity;

	public FinishActivityAction(TransferStatusActivity transferStatusActivity) {
		super(0);
		this.activity = transferStatusActivity;
	}

	@Override
	public final Unit invoke() {
		activity.finish();
		return Unit.INSTANCE;
	}
}
