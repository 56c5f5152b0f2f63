/*
 * Supplies the tutorial screen with its three pages, building the list on the first request and
 * reusing it afterwards.
 */
package com.teltevo.nativeapp.activities

import com.teltevo.vtbarmenia.R
import app.observers2.StyledTutorialActivity as TutorialActivity
import app.tutorial.TutorialModel

class ActivationTutorialActivity : TutorialActivity() {
    val tutorialPages = ArrayList<TutorialModel>()

    override fun getItems(): ArrayList<TutorialModel> {
        // The emptiness check fills the list only once, so repeated getItems calls return the same
        // three pages without duplicates; a caller that clears the public list gets it refilled on
        // the next call.
        if (tutorialPages.isEmpty()) {
            tutorialPages.add(TutorialModel(R.drawable.ic_tutorial_1, R.string.general_tutorial_title_first, R.string.general_tutorial_message_first))
            tutorialPages.add(TutorialModel(R.drawable.ic_tutorial_2, R.string.general_tutorial_title_second, R.string.general_tutorial_message_second))
            tutorialPages.add(TutorialModel(R.drawable.ic_tutorial_3, R.string.general_tutorial_title_third, R.string.general_tutorial_message_third))
        }
        return tutorialPages
    }
}
