/*
 * Observer shared by two LiveData streams of the activities fragment, with the branch chosen by
 * the kind given at construction. Kind 0 takes the selected account. It resets the filter state to
 * a fresh FilterState, shows the account in the selector view, and picks a start icon from the
 * card type or, failing that, from the account itself. Any other kind takes an exported file: it
 * keeps the bytes on the fragment, opens a system create-document picker for a PDF named after the
 * file, and then clears the view model's export value. The account branch reads the binding
 * through a not-null check, so it throws if the fragment's view is gone.
 */
package activities;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.teltevo.vtbarmenia.databinding.FragmentActivitiesBinding;
import app.filter3.FilterState;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.CardTypes;
import com.teltevo.nativeapp.data.models.response.FileModel;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AccountAndExportObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 for account updates, and any other value for file exports.
     */
    public final int kind;
    public final OnlineActivitiesFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Stays null unless a card-type icon was set below; the fallback block checks it to decide
        // whether to run.
        Unit unit = null;
        switch (this.kind) {
            case 0:
                OnlineActivitiesFragment onlineActivitiesFragment = this.owner;
                AccountModel accountModel = (AccountModel) value;
                String str = OnlineActivitiesFragment.TAG;
                Intrinsics.checkNotNullParameter(onlineActivitiesFragment, "this$0");
                // Every account change first replaces the filter state with a new, empty
                // FilterState, so filters set before the switch are dropped.
                onlineActivitiesFragment.getViewModel().getFiltersRepository().getFilterState().setValue(new FilterState());
                FragmentActivitiesBinding onlineActivitiesBinding = (FragmentActivitiesBinding) onlineActivitiesFragment.binding;
                Intrinsics.checkNotNull(onlineActivitiesBinding);
                onlineActivitiesBinding.selectAccountView.getContainerView().setAccount(accountModel);
                if (accountModel != null) {
                    CardTypes typeCard = accountModel.getTypeCard();
                    if (typeCard != null) {
                        // VISA maps to the Visa drawable, MC to the Mastercard one, and every
                        // other card type to the mir logo.
                        int startIcon = CardTypes.VISA == typeCard ? R.drawable.ic_visa : CardTypes.MC == typeCard ? R.drawable.ic_mastercard : R.drawable.mir_logo;
                        FragmentActivitiesBinding onlineActivitiesBinding2 = (FragmentActivitiesBinding) onlineActivitiesFragment.binding;
                        Intrinsics.checkNotNull(onlineActivitiesBinding2);
                        onlineActivitiesBinding2.selectAccountView.getContainerView().setStartIcon(startIcon);
                        unit = Unit.INSTANCE;
                    }
                }
                // Reached when the account is null or has no card type; a null account gets no
                // start icon.
                if (unit == null) {
                    FragmentActivitiesBinding onlineActivitiesBinding3 = (FragmentActivitiesBinding) onlineActivitiesFragment.binding;
                    Intrinsics.checkNotNull(onlineActivitiesBinding3);
                    // A linked account also gets 0, the same as a null one; any other account uses
                    // its own active big icon.
                    onlineActivitiesBinding3.selectAccountView.getContainerView().setStartIcon(accountModel == null || accountModel.isLinkedAccount() ? 0 : accountModel.getActiveBigIcon());
                }
                return;
            default:
                OnlineActivitiesFragment onlineActivitiesFragment2 = this.owner;
                FileModel fileModel = (FileModel) value;
                String str2 = OnlineActivitiesFragment.TAG;
                Intrinsics.checkNotNullParameter(onlineActivitiesFragment2, "this$0");
                if (fileModel != null) {
                    // The bytes are kept on the fragment because the launched intent carries only
                    // the title, not the content.
                    onlineActivitiesFragment2.pendingFileBytes = fileModel.getBytes();
                    ActivityResultLauncher<Intent> exportLauncher = onlineActivitiesFragment2.exportLauncher;
                    String name = fileModel.getName();
                    Intrinsics.checkNotNullParameter(name, "fileName");
                    // Asks the system to let the user pick where to create a PDF document, with
                    // the file name suggested as its title.
                    Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.TITLE", name);
                    exportLauncher.launch(intent);
                    // Clearing the value after launching stops the same file from being exported
                    // again if the value is delivered once more; the null that follows is ignored
                    // by the check above.
                    onlineActivitiesFragment2.getViewModel().getExportFile().setValue(null);
                }
                return;
        }
    }

    /**
     * kind selects the branch in onChanged; the fragment is the one whose binding, view model and
     * launcher are used.
     */
    public AccountAndExportObserver(OnlineActivitiesFragment onlineActivitiesFragment, int kind) {
        this.kind = kind;
        this.owner = onlineActivitiesFragment;
    }
}
