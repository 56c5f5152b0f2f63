package app.payments;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import dialogs.ConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener type shared by two dialogs; kind decides how the fragment is cast and used.
 */
public final class PickImageDialogClickListener implements DialogInterface.OnClickListener {
    // 0: gallery pick for a PhotoPickerFragment, otherwise confirmation for a ConfirmationFragment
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
                int i11 = PhotoPickerFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(photoPickerFragment, "this$0");
                zj.b_2 easyImage = photoPickerFragment.easyImage;
                if (easyImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("easyImage");
                    throw null;
                }
                easyImage.a();
                zj.b_2.a_2 launcher = zj.b_2.b(photoPickerFragment);
                if (launcher != null) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                    // Opens the system gallery for one image; the result comes back with request
                    // code 34962.
                    launcher.a(intent, 34962);
                }
                return;
            }
            default: {
                // Any kind other than 0 must be paired with a ConfirmationFragment or the cast
                // throws.
                ConfirmationFragment confirmationFragment = (ConfirmationFragment) this.$fragment;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                confirmationFragment.onConfirmed();
                return;
            }
        }
    }
}
