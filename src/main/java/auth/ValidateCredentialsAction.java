/*
 * Validates the credentials form on submit and decides whether to go on. Each ValidatedField in
 * the password state list is checked first. If none fails, the selected credential type adds one
 * more check: a non-empty password for the password type, or an email-shaped user ID for the user
 * ID type. A failed check sets an error message in emptyState or the hasError flag. isSubmitting
 * is set true only when no check failed and the selected title maps to the password type.
 */
package auth;

import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.CredentialType;
import com.teltevo.vtbarmenia.R;

import api.ItemType;
import api.ValidatedField;

import app.listitems.SelectCredentialTypeItem;
import app.listitems.TextInputItem;

import app.security.CredentialViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class ValidateCredentialsAction extends Lambda implements Function0 {
    public final CredentialsFragment owner;

    public ValidateCredentialsAction(CredentialsFragment credentialsFragment) {
        super(0);
        this.owner = credentialsFragment;
    }

    @Override
    public final Object invoke() {
        CredentialViewModel credentialViewModel = this.owner.getViewModel();
        // A null list skips all field checks, so hasError is set false and submission can still
        // go ahead.
        Iterable iterable = (ArrayList) ((MutableLiveData) credentialViewModel.passwordState.getValue()).getValue();
        // type stays null unless every check passes and a credential title is selected.
        CredentialType type = null;
        boolean hasError = false;
        validation: {
            if (iterable != null) {
                for (ItemType itemType : (Iterable<ItemType>) iterable) {
                    // validate() returning true marks a failure. The loop never stops early, so
                    // every field is validated and can show its own error.
                    if (itemType instanceof ValidatedField && ((ValidatedField) itemType).validate()) {
                        hasError = true;
                    }
                }
                if (hasError) {
                    // hasError is true here, so this posts true.
                    credentialViewModel.hasError.setValue(hasError);
                } else {
                    // The match is case-sensitive against the type's credential string, and a null
                    // selected value matches neither this branch nor the user ID branch.
                    if (StringsKt.equals(((SelectCredentialTypeItem) credentialViewModel.store.credentialTypeItem).value,
                            CredentialType.PASSWORD.getCredential(), false)) {
                        String text = ((TextInputItem) credentialViewModel.store.passwordItem).text;
                        // A null password counts as empty, so both null and "" raise the fill-in
                        // message.
                        if ((text == null ? "" : text).length() == 0) {
                            ((MutableLiveData) credentialViewModel.emptyState.getValue())
                                    .setValue(VTBApp.Companion.getString(R.string.please_fill_your_user_id));
                            hasError = true;
                            // Breaking out skips the user ID check and leaves the hasError live
                            // data unchanged, while the local flag still blocks submission below.
                            break validation;
                        }
                    }
                    if (StringsKt.equals(((SelectCredentialTypeItem) credentialViewModel.store.credentialTypeItem).value,
                            CredentialType.USER_ID.getCredential(), false)) {
                        String text2 = ((TextInputItem) credentialViewModel.store.userIdItem).text;
                        // A missing user ID becomes an empty string, which the email pattern
                        // rejects like any other non-email text.
                        String email = text2 != null ? text2 : "";
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            ((MutableLiveData) credentialViewModel.emptyState.getValue())
                                    .setValue(VTBApp.Companion.getString(R.string.please_insert_valid_email));
                            hasError = true;
                        } else {
                            credentialViewModel.hasError.setValue(hasError);
                        }
                    } else {
                        // Reached when the type is not user ID and no earlier check failed, so
                        // false is posted.
                        credentialViewModel.hasError.setValue(hasError);
                    }
                }
            } else {
                credentialViewModel.hasError.setValue(hasError);
            }
        }
        if (!hasError) {
            String title = ((SelectCredentialTypeItem) credentialViewModel.store.credentialTypeItem).value;
            if (title != null) {
                // byTitle maps the selected title back to a CredentialType. A null title leaves
                // type null, which never equals PASSWORD.
                type = CredentialType.Companion.byTitle(title);
            }
            // Only a forgotten password goes on to the security questions.
            if (type == CredentialType.PASSWORD) {
                credentialViewModel.isSubmitting.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
