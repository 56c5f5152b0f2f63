/*
 * Lets the user pick and answer security questions during sign-in. onCreate sends the toolbar
 * back, cancel and submit clicks to the SecurityQuestions actions, then observes three repository
 * streams. The executing flag drives the spinner and the submit button, the questions response
 * fills the multiple-questions view, and the set-up event closes the screen with RESULT_OK.
 * getQuestions is called last, once every observer is attached.
 */
package com.teltevo.nativeapp.login

import android.os.Bundle
import android.view.View
import app.auth.SecurityQuestionsViewModel
import app.binding.SecurityQuestionsBinding2
import app.login.flow.SecurityQuestionsBackAction
import app.login.flow.SecurityQuestionsEnableAction
import app.login.flow.SecurityQuestionsSubmitAction
import app.model.MultipleQuestionsViewData
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.BaseActivity

/**
 * Sign-in step the server asks for when the user has no security questions yet: pick and answer
 * them. It finishes with RESULT_OK once the server has stored the answers.
 */
class SetUpSecurityQuestionsActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: SecurityQuestionsViewModel by viewModel()

    lateinit var binding: SecurityQuestionsBinding2

    /**
     * Mirrors the repository's executing flag. The observer in onCreate is its only writer here,
     * and other classes can read it as a plain Java field.
     */
    @JvmField
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SecurityQuestionsBinding2.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.toolbar.setNavigationOnClickListener { SecurityQuestionsBackAction(this).invoke() }
        binding.submitButton.setOnClickListener { SecurityQuestionsSubmitAction(this).invoke() }
        binding.cancelButton.setOnClickListener { SecurityQuestionsBackAction(this).invoke() }

        val repository = viewModel.securityQuestionsRepository
        repository.isExecutingLiveData().observe(this) {
            // A null value counts as not loading. Submit goes INVISIBLE rather than GONE, so it
            // keeps its place in the layout while the spinner shows.
            isLoading = it == true
            binding.submitButton.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            if (isLoading) binding.progressBar.show() else binding.progressBar.hide()
        }
        repository.questionsLiveData.observe(this) { response ->
            if (response == null) return@observe
            binding.questionsCountTextView.text = getString(R.string.answer_n_questions, response.numberOfAnswers)
            binding.multipleQuestionsView.multipleQuestionsViewData = MultipleQuestionsViewData(
                viewModel.headerState,
                ArrayList(response.questions.map { it.question }),
                response.numberOfAnswers,
                response.questions.size,
                SecurityQuestionsEnableAction(this)
            )
        }
        // Any emission finishes the screen, whatever value it carries.
        repository.questionSetUpSuccessfully.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        repository.getQuestions()
    }
}
