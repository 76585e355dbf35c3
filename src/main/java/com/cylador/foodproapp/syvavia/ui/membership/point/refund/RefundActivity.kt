/*
 * Hosts the refund screen. It builds a Hilt component manager by hand, inflates the refund binding
 * and hands it the RefundViewModel, and closes when the back button is pressed. onCreate must
 * first run initDelegate, which calls the base onCreate and fetches the saved-state holder from
 * the lazily built component. onDestroy clears that holder after the base teardown.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.refund

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import component.ActivityComponent
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as ActivityComponentHolder
import app.databinding.RefundBindingBase
import dagger.hilt.internal.GeneratedComponentManager
import b8.ActivityInjector

class RefundActivity : BaseActivity(), GeneratedComponentManager<Any> {

    private lateinit var binding: RefundBindingBase
    private val viewModel: RefundViewModel by viewModels()
    init{
        addOnContextAvailableListener(ActivityInjector(this, 0x16))
    }
    private var delegate: ActivityComponentHolder? = null
    private val lock = Any()
    @JvmField var injected = false
    @Volatile
    private var componentManager: ActivityComponent? = null
    fun initDelegate(savedInstanceState: Bundle?) {
        // The base onCreate runs here, so onCreate must not call super itself, or the base setup
        // would run twice.
        super.onCreate(savedInstanceState)
        delegate = componentManager().holder()
        // The holder gets the default view model creation extras only when it reports itself
        // invalid; a valid holder is left as it is.
        if (delegate!!.isInvalid()) {
            delegate!!.setExtras(defaultViewModelCreationExtras)
        }
    }
    override fun componentManager(): ActivityComponent {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each building a component.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponent(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any? {
        return componentManager().generatedComponent()
    }

    /**
     * View models obtained through viewModels() go through Hilt's activity factory, which wraps
     * the base factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initDelegate(savedInstanceState)

        binding = RefundBindingBase.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where onCreate never reached initDelegate and delegate is
        // still null.
        delegate?.clear()
    }

}
