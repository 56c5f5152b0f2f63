/*
 * Shows the questions screen, wires cancel, and observes the repository's busy flag, error
 * messages and question list. getQuestions is called only afterwards, so its reply already has its
 * observers. isSubmitting and viewModel() are public so code outside this class can reach them.
 */
package com.teltevo.nativeapp.forgot_credentials

import android.os.Bundle
import app.auth.SecurityQuestionsViewModel
import app.binding.SecurityQuestionsBinding
import app.observers.ObserverDispatcher
import app.observers.StatusClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.common.BaseActivity

/**
 * Forgot-credentials step that shows the customer's security questions to answer.
 */
class AnswerSecurityQuestionsActivity : BaseActivity() {

    private val viewModel by lazy { getViewModel<SecurityQuestionsViewModel>() }

    lateinit var binding: SecurityQuestionsBinding

    @JvmField
    var isSubmitting = false

    fun viewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SecurityQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.cancelButton.setOnClickListener(StatusClickListener(1, this))
        val repository = viewModel.securityQuestionsRepository
        // Each dispatcher gets this activity plus a kind that selects what it does with the value.
        repository.isExecutingLiveData().observe(this, app.changepassword.ObserverDispatcher(3, this))
        repository.errorMessageRequestLiveData.observe(this, app.observers2.ObserverDispatcher(4, this))
        repository.questionsLiveData.observe(this, ObserverDispatcher(3, this))
        repository.getQuestions()
    }
}
