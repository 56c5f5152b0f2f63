/*
 * Runs when the user submits activation credentials. It hides the keyboard, then runs validate()
 * on every ValidatedField in the view model's item list and writes the combined outcome to a
 * loading LiveData. It calls the repository's validateUser with the user id and password only when
 * no field's validate() returned true. The repository reports back through an
 * AppConfigurationHandler built around the view model.
 */
package app.login;

import app.auth.ActivationViewModel;
import app.auth.AppConfigurationHandler;
import app.payment.UserLoginField;

import com.teltevo.nativeapp.login.mvvm.ActivationRepository;

import api.BaseItem;
import api.ValidatedField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.binding.SolidButtonRecyclerBinding;

public final class ValidateUserAction extends Lambda implements Function0 {
    public final ActivationVerificationFragment fragment;

    @Override
    public final Object invoke() {
        ((SolidButtonRecyclerBinding) this.fragment.binding).recyclerView.hideKeyboard();
        int i = ActivationVerificationFragment.DEFAULT_VALUE;
        ActivationViewModel viewModel = this.fragment.getViewModel();
        // A null item list leaves validated false, so the repository call still happens with
        // whatever the inputs hold.
        Iterable<BaseItem> baseItems = (Iterable) viewModel.getItemsLiveData().getValue();
        boolean validated = false;
        if (baseItems != null) {
            // The loop never stops early, so validate() runs on every field even after one has
            // returned true.
            for (BaseItem baseItem : baseItems) {
                if (baseItem instanceof ValidatedField && ((ValidatedField) baseItem).validate()) {
                    validated = true;
                }
            }
        }

        // setValue, not postValue, is used here, so this action must run on the main thread.
        viewModel.getLoadingLiveData3().setValue(validated);
        if (!validated) {
            ActivationRepository activationRepository = viewModel.getActivationRepository();
            String str = (String) viewModel.getPendingItems().getUserIdItem().getInput();
            // Null inputs become empty strings, so the repository always receives a non-null user
            // id and password.
            if (str == null) str = "";

            String str2 = (String) viewModel.getPendingItems().getPasswordItem().getInput();
            activationRepository.validateUser(str, str2 != null ? str2 : "", new AppConfigurationHandler(viewModel));
        }

        return Unit.INSTANCE;
    }

    public ValidateUserAction(ActivationVerificationFragment activationVerificationFragment) {
        super(0);
        this.fragment = activationVerificationFragment;
    }
}
