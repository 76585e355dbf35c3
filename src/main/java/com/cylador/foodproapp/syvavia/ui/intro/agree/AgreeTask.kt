package com.cylador.foodproapp.syvavia.ui.intro.agree

/**
 * The screens' coroutine bodies under the name the Kotlin decompile's CoroutineTask gives them
 * (`AgreeTask(caseId, completion, owner)`, cases 9, 21, 23, 29): the catch-all [UiSuspendAction].
 */
typealias AgreeTask = UiSuspendAction
