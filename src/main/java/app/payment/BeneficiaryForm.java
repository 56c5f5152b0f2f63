/*
 * Builds the list items of a beneficiary form and offers three lazily built item lists that reuse
 * the same item instances. The constructor creates every item up front, resolving the header texts
 * through the application object's getString at that moment, and marks several inputs required or
 * disabled. Each lazy list picks one way to enter the account: a validated numeric input plus a
 * read-only field, a plain account-number text input, or a card-number text input. The header,
 * name, save-option and done items appear in all three lists, so a state change on one of them
 * shows in every list.
 */
package app.payment;

import api.ItemType;
import app.amountinput.InputType;
import app.amountinput.VerificationStatus;
import app.listitems.GeneralHeaderItem;
import app.listitems.IconHeaderItem;
import app.listitems.ImagePickerItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.SolidButtonItem;
import app.listitems.TextInputItem;
import app.listitems.ValidatedInputItem;
import app.model.RadioButtonOption;
import app.model.RadioButtonPickerData;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.vtbarmenia.R;
import dashboard.SimpleTextData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class BeneficiaryForm {

    // Fields
    final public IconHeaderItem header;

    final public TextInputItem<BeneficiaryField> nameField;
    final public ImagePickerItem<BeneficiaryField> pictureField;
    final public TextInputItem<BeneficiaryField> phoneField;
    final public TextInputItem<BeneficiaryField> addressField;
    final public TextInputItem<BeneficiaryField> emailField;

    final public IconHeaderItem accountHeader;
    final public TextInputItem<BeneficiaryField> accountNumberField;
    /**
     * Shares the ACCOUNT_NUMBER id with accountNumberField; the two never appear in the same lazy
     * list.
     */
    final public ValidatedInputItem<BeneficiaryField> accountNumberInput;

    final public TextInputItem<BeneficiaryField> cardNumberField;
    final public TextInputItem<BeneficiaryField> readOnlyField;
    final public RadioButtonPickerItem<BeneficiaryField> saveOption;
    final public SolidButtonItem<BeneficiaryField> doneButton;

    // Field lists
    final public Lazy<ArrayList<ItemType>> allFields;
    final public Lazy<ArrayList<ItemType>> accountFields;
    final public Lazy<ArrayList<ItemType>> cardFields;

    public BeneficiaryForm() {
        this.header = new IconHeaderItem(new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.beneficiary_details)), R.dimen.defaultHeaderViewHolderTopMargin), R.drawable.ic_beneficiary_details);

        // The name, account-number and card-number inputs are built with identical arguments apart
        // from their id and label.
        this.nameField = new TextInputItem<>(BeneficiaryField.NAME, R.string.beneficiary_name, null, 0, 50, false, true, false, null, 7896);

        // The picture, phone, address and email items are built and marked required, but none of
        // the three lazy lists includes them.
        ImagePickerItem<BeneficiaryField> pictureField= new ImagePickerItem<>(BeneficiaryField.PICTURE, R.drawable.ic_add_image);
        pictureField.required = true;
        this.pictureField = pictureField;

        TextInputItem<BeneficiaryField> phoneField = new TextInputItem<>(BeneficiaryField.PHONE_NUMBER, R.string.phone_label, null, 0, 0, false, false, false, null, 8184);
        phoneField.required = true;
        this.phoneField = phoneField;

        TextInputItem<BeneficiaryField> addressField = new TextInputItem<>(BeneficiaryField.ADDRESS, R.string.address, null, 0, 0, false, false, false, null, 8184);
        addressField.required = true;
        this.addressField = addressField;

        TextInputItem<BeneficiaryField> emailField = new TextInputItem<>(BeneficiaryField.EMAIL, R.string.email_address, null, 0, 0, false, false, false, null, 8184);
        emailField.required = true;
        this.emailField = emailField;

        this.accountHeader = new IconHeaderItem(new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.account_details)), R.dimen.defaultHeaderViewHolderTopMargin), R.drawable.ic_view_details);

        this.accountNumberField = new TextInputItem<>(BeneficiaryField.ACCOUNT_NUMBER, R.string.beneficiary_account_number, null, 0, 50, false, true, false, null, 7896);

        this.accountNumberInput = new ValidatedInputItem<>(BeneficiaryField.ACCOUNT_NUMBER, R.string.beneficiary_account_number, InputType.NUMERIC, VerificationStatus.NOT_VERIFIED);

        this.cardNumberField = new TextInputItem<>(BeneficiaryField.CARD_NUMBER, R.string.beneficiary_card_number, null, 0, 50, false, true, false, null, 7896);

        // Takes a null label resource and is disabled after construction while still marked
        // required.
        TextInputItem<BeneficiaryField> readOnlyField = new TextInputItem<>(
                BeneficiaryField.BENEFICIARY_READ_ONLY, null,
                null, 0, 500, true, false, false, null, 8030);
        readOnlyField.required = true;
        readOnlyField.enabled = false;
        this.readOnlyField = readOnlyField;

        // Offers SAVE and ONCE_OFF options, with SAVE flagged true in its option data and also set
        // as the selected value below, so the picker starts on SAVE.
        this.saveOption = new RadioButtonPickerItem<>(
                BeneficiaryField.SAVE_OPTION,
                new RadioButtonPickerData(R.string.beneficiary, CollectionsKt.listOf(
                        new RadioButtonOption(BottomSheetOption.SAVE.getOptionTitle(), true, 4),
                        new RadioButtonOption(BottomSheetOption.ONCE_OFF.getOptionTitle(), false, 6))));
        this.saveOption.setSelectedValue(BottomSheetOption.SAVE.getOptionTitle());

        this.doneButton = new SolidButtonItem<>(BeneficiaryField.DONE, R.string.done);

        // Each Lazy builds its list on the first value access and returns that same ArrayList
        // afterwards, so changes a caller makes to a returned list persist.
        this.allFields = LazyKt.lazy(new Function0<ArrayList<ItemType>>() {
            @Override
            public final ArrayList<ItemType> invoke() {
                // allFields pairs the validated numeric account input with the read-only field;
                // the other two lists have neither.
                return CollectionsKt.arrayListOf(header, nameField, accountHeader, accountNumberInput, readOnlyField, saveOption, doneButton);
            }
        });

        this.accountFields = LazyKt.lazy(new Function0<ArrayList<ItemType>>() {
            @Override
            public final ArrayList<ItemType> invoke() {
                return CollectionsKt.arrayListOf(header, nameField, accountHeader, accountNumberField, saveOption, doneButton);
            }
        });

        this.cardFields = LazyKt.lazy(new Function0<ArrayList<ItemType>>() {
            @Override
            public final ArrayList<ItemType> invoke() {
                // The card list keeps accountHeader above the card-number input.
                return CollectionsKt.arrayListOf(header, nameField, accountHeader, cardNumberField, saveOption, doneButton);
            }
        });
    }
}
