package app.payments;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import pl.aprilapps.easyphotopicker.EasyImage;

import app.currency.EditTextDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener type shared by two dialogs; kind decides how the fragment is cast and used.
 */
public final class PickImageDialogClickListener implements DialogInterface.OnClickListener {
    // 0: gallery pick for a PhotoPickerFragment, otherwise cancel for an EditTextDialogFragment
    public final int kind;
    public final /* synthetic */ Fragment $fragment;

    public PickImageDialogClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.$fragment = fragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i10) {
        switch (this.kind) {
            case 0: {
                // The cast throws unless kind 0 is always paired with a PhotoPickerFragment.
                PhotoPickerFragment photoPickerFragment = (PhotoPickerFragment) this.$fragment;
                Intrinsics.checkNotNullParameter(photoPickerFragment, "this$0");
                EasyImage easyImage = photoPickerFragment.easyImage;
                if (easyImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("easyImage");
                    throw null;
                }
                // Opens the system gallery for one image.
                easyImage.openGallery(photoPickerFragment);
                return;
            }
            default: {
                // Any kind other than 0 must be paired with an EditTextDialogFragment (its cancel
                // button) or the cast throws.
                EditTextDialogFragment editTextDialogFragment = (EditTextDialogFragment) this.$fragment;
                Intrinsics.checkNotNullParameter(editTextDialogFragment, "this$0");
                editTextDialogFragment.close();
                return;
            }
        }
    }
}
