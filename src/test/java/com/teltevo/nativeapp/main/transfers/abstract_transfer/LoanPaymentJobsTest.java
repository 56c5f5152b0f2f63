/*
 * Pays loans through the transfer flow opened from the loan's info screen, on its third pager
 * page. The first payment repays the user's own loan. The form refuses it until a pay option is
 * chosen, and the balances of the loan and of the AMD account are then checked on the server. The
 * second payment goes to a loan at another bank, with its credit code validated on the server.
 * payLoan always chooses the AMD account as the source.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import app.products.ProductsTabTest;
import app.ui.InputValidationView;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.math.BigDecimal;

import bankserver.ServerState;

/** Loan payments from the loan's own screen: my loan here with its regular payment, the next payment's amount, then a loan at another bank. */
public class LoanPaymentJobsTest extends SignedInTest {

    @Test
    public void myLoanIsPaidOnceAPayOptionIsChosenThenALoanAtAnotherBank() throws Exception {
        MainActivity main = ProductsTabTest.productsTab();
        Screens.click(main, "2470001000000053");
        AccountInfoActivity loanInfo = Screens.next(main, AccountInfoActivity.class);
        ((ViewPager2) loanInfo.findViewById(R.id.viewPager2)).setCurrentItem(2, false);
        TransferActivity loan = payLoan(loanInfo);
        // Choosing the source account in payLoan cleared the loan, so the loan account is picked
        // again here.
        TransferJobsTest.pickAccount(loan, "2470001000000053");
        Screens.click(loan, loan.getString(R.string.next));
        // The pay field's required error shows on the line under its label, so the two are matched
        // with the line break.
        assertTrue(Screens.texts(loan).contains(loan.getString(R.string.pay) + "*\n" + loan.getString(R.string.value_is_required)));
        Screens.choose(loan, loan.getString(R.string.pay) + "*", loan.getString(R.string.regular_loan_payment));
        Screens.click(loan, loan.getString(R.string.next));
        TransferJobsTest.enterOtp(loan, true);
        assertTrue(Screens.texts(Screens.next(loan, TransferStatusActivity.class)).contains("Completed"));
        // After the regular payment the loan balance stands at 1,435,000.00 and the AMD account at
        // 285,000.00.
        assertEquals(new BigDecimal("1435000.00"), ServerState.balance(server, "2470001000000053"));
        assertEquals(new BigDecimal("285000.00"), ServerState.balance(server, "2470001000000011"));

        TransferActivity otherBank = payLoan(loanInfo);
        Screens.click(otherBank, "Loan at another bank");
        // The other bank's credit code goes into the first InputValidationView, and its validation
        // icon callback is called directly.
        InputValidationView creditCode = Screens.waitFor(() -> TransferJobsTest.find(otherBank.getWindow().getDecorView(), InputValidationView.class));
        creditCode.setText("1930000000000029");
        creditCode.getOnValidationIconClicked().invoke("1930000000000029");
        TransferJobsTest.complete(otherBank, "30000");
        // 30000 more from the AMD account: 285,000.00 − 30,000.00 = 255,000.00.
        assertEquals(new BigDecimal("255000.00"), ServerState.balance(server, "2470001000000011"));
    }

    /** The loan's "Loan payment" action, from the AMD account (which clears the loan the action set). */
    private static TransferActivity payLoan(AccountInfoActivity loanInfo) throws Exception {
        Screens.click(loanInfo, loanInfo.getString(R.string.loan_payment));
        TransferActivity loan = Screens.next(loanInfo, TransferActivity.class);
        TransferJobsTest.pickAccount(loan, "2470001000000011");
        return loan;
    }
}
