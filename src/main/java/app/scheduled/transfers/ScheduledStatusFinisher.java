/*
 * Closes a ScheduledStatusActivity with RESULT_OK and an empty intent; it works both as a
 * no-argument callback and as a click listener that delegates to invoke.
 */
package app.scheduled.transfers;

import android.content.Intent;

import com.teltevo.nativeapp.transfers.scheduled.ScheduledStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduledStatusFinisher extends Lambda implements Function0, android.view.View.OnClickListener {
    public final ScheduledStatusActivity this$0;

    public ScheduledStatusFinisher(ScheduledStatusActivity scheduledStatusActivity) {
        super(0);
        this.this$0 = scheduledStatusActivity;
    }

    @Override
    public final Object invoke() {
        // The intent is empty but not null, so it passes a check like ScheduledRefreshListener's,
        // which needs both RESULT_OK and non-null data.
        this.this$0.setResult(-1, new Intent());
        this.this$0.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }
}
