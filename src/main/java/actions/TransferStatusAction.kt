/*
 * The title resource is turned into text through the app's getString at construction, and the raw
 * id is also passed on to ActionData.
 */
package actions

import app.model.ActionData
import com.teltevo.nativeapp.VTBApp

class TransferStatusAction(
    title: Int,
    icon: Int,
    colorResource: Int,
    val isEnabled: Boolean = true,
    val action: () -> Unit
) : ActionData(icon, VTBApp.getString(title), colorResource, null, title)
