/*
 * Shows a menu image screen: onCreate inflates a data-bound layout, hands it this activity and its
 * view model, and gives the photo view a transition name. Component lookup is lazy:
 * getComponentManager builds one ActivityComponentManager, which both generatedComponent and
 * onCreate go through. onCreate keeps that manager's SavedStateHandleHolder, and onDestroy clears
 * it.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.image

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.lantevik.utils.LLog
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.databinding.MenuImageBinding
import b8.ActivityInjector

class MenuImageActivity : BaseActivity(), GeneratedComponentManager<Any> {
    val viewModel by viewModels<MenuImageViewModel>()

    lateinit var binding: MenuImageBinding

    var lifecycleHelper: SavedStateHandleHolder? = null
    @JvmField
    @Volatile
    var componentManager: ActivityComponentManager? = null

    val lock = Any()
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 27))
    }

    fun getComponentManager(): ActivityComponentManager {
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // inside synchronized stops two racing threads from each building a manager.
        return componentManager ?: synchronized(lock) {
            componentManager ?: ActivityComponentManager(this as android.app.Activity).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    /**
     * Routes view model creation, including viewModels() above, through Hilt's activity factory,
     * with the superclass factory as its fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val holder = getComponentManager().holder()
        lifecycleHelper = holder
        // An invalid holder is given this activity's default view model creation extras.
        if (holder.isInvalid) holder.setExtras(defaultViewModelCreationExtras)

        // The binding field must be set here, before setContentView below reads binding.root.
        MenuImageBinding.inflate(layoutInflater).run {
            lifecycleOwner = this@MenuImageActivity
            viewModel = this@MenuImageActivity.viewModel
            activity = this@MenuImageActivity
            binding = this
        }

        setContentView(binding.root)

        // A failure to set the transition name is logged through LLog.e instead of ending
        // onCreate.
        runCatching {
            ViewCompat.setTransitionName(binding.photoView, "detail:image")
        }.onFailure(LLog::e)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleHelper?.clear()
    }
    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
