/*
 * Kotlin holder for the contact screen's root, three social image views, a loading bar and a list,
 * all passed in by the caller; getRoot hands back the root so the class satisfies ViewBinding.
 */
package app.binding

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBinding
import com.teltevo.nativeapp.subviews.VTBRecyclerView

class ContactUsBinding(
    val rootView: ConstraintLayout,
    val facebook: AppCompatImageView,
    val instagram: AppCompatImageView,
    val youtube: AppCompatImageView,
    val progressBar: ContentLoadingProgressBar,
    val recyclerView: VTBRecyclerView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
