package coroutine

import android.location.Location
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Written for the build: the store result page's job while its view lives (kind 1): the result screen's
 * location (StoreResultViewModel.locationFlow) becomes the page's position, so its stores are
 * measured from where the user is.
 */
class HomeSectionCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val fragment: NormalStoreResultFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalStateException("HomeSectionCoroutine kind $kind is not in the build")
        fragment.resultViewModel.locationFlow.collect { location ->
            if (location is Location) fragment.viewModel.updatePosition(Position(location.latitude, location.longitude))
        }
    }
}
