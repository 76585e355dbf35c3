package com.cylador.foodproapp.syvavia.ui.home

import app.coroutine2.CoroutineTask
import app.coroutine2.ResumableTask
import com.cylador.foodproapp.syvavia.data.event.Banner
import com.cylador.foodproapp.syvavia.ui.event.EventActivity

/**
 * What the home tab runs in its lifecycle scope (HomeFragment launches each, cancelling the one
 * before): the bodies are R8-merged cases of the app's coroutine catch-alls.
 */
object HomeActions {
    /** The home state collected while the tab's view lives (CoroutineTask kind 11). */
    suspend fun collectState(fragment: HomeFragment) {
        CoroutineTask(11, fragment).invokeSuspend()
    }

    /** A banner of the home header: its view counted at the back end, then its page (ResumableTask kind 7). */
    suspend fun openBanner(fragment: HomeFragment, banner: Banner) {
        ResumableTask(7, null, fragment, banner).invoke(null)
    }

    /** An event of the home tab: the event list, opened for that event (as MainActivity's action 13). */
    suspend fun openEvent(fragment: HomeFragment, eventNo: Int) {
        val activity = fragment.requireActivity()
        fragment.startActivity(EventActivity.intent(activity).putExtra("EVENT_ID", eventNo))
    }
}
