/*
 * Animates the account info screen's collapsing header from the app bar's scroll offset. The
 * offset becomes a ratio from 0 (expanded) to 1 (collapsed); within that range the carousel
 * adapter switches between normal and single-card collapsed states, the cards list and the
 * selected card are resized, and the card's icon and texts are shifted and faded. Each new offset
 * also restarts a 50 ms delayed ExpandAppBarRunnable.
 */
package app.accounts

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity
import com.teltevo.vtbarmenia.R
import app.viewholders.AccountViewHolder
import app.views.AccountInfoView
import app.widgets.ExpandState
import utils.dimenToPx
import utils.interpolateHeight

class AccountInfoOffsetListener(val activity: AccountInfoActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val abs = Math.abs(verticalOffset)
        val tabsLayoutHeight = activity.resources.getDimensionPixelSize(R.dimen.accountInfoTabsLayoutHeight)
        val tabsLayoutMargin = activity.resources.getDimensionPixelSize(R.dimen.accountInfoTabsLayoutMargin)
        val tabsLayoutHeightComplete = tabsLayoutHeight + tabsLayoutMargin * 2
        val minHeight = activity.resources.getDimensionPixelSize(R.dimen.accountInfoCollapsingToolbarMinHeight)
        val maxHeight = activity.resources.getDimensionPixelSize(R.dimen.accountInfoCollapsingToolbarMaxHeight)
        val offsetWithoutTabs = abs - tabsLayoutHeightComplete
        val heightDiff = maxHeight - minHeight - tabsLayoutHeightComplete
        // The first tabsLayoutHeightComplete pixels of scroll only hide the tabs and give 0.
        // Example: tabs 48 with margin 8 give 64; min 100 and max 400 give heightDiff 236; an
        // offset of -182 gives (182 - 64) / 236 = 0.5. Past maxHeight - minHeight the ratio
        // exceeds 1 and the block below is skipped.
        val offsetRatio = if (offsetWithoutTabs < 0) 0.0f else (offsetWithoutTabs.toFloat() / heightDiff)

        //pin layout controls positions
        if (!(offsetRatio < 0.0f) && !(offsetRatio > 1.0f)) {
            val carouselAdapter = activity.carouselAdapter

            // Each state switch runs once, guarded by expandState, because it rebinds the whole
            // list.
            if (offsetRatio == 0.0f) {
                if (carouselAdapter.expandState != ExpandState.NORMAL) {
                    carouselAdapter.expandState = ExpandState.NORMAL
                    carouselAdapter.notifyDataSetChanged()
                    //scroll back to the selected card when returning to normal mode
                    val spanCount = carouselAdapter.spanCount
                    val layoutManager = carouselAdapter.recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(spanCount, carouselAdapter.padding)
                }
            } else {
                if (carouselAdapter.expandState != ExpandState.COLLAPSED) {
                    // Collapsed mode shows only the card at index spanCount, the selected one,
                    // which is why the holder below is looked up at position 0 in that mode.
                    carouselAdapter.collapsedItems = listOf(carouselAdapter.items[carouselAdapter.spanCount])
                    carouselAdapter.expandState = ExpandState.COLLAPSED
                    carouselAdapter.notifyDataSetChanged()
                }
            }

            //change cards recyclerView height
            carouselAdapter.recyclerView.interpolateHeight(
                    carouselAdapter.recyclerView.dimenToPx(R.dimen.accountInfoCardsRecyclerViewMinHeight),
                    carouselAdapter.recyclerView.dimenToPx(R.dimen.accountInfoCardsRecyclerViewMaxHeight),
                    offsetRatio)

            //animate selected card view
            val viewHolder = carouselAdapter.recyclerView
                    .findViewHolderForAdapterPosition(if (carouselAdapter.expandState == ExpandState.NORMAL) carouselAdapter.spanCount else 0) as AccountViewHolder?
            if (viewHolder != null) {
                val accountView = viewHolder.itemView as AccountInfoView
                accountView.interpolateHeight(
                        accountView.resources.getDimensionPixelSize(R.dimen.accountInfoViewCollapsedHeight),
                        accountView.resources.getDimensionPixelSize(R.dimen.accountInfoViewHeight),
                        offsetRatio)
                val cardWidth = accountView.resources.getDimensionPixelSize(R.dimen.accountInfoViewWidth) - accountView.resources.getDimensionPixelSize(R.dimen.accountInfoViewPadding) * 2
                val cardHalfWidth = cardWidth / 2
                val titlesWidth = accountView.iconImageView.width + accountView.titleTextView.width + accountView.resources.getDimensionPixelSize(R.dimen.accountInfoViewTitleStartMargin)
                // Example: a 300 px content width and 100 px of icon, title and margin give 150 -
                // 50 = 100, so at ratio 0.5 the icon and titles move 50 px; titles wider than the
                // card give 0.
                val offsetX = Math.max(0, cardHalfWidth - titlesWidth / 2)
                accountView.iconImageView.translationX = offsetX * offsetRatio
                accountView.iconImageView.morphCard(accountView.resources.getDimensionPixelSize(R.dimen.accountInfoViewIconCardCollapsedSize),
                        accountView.resources.getDimensionPixelSize(R.dimen.accountInfoViewIconCardSize), offsetRatio)

                val translationOffsetX = offsetX * offsetRatio
                accountView.titleTextView.translationX = translationOffsetX
                accountView.subtitleTextView.translationX = translationOffsetX
                accountView.subtitleTextView.alpha = 1 - offsetRatio
                // Moves left by the gap between the card's half width and the amount's half width:
                // an 80 px amount in that card ends 110 px left when fully collapsed, and it drops
                // by the text size dimension.
                accountView.amountTextView.translationX = (accountView.amountTextView.width / 2 - cardHalfWidth) * offsetRatio
                accountView.amountTextView.translationY = accountView.resources.getDimensionPixelSize(R.dimen.accountInfoAvailableTextSize) * offsetRatio
                accountView.secondaryAmountTextView.translationX = (accountView.amountTextView.width / 2 - cardHalfWidth) * offsetRatio
                accountView.secondaryAmountTextView.alpha = 1 - offsetRatio
            }
        }

        // Removing queued callbacks before posting means only the last offset within 50 ms runs
        // ExpandAppBarRunnable, with that offset's ratio, which may lie outside 0..1.
        if (verticalOffset != activity.selectedTab) {
            activity.selectedTab = verticalOffset
            activity.handler.value.removeCallbacksAndMessages(null)
            activity.handler.value.postDelayed(ExpandAppBarRunnable(appBarLayout, offsetRatio), 50)
        }
    }
}
