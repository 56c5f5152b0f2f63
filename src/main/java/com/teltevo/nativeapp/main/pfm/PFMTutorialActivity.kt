/*
 * Builds the four tutorial pages, each pairing a drawable with a title string and a message
 * string, and gives them to the styled tutorial base class through getItems.
 */
package com.teltevo.nativeapp.main.pfm

import app.observers2.StyledTutorialActivity as TutorialActivity
import com.teltevo.vtbarmenia.R
import app.tutorial.TutorialModel

class PFMTutorialActivity : TutorialActivity() {

    /**
     * Filled lazily by getItems and kept for the life of the instance, so every call returns this
     * same mutable list object.
     */
    private val tutorialItems = ArrayList<TutorialModel>()

    override fun getItems(): ArrayList<TutorialModel> {
        // The emptiness check stops repeated calls from appending the four pages again. If a
        // caller clears the returned list, the next call refills it, and any other change a caller
        // makes stays visible to later calls.
        if (tutorialItems.isEmpty()) {
            tutorialItems.add(
                TutorialModel(
                    R.drawable.ic_pfm_1,
                    R.string.pfm_tutorial_title_first,
                    R.string.pfm_tutorial_message_first
                )
            )
            tutorialItems.add(
                TutorialModel(
                    R.drawable.ic_pfm_2,
                    R.string.pfm_tutorial_title_second,
                    R.string.pfm_tutorial_message_second
                )
            )
            tutorialItems.add(
                TutorialModel(
                    R.drawable.ic_pfm_3,
                    R.string.pfm_tutorial_title_third,
                    R.string.pfm_tutorial_message_third
                )
            )
            tutorialItems.add(
                TutorialModel(
                    R.drawable.ic_pfm_4,
                    R.string.pfm_tutorial_title_fourth,
                    R.string.pfm_tutorial_message_fourth
                )
            )
        }
        return tutorialItems
    }
}
