package coroutine

import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import androidx.navigation.fragment.findNavController
import com.cylador.foodproapp.syvavia.R
import kotlinx.coroutines.CoroutineScope
import model.IntroAuthBaseLaunch

/**
 * Coroutine bodies that fragments launch in their lifecycle scope, R8-merged into one class
 * ([kind] picks the body; the class is not in the decompile). Kind 25: the authentication step's
 * [IntroAuthBaseLaunch] (second) for [IntroAuthenticationFragment] (first), written to the
 * settings off the main thread (handleAuthAction); after a member's login (Login) the
 * login screen shows again, which signs the member in.
 */
class FragmentCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> {
                val fragment = first as IntroAuthenticationFragment
                val action = second as IntroAuthBaseLaunch
                fragment.handleAuthAction(action)
                // a member's phone confirmed: the login screen signs it in (and opens the main screen)
                if (action == IntroAuthBaseLaunch.Login) {
                    val navController = fragment.findNavController()
                    if (!navController.popBackStack(R.id.intro_login, false)) {
                        navController.navigate(R.id.action_auth_to_login)
                    }
                }
            }
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
