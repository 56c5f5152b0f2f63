/*
 * Base fragment that lets the user pick an image, shrinks it and hands it to a subclass as a
 * Base64 string through onImageEncoded. The fragment is its own Picasso Target: the file chosen
 * through EasyImage in onActivityResult is loaded by Picasso into this fragment, and the decoded
 * bitmap arrives in onBitmapLoaded. There it is scaled, PNG-compressed and encoded. The easyImage
 * instance is built in onAttach, so it must exist before either activity or permission results are
 * handled.
 */
package app.payments

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import app.dialog.PathSourceHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.aprilapps.easyphotopicker.EasyImage
import java.io.ByteArrayOutputStream

abstract class PhotoPickerFragment<T : ViewBinding> : BindingFragment<T>(), Target {

    abstract fun onImageEncoded(encoded: String)

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    /**
     * The longer side becomes 512 and the other keeps the ratio with integer division, e.g.
     * 2000x1000 gives 512x256. A square image takes the else branch and gives 512x512. Smaller
     * images are scaled up the same way.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if(bitmap == null) { return }
        if (context != null) {
            val origImgWidth: Int = bitmap.width
            val origImgHeight: Int = bitmap.height
            val size = 512
            val imgWidth: Int
            val imgHeight: Int
            if (origImgWidth > origImgHeight) {
                imgWidth = size
                imgHeight = origImgHeight * size / origImgWidth
            } else {
                imgHeight = size
                imgWidth = origImgWidth * size / origImgHeight
            }
            // A null bitmap or a detached fragment produces no callback at all.
            val b = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true)
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument has no effect here.
            b.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val imageBytes: ByteArray = baos.toByteArray()
            // Base64.DEFAULT wraps the output with line breaks.
            onImageEncoded(Base64.encodeToString(imageBytes, Base64.DEFAULT))
        }
    }

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var easyImage: EasyImage

    fun showImageSourceDialog() {
        val from: Collection<String> = listOf(
            getString(com.teltevo.vtbarmenia.R.string.upload_from_gallery)
        )

        MaterialAlertDialogBuilder(requireContext()).apply {
            val cs = from.toTypedArray()
            // The list holds only the gallery entry.
            setItems(cs, PickImageDialogClickListener(this@PhotoPickerFragment, 0))
            setNegativeButton(com.teltevo.vtbarmenia.R.string.cancel, DismissDialogListener())
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = requireActivity()
        // The Picasso load is asynchronous; the result comes back through this fragment's Target
        // methods, and a failure lands in the empty onBitmapFailed.
        easyImage.handleActivityResult(
            requestCode, resultCode, data, activity,
            PathSourceHandler { imageFile ->
                Picasso.get().load(imageFile.file).into(this)
            })
    }

    override fun onAttach(context: Context) {
        easyImage = EasyImage.Builder(context)
            .build()
        super.onAttach(context)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults array, as from a cancelled request, skips the camera, as does any
        // other request code.
        if (requestCode == 18549 && grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            easyImage.openCameraForImage(this)
        }
    }

}
