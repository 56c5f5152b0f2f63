/*
 * A view model bound to the Application, with no fields or methods.
 */
package transfers

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class TransfersViewModel(application: Application) : AndroidViewModel(application)
