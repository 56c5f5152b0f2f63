/*
 * Handles taps on loan schedule list items. For an installment row, it finds the matching
 * LoanInstallmentModel in the repository's cached schedule and opens
 * LoanInstallmentDetailsActivity with that model as an extra. Other item types are ignored. Unit
 * is returned in every case, as the Kotlin Function1 callback contract requires.
 */
package app.loan.schedule;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.accounts.AccountDetailsViewModel;
import api.ItemType;
import app.listitems.LoanInstallmentSeparatedItem;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.LoanInstallmentModel;
import com.teltevo.nativeapp.main.products.account_details.loan_schedule.LoanInstallmentDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class LoanInstallmentClickHandler extends Lambda implements Function1 {
    public final LoanScheduleFragment owner;

    public LoanInstallmentClickHandler(LoanScheduleFragment loanScheduleFragment) {
        super(1);
        this.owner = loanScheduleFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ItemType listItem = (ItemType) obj;
        Intrinsics.checkNotNullParameter(listItem, "it");
        // Only installment rows open details; headers or any other item types fall through with no
        // effect.
        if (listItem instanceof LoanInstallmentSeparatedItem) {
            LoanScheduleFragment owner = this.owner;
            AccountDetailsViewModel accountDetailsViewModel = (AccountDetailsViewModel) owner.viewModel.getValue();
            // The row's subtitle carries the installment number as text. It is parsed for each
            // element of a non-empty list, so a non-numeric subtitle makes Integer.parseInt throw
            // NumberFormatException.
            String installmentNumberString = String.valueOf(((LoanInstallmentSeparatedItem) listItem).installment.titleSubtitleCharData.subtitle);
            accountDetailsViewModel.getClass();
            // Reads the value already delivered to the schedule LiveData the fragment observes,
            // without a new request, so it is null until the first schedule has arrived.
            List list = (List) accountDetailsViewModel.accountsRepository.getLoanScheduleLiveData().getValue();
            LoanInstallmentModel loanInstallmentModel;
            if (list != null) {
                // installments whose number matches the clicked item
                ArrayList matching = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((LoanInstallmentModel) next).getInstallmentNumber() == Integer.parseInt(installmentNumberString)) {
                        matching.add(next);
                    }
                }
                // Takes the first match; with no matching number, get(0) on the empty list throws
                // IndexOutOfBoundsException. Example: subtitle "3" against installments 1 to 12
                // picks the model whose getInstallmentNumber() returns 3.
                loanInstallmentModel = (LoanInstallmentModel) matching.get(0);
            } else {
                loanInstallmentModel = null;
            }
            if (loanInstallmentModel != null) {
                Fragment owner2 = this.owner;
                int initMarker = LoanInstallmentDetailsActivity.INIT_MARKER;
                // requireContext throws if the fragment has been detached by the time the click
                // arrives.
                Context requireContext = owner2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intent intent = new Intent(requireContext, LoanInstallmentDetailsActivity.class);
                // The details activity has to read the model back under this same key.
                intent.putExtra("loan_instalment_details", loanInstallmentModel);
                requireContext.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
