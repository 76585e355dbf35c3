package com.cylador.foodproapp.syvavia.ui.event

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter2 as EventAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EventActivityBinding
import kotlinx.coroutines.Job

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
        }
    }

    val adapter = EventAdapter(this)
}
