/*
 * Defines a form field that holds the path of a picked image with an optional size limit. getInput
 * hands the path to the shared ValidatedField handling.
 */
package app.listitems;

import model.ItemId;
import api.ValidatedField;
import app.payment.BeneficiaryField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerItem<T extends ItemId> extends ValidatedField {
    public String imagePath;
    /**
     * Boxed and may be null. The limit is only stored here and is not checked by this class.
     */
    public final Integer maxSize;

    public ImagePickerItem(final BeneficiaryField id, final Integer maxSize) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        this.maxSize = maxSize;
        // No image is picked at first, so getInput returns null until imagePath is assigned.
        this.imagePath = null;
    }

    @Override
    public Object getInput() {
        return imagePath;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.IMAGE_PICKER;
    }
}
