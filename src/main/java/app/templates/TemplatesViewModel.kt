/*
 * Starts loading templates as soon as each view model instance is built, by calling getTemplates
 * in init. It exposes the repository's list as is, plus a lazily mapped copy for the screen to
 * observe.
 */
package app.templates

import android.app.Application
import app.dashboard.details.MultiRepositoryViewModel
import com.teltevo.nativeapp.repositories.TemplatesRepository
import androidx.lifecycle.map
import app.dashboard4.DashboardMapper

class TemplatesViewModel(application: Application) :
    MultiRepositoryViewModel(application, TemplatesRepository::class) {

    val repository = repositories[TemplatesRepository::class.java] as TemplatesRepository

    val templatesLiveData = repository.templatesLiveData

    val sortedTemplates by lazy { templatesLiveData.map(DashboardMapper(2)) }

    init {
        repository.getTemplates()
    }
}
