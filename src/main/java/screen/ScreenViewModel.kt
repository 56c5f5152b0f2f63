/*
 * A view model bound to the Application, with no state or behaviour of its own.
 */
package screen

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class ScreenViewModel(application: Application) : AndroidViewModel(application)
