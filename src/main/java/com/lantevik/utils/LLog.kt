/*
 * Static logging facade over android.util.Log that prefixes each message with the calling file
 * name, method and line number. Every public method checks ENABLE_LOG, and d also checks
 * DEBUG_LOG. Each then builds the prefix from the current thread's stack trace at a fixed frame
 * index and catches any Throwable, so logging never throws into the caller. Each of the three
 * prefix properties takes its own stack trace.
 */
package com.lantevik.utils

import android.util.Log

import androidx.annotation.Keep

@Keep
object LLog {

    /**
     * One mutable tag shared by every log call.
     */
    @JvmField
    var TAG = "CYLADOR"
    /**
     * Master switch checked by every public logging method.
     */
    @JvmField
    var ENABLE_LOG = true
    /**
     * Gates only d, and only while ENABLE_LOG is also true.
     */
    @JvmField
    var DEBUG_LOG = true
    // Stack frame index of the code that called one of the logging methods
    private const val STACK_TRACE_LEVELS_UP = 5
    /**
     * Puts the message on the first line and the stack trace text below it.
     */
    private const val LOG_FORMAT = "%1\$s\n%2\$s"

    @JvmStatic
    fun v(message: String?) {
        try {
            if (ENABLE_LOG) {
                Log.v(TAG, classNameMethodNameAndLineNumber() + (message ?: ""))
            }
        } catch (e: Throwable) {}
    }

    @JvmStatic
    fun d(message: String?) {
        try {
            if (ENABLE_LOG && DEBUG_LOG) {
                Log.d(TAG, classNameMethodNameAndLineNumber() + (message ?: ""))
            }
        } catch (e: Throwable) {}
    }

    @JvmStatic
    fun i(message: String?) {
        try {
            if (ENABLE_LOG) {
                Log.i(TAG, classNameMethodNameAndLineNumber() + (message ?: ""))
            }
        } catch (e: Throwable) {}
    }

    @JvmStatic
    fun w(message: String?) {
        try {
            if (ENABLE_LOG) {
                Log.w(TAG, classNameMethodNameAndLineNumber() + (message ?: ""))
            }
        } catch (e: Throwable) {}
    }

    @JvmStatic
    fun e(tr: Throwable?) {
        try {
            if (ENABLE_LOG) {
                // A null Throwable gives an empty stack trace string, so only the prefix is
                // logged.
                Log.e(TAG, classNameMethodNameAndLineNumber().plus(Log.getStackTraceString(tr)))
            }
        } catch (e: Throwable) {}
    }

    @JvmStatic
    fun e(message: String?) {
        try {
            if (ENABLE_LOG) {
                Log.e(TAG, classNameMethodNameAndLineNumber() + (message ?: ""))
            }
        } catch (e: Throwable) {}
    }

    @JvmStatic
    fun e(message: String?, tr: Throwable?) {
        try {
            if (ENABLE_LOG) {
                // A null message is formatted as the text "null" by String.format.
                Log.e(TAG, classNameMethodNameAndLineNumber().plus(String.format(LOG_FORMAT, message, Log.getStackTraceString(tr))))
            }
        } catch (e: Throwable) {}
    }

    private fun classNameMethodNameAndLineNumber(): String =
        "[" + className.toString() + "." + methodName.toString() + "()-" + lineNumber + "]: "

    private val className: String
        get() {
            // The fixed index counts the frames between a public log method and this getter, so
            // adding a helper between them or calling this from elsewhere shifts which frame gets
            // named. If the file name is null, the !! throws, and the public method's catch
            // swallows it, so nothing is logged.
            val className = Thread.currentThread().stackTrace[STACK_TRACE_LEVELS_UP].fileName!!
            // Drops the extension: "MainActivity.kt" becomes "MainActivity" (3 characters cut) and
            // "Foo.java" becomes "Foo" (5 cut).
            return if (className.endsWith("java")) className.substring(0, className.length - 5) else if (className.endsWith("kt")) className.substring(0, className.length - 3) else className
        }

    private val methodName: String
        get() = Thread.currentThread().stackTrace[STACK_TRACE_LEVELS_UP].methodName

    private val lineNumber: Int
        get() = Thread.currentThread().stackTrace[STACK_TRACE_LEVELS_UP].lineNumber
}
