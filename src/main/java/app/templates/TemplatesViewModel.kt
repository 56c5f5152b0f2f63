package app.templates

import android.app.Application
import androidx.activity.n
import app.dashboard.details.MultiRepositoryViewModel
import com.teltevo.nativeapp.repositories.TemplatesRepository
import androidx.lifecycle.Transformations
import mappers.ListMapper

class TemplatesViewModel(application: Application) :
    MultiRepositoryViewModel(application, TemplatesRepository::class) {

    /**
     * Looks up the instance matching the TemplatesRepository class passed to the superclass.
     */
    val repository = n.b(TemplatesRepository::class.java, repositories) as TemplatesRepository

    val templatesLiveData = repository.templatesLiveData

    /**
     * Built on first read, so the mapping does not start until something asks for the sorted list.
     */
    val sortedTemplates by lazy { Transformations.map(templatesLiveData, ListMapper(2)) }

    init {
        // Loading starts as soon as the view model is created, before any observer is attached.
        repository.getTemplates()
    }
}
