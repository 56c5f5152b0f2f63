/*
 * Supplies the products tutorial pages to the styled tutorial screen it extends. Each page pairs a
 * drawable with a title string and a message string, and the pages appear in the order they are
 * added.
 */
package com.teltevo.nativeapp.main.products

import app.observers2.StyledTutorialActivity as TutorialActivity
import app.tutorial.TutorialModel
import com.teltevo.vtbarmenia.R

class ProductsTutorialActivity : TutorialActivity() {

    private val tutorialPages: ArrayList<TutorialModel> = ArrayList()

    override fun getItems(): ArrayList<TutorialModel> {
        // Pages are built on the first call only and then cached, so repeated calls return the
        // same three entries instead of appending duplicates.
        if (tutorialPages.isEmpty()) {
            tutorialPages.add(
                TutorialModel(
                    R.drawable.ic_products_tutorial_1,
                    R.string.products_tutorial_title_first,
                    R.string.products_tutorial_message_first
                )
            )

            tutorialPages.add(
                TutorialModel(
                    R.drawable.ic_products_tutorial_2,
                    R.string.products_tutorial_title_second,
                    R.string.products_tutorial_message_second
                )
            )

            tutorialPages.add(
                TutorialModel(
                    R.drawable.ic_products_tutorial_3,
                    R.string.products_tutorial_title_third,
                    R.string.products_tutorial_message_third
                )
            )
        }

        // The field itself is returned, so any change a caller makes to the list persists across
        // later calls.
        return tutorialPages
    }

}
