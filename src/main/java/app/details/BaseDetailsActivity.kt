/*
 * Builds a shared details screen. onCreate inflates one layout and binds every view into lateinit
 * fields. It then runs each abstract setup hook, follows each with a fixed colour or background,
 * and applies the icon and adapter colours that a subclass supplies through nullable getters.
 * After that, callers fill the list with setItems, place custom views with setInputView and
 * setInputView2, and switch the two bottom buttons through buttonMode or updateButtons. The
 * setters of buttonMode and iconVisible change view visibility directly, so they need onCreate to
 * have run first.
 */
package app.details

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.teltevo.uicomponents.subviews.NettellerButton
import com.teltevo.vtbarmenia.R
import app.model.TitleSubtitleData
import utils.dimenToPx
import utils.resolveAttrValue

abstract class BaseDetailsActivity : BaseActivity() {
    lateinit var mainConstraintLayout: ConstraintLayout
    lateinit var headerLayout: ConstraintLayout
    lateinit var titleTextView: MaterialTextView

    lateinit var iconCardView: MaterialCardView
    lateinit var iconImageView: ImageView

    lateinit var headerTextView: MaterialTextView
    lateinit var additionalHeaderTextView: MaterialTextView
    lateinit var dateTimeTextView: MaterialTextView
    lateinit var exitImageButton: ImageButton
    lateinit var containerView: FrameLayout
    lateinit var containerView2: FrameLayout
    lateinit var recyclerView: RecyclerView

    lateinit var firstButton: NettellerButton
    lateinit var secondButton: NettellerButton

    lateinit var progressBarLayout: LinearLayout

    /**
     * The two adapter colours are passed to the adapter exactly as returned, null included; the
     * four icon getters below are applied only when non-null, otherwise the layout's own value
     * stays.
     */
    @ColorRes
    abstract fun getAdapterTitleColor(): Int?

    @ColorRes
    abstract fun getAdapterSubtitleColor(): Int?

    @DrawableRes
    abstract fun getIconResource(): Int?

    @ColorRes
    abstract fun getIconTint(): Int?

    @ColorRes
    abstract fun getIconStrokeColor(): Int?

    @ColorRes
    abstract fun getIconBackgroundColor(): Int?

    var buttonMode: ButtonMode = ButtonMode.NO_BUTTONS
        set(value) {
            // The setter reads the lateinit buttons, so assigning a mode before onCreate throws.
            // buttonsSwapped is read only here, so it must be set before the mode for a change to
            // show. Example: with buttonsSwapped true and FIRST_BUTTON, firstButton is GONE and
            // secondButton is VISIBLE.
            field = value
            // buttonsSwapped exchanges which button a single-button mode shows
            when (value) {
                ButtonMode.FIRST_BUTTON -> {
                    firstButton.visibility = if (buttonsSwapped) View.GONE else View.VISIBLE
                    secondButton.visibility = if (buttonsSwapped) View.VISIBLE else View.GONE
                }
                ButtonMode.SECOND_BUTTON -> {
                    firstButton.visibility = if (buttonsSwapped) View.VISIBLE else View.GONE
                    secondButton.visibility = if (buttonsSwapped) View.GONE else View.VISIBLE
                }
                ButtonMode.TWO_BUTTONS -> {
                    firstButton.visibility = View.VISIBLE
                    secondButton.visibility = View.VISIBLE
                }
                ButtonMode.NO_BUTTONS -> {
                    firstButton.visibility = View.GONE
                    secondButton.visibility = View.GONE
                }
            }
        }

    var isDismissible: Boolean = false

    var iconVisible: Boolean = false
        set(value) {
            // Like buttonMode, this touches views and needs onCreate to have run; the card and its
            // image are shown or hidden together.
            field = value
            iconCardView.visibility = if (field) View.VISIBLE else View.GONE
            iconImageView.visibility = if (iconVisible) View.VISIBLE else View.GONE
        }

    var buttonsSwapped: Boolean = false

    /**
     * Created with the activity, so it outlives no view. It gets its colours in onCreate and its
     * items in setItems.
     */
    val adapter = DetailsAdapter()
    /**
     * Replaced as a whole by setItems, which hands the same list reference to the adapter.
     */
    private var items: List<TitleSubtitleData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        // Every lateinit view is bound before any hook runs, so subclasses can use all of them
        // inside their setup methods.
        mainConstraintLayout = findViewById(R.id.mainConstraintLayout)
        headerLayout = findViewById(R.id.headerLayout)
        titleTextView = findViewById(R.id.toolbarTitleTextView)
        iconCardView = findViewById(R.id.iconCardView)
        iconImageView = findViewById(R.id.iconImageView)
        headerTextView = findViewById(R.id.headerTextView)
        additionalHeaderTextView = findViewById(R.id.additionalHeaderTextView)
        dateTimeTextView = findViewById(R.id.dateTimeTextView)
        exitImageButton = findViewById(R.id.exitImageButton)
        containerView = findViewById(R.id.containerView)
        recyclerView = findViewById(R.id.recyclerView)
        firstButton = findViewById(R.id.firstButton)
        secondButton = findViewById(R.id.secondButton)
        progressBarLayout = findViewById(R.id.progressBarLayout)
        containerView2 = findViewById(R.id.containerView2)

        // Each hook is followed by a base assignment that runs after it and so overrides any value
        // the subclass set for that same property, here the main background.
        setupMainLayout()
        mainConstraintLayout.background =
                getDrawable(R.color.colorWhiteBlue)

        setupHeaderText()
        headerTextView.setTextColor(getColor(R.color.colorDarkBlue))

        setupTitle()
        titleTextView.setTextColor(getColor(R.color.colorDarkBlue))
        // iconStrokeColor below goes through getColor, like the other colours.
        getIconBackgroundColor()?.let {
            iconCardView.setCardBackgroundColor(getColor(it))
        }

        getIconResource()?.let {
            iconImageView.setImageResource(it)
        }
        getIconTint()?.let {
            iconImageView.setColorFilter(getColor(it))
        }
        getIconStrokeColor()?.let {
            // The stroke width is set to one dp only when a stroke colour is given; otherwise the
            // card keeps the stroke from the layout.
            iconCardView.strokeWidth = dimenToPx(R.dimen.oneDp)
            iconCardView.strokeColor = getColor(it)
        }

        setupDateTime()
        dateTimeTextView.setTextColor(getColor(R.color.colorBattleshipGrey))

        setupExitButton()
        exitImageButton.background = getDrawable(R.drawable.ic_modal_close)

        setupHeader()
        headerLayout.background = getDrawable(R.color.colorWhite)

        // Both colours are set before the adapter is attached to the list. Items may already be
        // present, because the adapter exists before onCreate and setItems does not need the
        // views.
        adapter.titleColor = getAdapterTitleColor()
        adapter.notifyDataSetChanged()
        adapter.subtitleColor = getAdapterSubtitleColor()
        adapter.notifyDataSetChanged()
        recyclerView.adapter = adapter
    }

    abstract fun setupMainLayout()

    abstract fun setupHeaderText()

    abstract fun setupTitle()

    abstract fun setupDateTime()

    abstract fun setupHeader()

    abstract fun setupExitButton()

    /**
     * Touches only the adapter, so it works before or after onCreate; notifyDataSetChanged rebinds
     * the whole list rather than only the changed rows.
     */
    fun setItems(items: List<TitleSubtitleData>) {
        this.items = items
        adapter.items = this.items
        adapter.notifyDataSetChanged()
    }

    fun updateButtons(mode: ButtonMode) {
        buttonMode = mode
    }

    /**
     * A null view changes nothing, not even visibility. Otherwise the container is shown and
     * emptied, so it holds at most one child, and the view gets fresh wrap-content params centred
     * in it. The view must not already have a parent, or addView throws.
     */
    fun setInputView(inputFormView: View?) {
        inputFormView?.run {
            containerView.visibility = View.VISIBLE
            containerView.removeAllViews()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
            containerView.addView(this)
        }
    }

    /**
     * Follows the same steps as setInputView, but for the second container, where the view fills
     * the container and aligns to the start.
     */
    fun setInputView2(inputFormView: View?) {
        inputFormView?.run {
            containerView2.visibility = View.VISIBLE
            containerView2.removeAllViews()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.START
            containerView2.addView(this)
        }
    }
}
