package com.cylador.foodproapp.syvavia.ui.event

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import com.cylador.foodproapp.syvavia.ui.home.EventAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EventActivityBinding
import kotlinx.coroutines.Job

@AndroidEntryPoint
class EventActivity : BaseActivity() {

    /** The view model's lazy, as the list's observer (CallbackDispatcher case 2) reads it. */
    @JvmField val viewModelDelegate = viewModels<EventViewModel>()
    val viewModel by viewModelDelegate

    private lateinit var binding: EventActivityBinding

    @JvmField var job: Job? = null

    /**
     * Volatile so a write from one thread is seen by reads on another.
     */
    @Volatile
    private var pending = false

    /** The event of EVENT_ID was asked for (it opens once). */
    @JvmField var injectedState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list made again (a configuration change) has opened the event asked for already.
        if (savedInstanceState != null) injectedState = true
        binding = EventActivityBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@EventActivity
            obj = this@EventActivity
        }
        setContentView(binding.root)

        // adapter is a property initialised before onCreate runs, so it is ready to attach here.
        binding.rvListThumbnail.adapter = adapter

        // Observing keeps the mediator active; MediatorLiveData only listens to its sources while
        // it has an active observer.
        viewModel.eventData.observe(this) {

        }
        // The event list (the tree's observer, app/dispatch/CallbackDispatcher case 2): the
        // adapter is refreshed when the list differs; opened for one event (EVENT_ID, MainActivity's
        // action 13) that event opens once (app.coroutine2.ActionCoroutine)
        viewModel.eventList.observe(this) { app.dispatch.CallbackDispatcher(2, this).invoke(it) }
    }

    @JvmField val adapter = EventAdapter(this)

    companion object {
        /** The event list (the more tab's menu opens it). */
        fun intent(context: android.content.Context): android.content.Intent =
            android.content.Intent(context, EventActivity::class.java)
    }
}
