/*
 * Builds the rows of a form for setting up a savings goal and sends the filled form to
 * GoalsRepository. The lazy items value fills the four section lists of formSections the first
 * time it is read, adding rows only to sections that are still empty. It then joins those sections
 * and the submit button into one list held by a MutableLiveData. submit reads the same row objects
 * back by fixed positions in those lists, so it depends on items having been built and on the
 * order the rows were added there. The primary account from SessionManager preselects the funding
 * account and gives the target amount its currency.
 */
package app.goals2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.PaymentFrequency;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.vtbarmenia.R;

import app.dashboard.details.MultiRepositoryViewModel;

import app.listitems.AmountInputItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.HorizontalPickerItem;
import app.listitems.IconHeaderItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SelectAccountItem;
import app.listitems.SelectDateItem;
import app.listitems.TextInputItem;

import app.model.IconTextData;
import app.model.RadioButtonOption;
import app.model.RadioButtonPickerData;

import app.payment.GoalField;
import app.payment.GoalFormState;

import app.session.SessionManager;

import api.ItemType;

import kotlin.jvm.functions.Function0;

import dashboard.SimpleTextData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import com.teltevo.nativeapp.data.models.requests.SetUpGoalRequest;
import com.teltevo.nativeapp.main.pfm.goals.mvvm.GoalsRepository;

import java.text.SimpleDateFormat;
import java.util.Locale;


import java.util.ArrayList;
import java.util.List;

public final class GoalFormViewModel extends MultiRepositoryViewModel {
    /**
     * Shared by the items builder and submit: the rows shown in the list are the same objects
     * submit later reads, so user input typed into a row is what gets sent.
     */
    public final GoalFormState formSections = new GoalFormState();
    /**
     * Built once, on first access; every later read returns the same LiveData, so the section
     * lists are never rebuilt from scratch.
     */
    public final Lazy<MutableLiveData<ArrayList<ItemType>>> items;

    public GoalFormViewModel(Application application) {
        // GoalsRepository is the repository type this model is created with, and submit looks it
        // up again by the same class in repositories.
        super(application, Reflection.getOrCreateKotlinClass(GoalsRepository.class));
        Intrinsics.checkNotNullParameter(application, "application");
        // This body runs only once, when items is first read, not when the view model is
        // constructed.
        this.items = LazyKt.lazy(new Function0<MutableLiveData<ArrayList<ItemType>>>() {
            @Override
            public final MutableLiveData<ArrayList<ItemType>> invoke() {
                GoalFormState goalFormState;
                GoalFormState goalFormState2;
                GoalFormState goalFormState3;
                GoalFormState goalFormState4;
                GoalFormState goalFormState5;
                GoalFormState goalFormState6;
                GoalFormState goalFormState7;
                GoalFormState goalFormState8;
                GoalFormState goalFormState9;
                GoalFormState goalFormState10;
                GoalFormState goalFormState11;
                goalFormState = GoalFormViewModel.this.formSections;
                // Each section is filled only while it is empty, so rows already present in
                // formSections are reused instead of being added a second time.
                if (goalFormState.goalItems.isEmpty()) {
                    goalFormState11 = GoalFormViewModel.this.formSections;
                    goalFormState11.goalItems.add(new IconHeaderItem(new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.budget_information)), R.dimen.defaultHeaderViewHolderTopMargin), R.drawable.ic_list));
                }
                goalFormState2 = GoalFormViewModel.this.formSections;
                if (goalFormState2.fundingItems.isEmpty()) {
                    goalFormState9 = GoalFormViewModel.this.formSections;
                    // Icon picker with four choices; it is row 0 of fundingItems, which submit
                    // skips, so the chosen icon is not part of the request.
                    goalFormState9.fundingItems.add(new HorizontalPickerItem(CollectionsKt.listOf(new IconTextData(null, R.drawable.ic_list, 6), new IconTextData(null, R.drawable.ic_calendar, 6), new IconTextData(null, R.drawable.ic_products, 6), new IconTextData(null, R.drawable.ic_actions, 6)), VTBApp.Companion.getString(R.string.icon_picker_label)));
                    goalFormState10 = GoalFormViewModel.this.formSections;
                    // Goal name input, row 1 of fundingItems; submit casts get(1) to
                    // TextInputItem, so this position must not move.
                    goalFormState10.fundingItems.add(new TextInputItem(GoalField.GOAL_NAME, Integer.valueOf((int) R.string.goal_name), null, 0, 0, false, false, false, null, 8184));
                    // Funding account row, row 2 of fundingItems, read by submit as get(2).
                    SelectAccountItem fundingAccountItem = new SelectAccountItem(GoalField.FUNDING_ACCOUNT, R.string.funding_account, false);
                    SessionManager sessionManager = SessionManager.instance;
                    // SessionManager must be initialised before items is first read, or building
                    // the form throws IllegalStateException.
                    if (sessionManager == null) {
                        throw new IllegalStateException("Must call init() method in your application");
                    }
                    // Preselects the primary account when one is loaded; only then is the
                    // placeholder removed, so with no primary account the row keeps its
                    // placeholder and its account stays null.
                    if ((fundingAccountItem.account = sessionManager.primaryAccountLiveData.getValue()) != null) {
                        fundingAccountItem.placeholder = null;
                    }
                    goalFormState10.fundingItems.add(fundingAccountItem);
                    // Target amount row, row 3 of fundingItems, read by submit as get(3).
                    AmountInputItem targetAmountItem = new AmountInputItem(GoalField.TARGET_AMOUNT, R.string.target_amount, 56);
                    SessionManager currentSession = SessionManager.instance;
                    if (currentSession == null) {
                        throw new IllegalStateException("Must call init() method in your application");
                    }
                    AccountModel currentAccount = currentSession.primaryAccountLiveData.getValue();
                    // The amount starts with no value, only the primary account's currency code,
                    // or null when no primary account is loaded yet.
                    targetAmountItem.setAmount(new Amount(null, currentAccount != null ? currentAccount.getCurrencyCode() : null, null));
                    goalFormState10.fundingItems.add(targetAmountItem);
                }
                goalFormState3 = GoalFormViewModel.this.formSections;
                // plus appends its second argument, so here the goal header comes before the
                // funding rows.
                List<ItemType> goalAndFundingSection = CollectionsKt.plus(goalFormState3.goalItems, goalFormState3.fundingItems);
                goalFormState4 = GoalFormViewModel.this.formSections;
                if (goalFormState4.contributionItems.isEmpty()) {
                    goalFormState8 = GoalFormViewModel.this.formSections;
                    goalFormState8.contributionItems.add(new IconHeaderItem(new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.contribution)), R.dimen.defaultHeaderViewHolderTopMargin), R.drawable.ic_savings));
                }
                // The goal header and funding rows come first, followed by the contribution
                // header.
                List<ItemType> contributionAndGoalSections = CollectionsKt.plus(goalAndFundingSection, goalFormState4.contributionItems);
                goalFormState5 = GoalFormViewModel.this.formSections;
                if (goalFormState5.destinationItems.isEmpty()) {
                    goalFormState7 = GoalFormViewModel.this.formSections;
                    // Initial contribution, row 0 of destinationItems; submit sends its text as
                    // given, without validating it.
                    goalFormState7.destinationItems.add(new TextInputItem(GoalField.INITIAL_CONTRIBUTION, Integer.valueOf((int) R.string.initial_contribution), null, 0, 0, false, false, false, null, 8184));
                    // Destination account, row 1 of destinationItems; unlike the funding row it
                    // has no preselected account.
                    goalFormState7.destinationItems.add(new SelectAccountItem(GoalField.DESTINATION_ACCOUNT, R.string.destination_account, false));
                    // Frequency, row 2 of destinationItems; its option titles come from
                    // PaymentFrequency, and submit turns the selected title back into an id by
                    // matching these same titles.
                    goalFormState7.destinationItems.add(new RadioButtonPickerItem(GoalField.FREQUENCY, new RadioButtonPickerData(Integer.valueOf((int) R.string.frequency), CollectionsKt.listOf(new RadioButtonOption(PaymentFrequency.DAILY.getOptionTitle(), false, 6), new RadioButtonOption(PaymentFrequency.WEEKLY.getOptionTitle(), false, 6), new RadioButtonOption(PaymentFrequency.MONTHLY.getOptionTitle(), false, 6)))));
                    // Start date, row 3 of destinationItems; submit reads it as get(3).
                    goalFormState7.destinationItems.add(new SelectDateItem(GoalField.DATE, Integer.valueOf((int) R.string.start_date), false, 4));
                }
                goalFormState6 = GoalFormViewModel.this.formSections;
                // Final order: goal header, funding, contribution, destination rows, and the
                // submit button last. A new ArrayList is made so the LiveData holds a mutable list
                // of its own.
                List<ItemType> formSections = CollectionsKt.plus(CollectionsKt.plus(contributionAndGoalSections, goalFormState6.destinationItems), goalFormState6.submitButton);
                return new MutableLiveData<>(new ArrayList<>(formSections));
            }
        });
    }

    /**
     * Sends the goal once its name, accounts, target amount and frequency are given; else those rows
     * show their errors and false is returned.
     */
    public final boolean submit(Function0<Unit> onDone) {
        // These indexes must match the order rows were added in the items builder; if the sections
        // were not filled first, these get calls fail.
        TextInputItem name = (TextInputItem) formSections.fundingItems.get(1);
        SelectAccountItem funding = (SelectAccountItem) formSections.fundingItems.get(2);
        AmountInputItem target = (AmountInputItem) formSections.fundingItems.get(3);
        TextInputItem initial = (TextInputItem) formSections.destinationItems.get(0);
        SelectAccountItem destination = (SelectAccountItem) formSections.destinationItems.get(1);
        RadioButtonPickerItem frequency = (RadioButtonPickerItem) formSections.destinationItems.get(2);
        SelectDateItem date = (SelectDateItem) formSections.destinationItems.get(3);
        // The single | evaluates every validate call, so each invalid row shows its error at once;
        // for example, with an empty name and no funding account both rows are marked, where ||
        // would stop after the name. A true result from validate means that row failed.
        if (name.validate() | funding.validate() | target.validate() | destination.validate() | frequency.validate()) {
            return false;
        }
        String frequencyId = null;
        // The loop has no break, so the last option whose title equals the selected value wins; if
        // none matches, frequencyId stays null and is sent as null.
        for (PaymentFrequency option : PaymentFrequency.values()) {
            if (option.getOptionTitle().equals(frequency.selectedValue)) {
                frequencyId = option.getId();
            }
        }
        // An unset date is sent as an empty string, otherwise as two-digit day, two-digit month
        // and four-digit year joined by slashes. After this, the request is built with the initial
        // contribution text as an Amount in the target amount's currency.
        String start = date.date == null ? "" : new SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(date.date);
        ((GoalsRepository) repositories.get(GoalsRepository.class)).setUpNewGoal(new SetUpGoalRequest("", name.text,
                funding.account.getAccountId(), target.amount, new Amount(initial.text, target.amount.getCurrencyCode(), null),
                destination.account.getAccountId(), frequencyId, start), onDone);
        // true only means the request was handed to setUpNewGoal; completion is reported through
        // onDone, not through this return value.
        return true;
    }
}
