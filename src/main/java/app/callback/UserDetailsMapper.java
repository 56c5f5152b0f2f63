/*
 * Turns a user-details response into the profile screen's rows and publishes them through the view
 * model. invoke builds six label/value rows in a fixed order (username, passport or tax id,
 * address, registration address, phone numbers, email). It posts that list to one live data and
 * sets the profile name on another. The view model given at construction is its only state. The
 * session manager must already be initialised, or invoke throws.
 */
package app.callback;

import androidx.lifecycle.MutableLiveData;

import app.listitems.BankInfoDetailItem;
import app.model.IconTextData;
import app.payment.ProfileField;
import app.session.SessionManager;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.response.UserDetails;
import com.teltevo.nativeapp.data.models.response.UserDetailsResponse;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UserDetailsMapper extends Lambda<Unit> implements Function1<UserDetailsResponse, Unit> {
    /**
     * Receives both results: the row list goes to its booking live data and the profile name to
     * its profile live data.
     */
    public final QuaroFenViewModel viewModel;

    public UserDetailsMapper(QuaroFenViewModel quaroFenViewModel) {
        super(1);
        viewModel = quaroFenViewModel;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Unit invoke(UserDetailsResponse input) {
        UserDetailsResponse it = input;
        // The Kotlin null check throws at once on a null response, before any row is built.
        Intrinsics.checkNotNullParameter(it, "it");
        MutableLiveData bankDetails = (MutableLiveData) viewModel.getBookingLiveData();
        viewModel.getBookingCache().getClass();
        ArrayList items = new ArrayList();
        ProfileField profileField = ProfileField.USERNAME;
        VTBApp vTBApp = VTBApp.instance;
        // Each row pairs a ProfileField key with its localized label, icon value 0 and the raw
        // value from the response. The order of the adds below is the order the rows reach
        // observers.
        BankInfoDetailItem item = new BankInfoDetailItem(profileField, new IconTextData(VTBApp.Companion.getString(R.string.username), 0, it.getUserDetails().getUsername()));
        items.add(item);
        ProfileField profileField2 = ProfileField.PASSPORT_TIN;
        String passportLabel = VTBApp.Companion.getString(R.string.passport_id_tin);
        SessionManager sessionManager = SessionManager.instance;
        // Throws IllegalStateException when the session singleton has not been set up, so this
        // mapper cannot run before application start-up has initialised the session.
        if (sessionManager == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        UserDetails userDetails = sessionManager.userDetails;
        if (userDetails != null) {
            userDetails.isCorporate();
        }
        BankInfoDetailItem item2 = new BankInfoDetailItem(profileField2, new IconTextData(passportLabel, 0, it.getUserDetails().getPassportTin()));
        items.add(item2);
        ProfileField profileField3 = ProfileField.RESIDENTIAL_ADDR;
        // Only a customer type equal to "INDIVIDUAL" picks the residence label. Any other value,
        // including null, picks the business address label.
        String addressLabel = VTBApp.Companion.getString(Intrinsics.areEqual(it.getUserDetails().getCustomerType(), "INDIVIDUAL") ? R.string.address_of_residence : R.string.business_address);
        String residentialAddr = it.getUserDetails().getResidentialAddr();
        BankInfoDetailItem item3 = new BankInfoDetailItem(profileField3, new IconTextData(addressLabel, 0, residentialAddr));
        items.add(item3);
        ProfileField profileField4 = ProfileField.REGISTRATION_ADDR;
        BankInfoDetailItem item4 = new BankInfoDetailItem(profileField4, new IconTextData(VTBApp.Companion.getString(R.string.registration_address), 0, it.getUserDetails().getRegistrationAddr()));
        items.add(item4);
        ProfileField profileField5 = ProfileField.PHONE_NUMBER;
        String phoneLabel = VTBApp.Companion.getString(R.string.phone_number);
        List<String> phoneNumbers = it.getUserDetails().getPhoneNumbers();
        // Empty strings are dropped before joining, so a list ["111", "", "222"] yields two
        // numbers and no blank line.
        Collection filterTo = new ArrayList();
        for (Object obj : phoneNumbers) {
            if (((String) obj).length() > 0) {
                filterTo.add(obj);
            }
        }
        // joinToString with limit -1 joins every remaining number with a newline and no prefix or
        // suffix. For example, ["111", "222"] shows as two lines, and an empty list gives an empty
        // string.
        BankInfoDetailItem item5 = new BankInfoDetailItem(profileField5, new IconTextData(phoneLabel, 0, CollectionsKt.joinToString(filterTo, "\n", "", "", -1, "...", null)));
        items.add(item5);
        ProfileField profileField6 = ProfileField.EMAIL;
        VTBApp vTBApp6 = VTBApp.instance;
        String emailLabel = VTBApp.Companion.getString(R.string.email_address);
        String email = it.getUserDetails().getEmail();
        BankInfoDetailItem item6 = new BankInfoDetailItem(profileField6, new IconTextData(emailLabel, 0, email));
        items.add(item6);
        // postValue delivers the list later on the main thread, while setValue on the next line
        // applies at once. The profile name can therefore reach observers before the rows, and
        // this method must run on the main thread because of setValue.
        bankDetails.postValue(items);
        viewModel.getProfileLiveData().setValue(it.getUserDetails().getProfileName());
        return Unit.INSTANCE;
    }
}
