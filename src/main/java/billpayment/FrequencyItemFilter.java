/*
 * Predicate that marks the frequency field among the form's item types.
 */
package billpayment;

import api.ItemType;
import app.payment.ScheduledPaymentField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import utils.ArrayUtils;

/**
 * Finds the frequency row of the bill payment form.
 */
public final class FrequencyItemFilter extends Lambda<Boolean> implements Function1<ItemType, Boolean> {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final FrequencyItemFilter INSTANCE = new FrequencyItemFilter();

    private FrequencyItemFilter() {
        // An arity of 1 matches Function1.
        super(1);
    }

    @Override
    public final Boolean invoke(ItemType item) {
        return ArrayUtils.matches(item, ScheduledPaymentField.FREQUENCY);
    }
}
