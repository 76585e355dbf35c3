package app.coroutine.context

/**
 * Receives a coroutine's result or failure through resumeWith.
 */
interface Continuation<in T> {

    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: Context2

    /**
     * Resumes this continuation with the specified [result]
     */
    public fun resumeWith(result: Result<T>)
}
