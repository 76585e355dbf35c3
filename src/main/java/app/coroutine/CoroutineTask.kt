package app.coroutine

import com.cylador.foodproapp.syvavia.ui.more.config.BiometricParameter
import app.model.Password
import kotlin.coroutines.Continuation

/**
 * The settings screen's combine transform under the name its view model imports (written from its
 * caller, ConfigViewModel; the tree holds none): [kind] 8 pairs whether the device can use
 * biometrics with the password settings, the pair the biometrics switch is set from.
 */
class CoroutineTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Boolean, Password) -> BiometricParameter {

    override suspend fun invoke(available: Boolean, password: Password): BiometricParameter = when (kind) {
        8 -> BiometricParameter(available, password)
        else -> throw IllegalStateException("case $kind is not in the build")
    }
}
