/*
 * A view model that only exposes the StateHolder it is given; it adds no behaviour.
 */
package products

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.state.StateHolder

class ProductsViewModel(application: Application, val stateHolder: StateHolder) : AndroidViewModel(application)
