/*
 * Gives the tutorial screen three transfer pages, each pairing an illustration with title and
 * message string resources.
 */
package com.teltevo.nativeapp.transfers

import app.observers2.StyledTutorialActivity as TutorialActivity
import app.tutorial.TutorialModel
import com.teltevo.vtbarmenia.R

class TransferTutorialActivity : TutorialActivity() {
  /**
   * Filled on the first call to getItems and then returned as the same list instance.
   */
  private val tutorialItems = ArrayList<TutorialModel>()

  override fun getItems(): ArrayList<TutorialModel>
    {
      // The empty check keeps repeated calls from appending duplicates, so the list stays at three
      // pages in order.
      if (tutorialItems.isEmpty()) {
        tutorialItems.add(TutorialModel(R.drawable.ic_transfers_tutorial_1,
            R.string.transfers_tutorial_title_first,
            R.string.transfers_tutorial_message_first))

        tutorialItems.add(TutorialModel(R.drawable.ic_transfers_tutorial_2,
            R.string.transfers_tutorial_title_second,
            R.string.transfers_tutorial_message_second))

        tutorialItems.add(TutorialModel(R.drawable.ic_transfers_tutorial_3,
            R.string.transfers_tutorial_title_third,
            R.string.transfers_tutorial_message_third))
      }
      return tutorialItems
    }
}
