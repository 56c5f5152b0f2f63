/*
 * When invoked, requests the dashboard from UserRepository with true and passes the response to
 * DashboardLoadedHandler.
 */
package app.dashboard3

import app.dashboard.details.getRepository
import com.teltevo.nativeapp.repositories.UserRepository

class DashboardLoader( val viewModel: ProductsViewModel) : () -> Unit {
    override fun invoke() {
        val userRepository = viewModel.getRepository<UserRepository>() as UserRepository
        userRepository.getDashboard(true, DashboardLoadedHandler(viewModel))
    }
}
