/*
 * One-argument callback that takes a phone number string and writes it into the
 * BeneficiaryValidationItem it holds through setText, returning Unit.
 */
package app.viewholders;

import model.ItemId;
import app.listitems.BeneficiaryValidationItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class PhoneSelectedHandler extends Lambda implements Function1 {
    public final BeneficiaryValidationItem<? extends ItemId> presenter;

    @Override
    @Nullable
    public final Object invoke(@Nullable Object obj) {
        String phone = (String) obj;
        // A null argument passes the cast but fails this check with an exception.
        Intrinsics.checkNotNullParameter(phone, "phone");
        presenter.setText(phone);
        return Unit.INSTANCE;
    }

    public PhoneSelectedHandler(BeneficiaryValidationItem<? extends ItemId> presenter) {
        super(1);
        this.presenter = presenter;
    }
}
