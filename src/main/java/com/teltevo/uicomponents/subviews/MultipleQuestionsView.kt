package com.teltevo.uicomponents.subviews

import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.model.MultipleQuestionsViewData
import app.model.QuestionViewData
import app.ui.MultipleQuestionsAnsweredCheck
import app.ui.MultipleQuestionsOpenHandler
import app.ui.QuestionAnswerAction
import app.ui.QuestionView
import app.ui.QuestionsAdapter
import com.teltevo.vtbarmenia.R
import utils.initView

class MultipleQuestionsView(context: Context, attributes: AttributeSet?) :
    ConstraintLayout(context, attributes) {

    var multipleQuestionsViewData: MultipleQuestionsViewData? = null
        set(value) {
            field = value
            if (value != null) {
                val questionData = value.questionViewData
                questionViewData = QuestionViewData(
                    questionData.hideIcon,
                    questionData.showIcon,
                    questionData.successIcon,
                    questionData.textInputHint,
                    QuestionAnswerAction(this, questionData),
                    MultipleQuestionsOpenHandler(this, questionData)
                )
                questionList = value.questionsStringsList
                minAnsweredQuestions = value.minAnswersAmount
                questionLimit = value.maxAnswersAmount
                completionListener = value.onAnswersCompleted

                // Every question starts unanswered; keys already in the map from an earlier data
                // set are kept, not cleared.
                questionList.forEach {
                    questionsToAnswersMap[it] = null
                }

                recyclerView.adapter = QuestionsAdapter(questionViewData, questionsToAnswersMap, MultipleQuestionsAnsweredCheck(this))
            }
        }

    lateinit var questionViewData: QuestionViewData

    var questionList: List<String> = emptyList()
    var minAnsweredQuestions: Int = 1
    @JvmField
    var questionLimit: Int = 10
    var completionListener: ((Boolean) -> Unit)? = null


    @JvmField
    var answeredQuestionsAmount = 0
    private fun getAnsweredQuestionsAmount(): Int {
        // An answer counts only with at least two characters, so "a" leaves the question
        // unanswered.
        return questionsToAnswersMap.filter { !it.value.isNullOrEmpty() && it.value!!.length >= 2 }.size
    }
    private fun setAnsweredQuestionsAmount(value: Int) {
        answeredQuestionsAmount = value
        // The listener fires on every change, not just on crossing the threshold, so it can
        // receive true several times in a row.
        setCompleted(value >= minAnsweredQuestions)
    }

    private fun setCompleted(value: Boolean) {
        completionListener?.invoke(value)
    }

    val questionsToAnswersMap = ArrayMap<String, String?>()

    @JvmField
    var currentlyOpenQuestionView: QuestionView? = null
    private fun setCurrentlyOpenQuestionView(value: QuestionView) {
        currentlyOpenQuestionView = value
        // Scrolls to the opened question via its index among the currently laid-out children,
        // which is not its adapter position once items have scrolled off.
        recyclerView.smoothScrollToPosition(recyclerView.indexOfChild(value))
    }

    companion object {
        @JvmStatic
        fun answeredQuestionsAmountOf(view: MultipleQuestionsView): Int = view.getAnsweredQuestionsAmount()

        @JvmStatic
        fun setAnsweredQuestionsAmountOf(view: MultipleQuestionsView, value: Int) = view.setAnsweredQuestionsAmount(value)

        @JvmStatic
        fun setCurrentlyOpenQuestionViewOf(view: MultipleQuestionsView, value: QuestionView) = view.setCurrentlyOpenQuestionView(value)
    }

    lateinit var recyclerView: RecyclerView

    init {
        inflate(context, R.layout.view_multiple_questions, this)
        initView()
        recyclerView = findViewById(R.id.mainRecyclerView)
    }

}
