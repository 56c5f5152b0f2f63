/*
 * A view model with no state of its own beyond the Application that AndroidViewModel keeps.
 */
package page

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PageViewModel(application: Application) : AndroidViewModel(application)
