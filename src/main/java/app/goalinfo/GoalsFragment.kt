/*
 * Goals come from the GoalsRepository held in the view model: onViewCreated attaches the adapter,
 * observes goalsLiveData, then calls getGoals. Each load replaces the adapter's items with one
 * ProgressWidgetItem per goal, followed by the set-up button. Every row's click goes to open,
 * which chooses the activity by row type.
 */
package app.goalinfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.ItemType
import app.binding.DefaultRecyclerBinding
import app.goals2.GoalsViewModel2
import app.list.BaseItemAdapter
import app.listitems.ProgressWidgetItem
import app.listitems.SolidButtonItem
import app.model.ProgressWidgetViewData
import app.model.Titles
import app.payment.GoalField
import app.payments.BindingFragment
import app.viewholders.SolidButtonViewHolder
import app.views.GoalInfoWidget
import app.widgets.ClickableViewHolder
import com.teltevo.nativeapp.data.models.constants.ExpensesCategory
import com.teltevo.nativeapp.main.pfm.goals.GoalInfoActivity
import com.teltevo.nativeapp.main.pfm.goals.SetUpGoalActivity
import com.teltevo.nativeapp.main.pfm.goals.mvvm.GoalsRepository
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The money manager's goals tab: each goal with its progress (a tap opens it in GoalInfoActivity),
 * then a button that opens SetUpGoalActivity.
 */
class GoalsFragment : BindingFragment<DefaultRecyclerBinding>() {

    private val viewModel: GoalsViewModel2 by viewModel()
    /**
     * One button item is reused on every reload and appended after the goal rows.
     */
    private val setUpButton = SolidButtonItem<GoalField>(GoalField.SUBMIT_BUTTON, R.string.set_up_goals)

    val adapter = object : BaseItemAdapter() {
        // Rows are told apart by item type: a ProgressWidgetItem binds into the GoalInfoWidget
        // view, and any other item is taken to be the set-up button. Both holders must be
        // ClickableViewHolder, otherwise the cast throws.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            if (item is ProgressWidgetItem) (holder.itemView as GoalInfoWidget).setData(item.goal)
            else (holder as SolidButtonViewHolder).bindState(item as SolidButtonItem<*>)
            (holder as ClickableViewHolder<*>).setOnClickCallback { open(item) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DefaultRecyclerBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // The repository is looked up by class in the view model's map; the cast throws if no
        // GoalsRepository is stored under that key.
        val repository = viewModel.repositories[GoalsRepository::class.java] as GoalsRepository
        repository.goalsLiveData.observe(viewLifecycleOwner) { goals ->
            adapter.setItems(goals.map {
                // The icon code chooses the category, which supplies the row's colour and icon
                // drawable; the covered and remaining amounts are paired in Titles.
                val category = ExpensesCategory.byIconCode(it.goalIcon)
                ProgressWidgetItem(it.goalId, ProgressWidgetViewData(it.progressPercentage.toInt(), category.color,
                    category.iconDrawable, it.goalName, Titles(it.coveredAmount, it.remainingAmount)))
            } + setUpButton)
        }
        repository.getGoals()
    }

    private fun open(item: ItemType) {
        // Goal rows pass their id under goal_id_extra; every other item starts SetUpGoalActivity
        // with no extras.
        startActivity(if (item is ProgressWidgetItem) Intent(context, GoalInfoActivity::class.java).putExtra("goal_id_extra", item.goalId)
            else Intent(context, SetUpGoalActivity::class.java))
    }
}
