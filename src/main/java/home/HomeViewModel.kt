/*
 * Asks the user repository for welcome messages once, when the view model is created. It keeps no
 * state besides the repository reference.
 */
package home

import android.app.Application
import app.dashboard.details.MultiRepositoryViewModel
import com.teltevo.nativeapp.repositories.UserRepository

class HomeViewModel(application: Application) : MultiRepositoryViewModel(application,UserRepository::class) {
    private val userRepository: UserRepository = repositories[UserRepository::class.java] as UserRepository
     init {
        userRepository.getWelcomeMessages()
    }
}
