package app.coroutine.context

import kotlin.coroutines.CoroutineContext

/**
 * Receives a coroutine's result or failure through resumeWith.
 */
interface Continuation<in T> {

    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: CoroutineContext

    /**
     * Resumes this continuation with the specified [result]
     */
    public fun resumeWith(result: Result<T>)
}
