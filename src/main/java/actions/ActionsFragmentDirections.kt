/*
 * Builds argument-free NavDirections for the toChat and toBankPreferences actions; the private
 * constructor leaves only these static factories.
 */
package actions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltevo.vtbarmenia.R

class ActionsFragmentDirections private constructor() {
    companion object {
        fun toChat(): NavDirections = ActionOnlyNavDirections(R.id.toChat)

        fun toBankPreferences(): NavDirections = ActionOnlyNavDirections(R.id.toBankPreferences)
    }
}
