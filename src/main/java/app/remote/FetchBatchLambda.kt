package app.remote

import kotlinx.coroutines.CoroutineScope

/**
 * The back end's reads that the view models run in their own dispatcher, by [kind] over [api]:
 * 15, the profile's image and ETI images of the member signed in ([ApiRepository.profileImage], once the link is up). The
 * continuation argument of the callers' form is unused.
 */
class FetchBatchLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val api: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        15 -> (api as ApiRepository).profileImage()
        else -> throw IllegalArgumentException("FetchBatchLambda kind $kind is not written")
    }
}
