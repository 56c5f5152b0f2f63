/*
 * A view model tied to the Application, with no state of its own.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AppViewModel(application: Application) : AndroidViewModel(application)
