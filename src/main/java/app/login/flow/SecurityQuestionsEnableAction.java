/*
 * Mirrors a boolean onto the enabled state of the security question screen's submit button.
 */
package app.login.flow;

import com.teltevo.nativeapp.login.SetUpSecurityQuestionsActivity;

import app.binding.SecurityQuestionsBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityQuestionsEnableAction extends Lambda implements Function1 {
    public final SetUpSecurityQuestionsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Unboxing the argument means a null value throws before the binding is checked.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SecurityQuestionsBinding2 binding = this.activity.binding;
        if (binding != null) {
            binding.submitButton.setEnabled(booleanValue);
            return Unit.INSTANCE;
        }
        // Reached when the activity's binding was never assigned; the button is left untouched.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public SecurityQuestionsEnableAction(SetUpSecurityQuestionsActivity setUpSecurityQuestionsActivity) {
        super(1);
        this.activity = setUpSecurityQuestionsActivity;
    }
}
