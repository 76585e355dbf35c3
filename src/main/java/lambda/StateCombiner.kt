package lambda

import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.main.LoadParameter
import kotlin.coroutines.Continuation

/**
 * The suspend transform that a view model hands to combine, chosen by [kind] (an R8-merged lambda:
 * the kind picks the body). Kind 3: MainViewModel's ready source, the member signed in paired with
 * whether the main screen is ready (MainViewModelHandler 1 starts the order badge's polling on it).
 */
class StateCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> LoadParameter(first as Login?, second as Boolean)
        else -> throw IllegalStateException("StateCombiner kind $kind is not in the build")
    }
}
