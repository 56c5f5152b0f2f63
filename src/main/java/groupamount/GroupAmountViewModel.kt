package groupamount

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class GroupAmountViewModel(application: Application) : AndroidViewModel(application)
