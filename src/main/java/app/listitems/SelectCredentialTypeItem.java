/*
 * Credential-type selection field whose label is always the i_forgot_my_credential string
 * resource; the selected value starts null and is what getInput returns for the inherited
 * validation.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import model.ItemId;
import app.payment.CredentialField;

public final class SelectCredentialTypeItem<T extends ItemId> extends ValidatedField {
    public String value;
    public final int labelRes;

    /**
     * Only a CredentialField id is accepted; the label is not configurable.
     */
    public SelectCredentialTypeItem(CredentialField id) {
        super(id);
        labelRes = R.string.i_forgot_my_credential;
    }

    @Override
    public final Object getInput() {
        return value;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.SELECT_CREDENTIAL_TYPE;
    }
}
