package com.cylador.foodproapp.syvavia.ui.event

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter2 as EventAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EventActivityBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.coroutine2.ResumableTask

@AndroidEntryPoint
class EventActivity : BaseActivity() {

    val viewModel by viewModels<EventViewModel>()

    private lateinit var binding: EventActivityBinding

    @JvmField var job: Job? = null

    /**
     * Volatile so a write from one thread is seen by reads on another.
     */
    @Volatile
    private var pending = false

    /** The event of EVENT_ID was opened (it opens once). */
    private var eventOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // The event list (the other decompile's observer, app/dispatch/CallbackDispatcher case 2):
        // the adapter is refreshed only when the list differs.
        viewModel.eventList.observe(this) { list ->
            if (adapter.items != list) {
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
            // Opened for one event (EVENT_ID, MainActivity's action 13): once, that event of the
            // list opens as its row would.
            val id = viewModel.eventId.value
            if (id > 0 && !eventOpened) {
                val banner = list.firstOrNull { it.eventId == id }
                if (banner != null) {
                    eventOpened = true
                    job?.cancel()
                    job = lifecycleScope.launch { ResumableTask(2, null, this@EventActivity, banner).invoke(null) }
                }
            }
        }
    }

    val adapter = EventAdapter(this)

    companion object {
        /** The event list (the more tab's menu opens it). */
        fun intent(context: android.content.Context): android.content.Intent =
            android.content.Intent(context, EventActivity::class.java)
    }
}
