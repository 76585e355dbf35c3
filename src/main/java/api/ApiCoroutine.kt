package api

import app.remote.OrderRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Back-end fetches that the screens run on another dispatcher (`withContext`), merged into one class
 * by the app's build: [kind] picks the body, [captured] is its repository (the class is not in the
 * decompile; the home setting's load names it). Kind 1: the member's activity badge and its quests
 * ([OrderRepository.fetchBadge]), null when the call fails.
 */
class ApiCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val captured: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> (captured as OrderRepository).fetchBadge()
        else -> throw IllegalStateException("case $kind is not in the build")
    }
}
