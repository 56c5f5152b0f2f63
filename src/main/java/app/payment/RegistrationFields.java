/*
 * Holds the registration screen items. An account id input, a captcha and a next button make up
 * the item list. Email, mobile phone and register button items are created separately. The account
 * id, captcha and next button use LoginField ids, while the other three use RegistrationField ids.
 */
package app.payment;

import kotlin.collections.CollectionsKt;
import api.ItemType;
import app.listitems.CaptchaInputItem;
import app.listitems.SolidButtonItem;
import app.listitems.TextInputItem;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

public final class RegistrationFields {

    public final TextInputItem<LoginField> accountId = new TextInputItem<LoginField>(LoginField.ACCOUNT_ID, R.string.account_id_hint, null, 0, 0, false, false, false, null, 8184);
    public final TextInputItem<RegistrationField> email = new TextInputItem<RegistrationField>(RegistrationField.EMAIL, R.string.email, null, 0, 0, false, false, false, null, 8184);
    public final TextInputItem<RegistrationField> mobilePhone = new TextInputItem<RegistrationField>(RegistrationField.MOBILE_PHONE, R.string.mobile_phone, null, 0, 0, false, false, false, null, 8184);
    public final SolidButtonItem<RegistrationField> registerButton = new SolidButtonItem<RegistrationField>(RegistrationField.REGISTER_BUTTON, R.string.register);
    public final SolidButtonItem<LoginField> nextButton = new SolidButtonItem<LoginField>(LoginField.NEXT_BUTTON, R.string.next);
    /**
     * Only these three items go into the list. The email, phone and register items are reachable
     * only through their own fields.
     */
    public final ArrayList<ItemType> items = CollectionsKt.arrayListOf(new ItemType[]{this.accountId, new CaptchaInputItem(LoginField.CAPTCHA), this.nextButton});

    public RegistrationFields() {
        CollectionsKt.arrayListOf(new ItemType[]{this.email, this.mobilePhone, this.registerButton});
    }
}
