package coroutine

import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import kotlinx.coroutines.CoroutineScope
import model.IntroAuthBaseLaunch

/**
 * Coroutine bodies that fragments launch in their lifecycle scope, R8-merged into one class
 * ([kind] picks the body; the class was not in the tree). Kind 25: the authentication step's
 * [IntroAuthBaseLaunch] (second) for [IntroAuthenticationFragment] (first), written to the
 * settings off the main thread (handleAuthAction).
 */
class FragmentCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> (first as IntroAuthenticationFragment).handleAuthAction(second as IntroAuthBaseLaunch)
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
