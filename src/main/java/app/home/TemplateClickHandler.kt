/*
 * Handles a tapped template as a one-argument function. It asks the dashboard view model's
 * TemplatesRepository for the template's details, passing a TemplateTransferAction built from the
 * template's transfer type. When the transfer type is null, it only logs an error and makes no
 * request.
 */
package app.home

import android.util.Log
import com.teltevo.nativeapp.data.models.response.TemplateModel
import com.teltevo.nativeapp.repositories.TemplatesRepository
import app.dashboard.details.getRepository

class TemplateClickHandler(private val fragment: DashboardFragment) :
    Function1<TemplateModel, Unit> {
    override fun invoke(template: TemplateModel) {
        val type = template.transferType
        if (type != null) {
            fragment.viewModel.getRepository<TemplatesRepository>().getTemplateInfo(
                template.id,
                TemplateTransferAction(type, fragment)
            )
        } else {
            Log.e(DashboardFragment.TAG, "Was not able to define template's transfer type!!!")
        }
    }
}
