/*
 * Supplies the security-questions screen with its repository and the fixed resources for its
 * question header.
 */
package app.auth

import app.dashboard.details.getRepository
import android.app.Application
import app.dashboard.details.MultiRepositoryViewModel
import app.model.QuestionViewData
import com.teltevo.nativeapp.login.mvvm.SecurityQuestionsRepository
import com.teltevo.vtbarmenia.R

class SecurityQuestionsViewModel(application: Application) :
    MultiRepositoryViewModel(
        application,
        SecurityQuestionsRepository::class
    ) {

    @JvmField
    val securityQuestionsRepository = getRepository<SecurityQuestionsRepository>()

    /**
     * Three drawable ids and the answer-hint string, with the two remaining values left null.
     */
    val headerState = QuestionViewData(
        R.drawable.ic_remove_dark_blue,
        R.drawable.ic_add_azure_blue,
        R.drawable.ic_success,
        R.string.answer_hint,
        null,
        null
    )
}
