/*
 * Turns a loaded bank info response into two lists of display rows and posts them to the owner's
 * live data. invoke first builds the contact rows: call center within and outside the country,
 * email, website, and a request-callback row. These go to getBankInfoLiveData. It then builds six
 * detail rows (name, brief name, address, correspondent account, TIN, SWIFT) and sends them to
 * getBankDetailsLiveData. Both lists are posted rather than set, so invoke may run off the main
 * thread.
 */
package app.bankinfo;

import androidx.lifecycle.MutableLiveData;

import app.listitems.BankInfoDetailItem;
import app.model.IconTextData;
import app.payment.ContactField;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.response.BankInfoResponse;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BankInfoLoadedHandler extends Lambda<Unit> implements Function1<BankInfoResponse, Unit> {
    /**
     * View model whose two live data receive the lists; set once in the constructor and never
     * replaced.
     */
    public final CallbackViewModel owner;

    @Override
    public final Unit invoke(BankInfoResponse value) {
        BankInfoResponse response = (BankInfoResponse) value;

        // contact entries
        MutableLiveData contactsLiveData = (MutableLiveData) this.owner.getBankInfoLiveData();
        ArrayList<BankInfoDetailItem> contacts = new ArrayList<>();
        ContactField callCenter = ContactField.CALL_CENTER;
        VTBApp app = VTBApp.instance;
        contacts.add(new BankInfoDetailItem(callCenter, new IconTextData(VTBApp.Companion.getString(R.string.call_center), R.drawable.ic_contact_us, response.getCallCenterWithin())));
        contacts.add(new BankInfoDetailItem(ContactField.CALL_CENTER_OUTSIDE, new IconTextData(VTBApp.Companion.getString(R.string.call_center_outside_armenia), R.drawable.ic_contact_us, response.getCallCenterOutside())));
        contacts.add(new BankInfoDetailItem(ContactField.EMAIL, new IconTextData(VTBApp.Companion.getString(R.string.e_mail), R.drawable.ic_messages, response.getEmail())));
        contacts.add(new BankInfoDetailItem(ContactField.BANK_WEBSITE, new IconTextData(VTBApp.Companion.getString(R.string.bank_website), R.drawable.ic_website, response.getWebsite())));
        // The callback row takes no value from the response, so its text is null and it shows only
        // its label and icon.
        contacts.add(new BankInfoDetailItem(ContactField.REQUEST_CALL, new IconTextData(VTBApp.Companion.getString(R.string.request_callback), R.drawable.ic_call_back, null)));
        // postValue hands the list to the main thread; if two lists are posted before it runs,
        // only the later one is delivered.
        contactsLiveData.postValue(contacts);

        // bank details without icons
        MutableLiveData detailsLiveData = (MutableLiveData) this.owner.getBankDetailsLiveData();
        ArrayList<BankInfoDetailItem> details = new ArrayList<>();
        // Icon resource 0 is passed for every detail row, unlike the contact rows above.
        details.add(new BankInfoDetailItem(ContactField.FULL_BANK_NAME, new IconTextData(VTBApp.Companion.getString(R.string.full_bank_name), 0, response.getFullNameOfBank())));
        details.add(new BankInfoDetailItem(ContactField.BRIEF_NAME, new IconTextData(VTBApp.Companion.getString(R.string.brief_name), 0, response.getBriefName())));
        details.add(new BankInfoDetailItem(ContactField.LEGAL_MAILING_ADDRESS, new IconTextData(VTBApp.Companion.getString(R.string.legal_mailing_address), 0, response.getAddress())));
        details.add(new BankInfoDetailItem(ContactField.CORRESPONDENT_ACCOUNT, new IconTextData(VTBApp.Companion.getString(R.string.correspondent_account), 0, response.getCorrespondentAccount())));
        details.add(new BankInfoDetailItem(ContactField.TIN, new IconTextData(VTBApp.Companion.getString(R.string.tin), 0, response.getTin())));
        details.add(new BankInfoDetailItem(ContactField.SWIFT, new IconTextData(VTBApp.Companion.getString(R.string.swift), 0, response.getSwift())));
        detailsLiveData.postValue(details);
        return Unit.INSTANCE;
    }

    public BankInfoLoadedHandler(CallbackViewModel owner) {
        // Arity 1 for the Lambda base, matching Function1.
        super(1);
        this.owner = owner;
    }

}
