/*
 * Hosts a data-bound AR entry screen inside Hilt. It lazily builds one component holder per
 * activity and hands that holder to Hilt for generated components and view-model factories. The
 * order in onCreate matters: initSavedStateHolder runs first, because it calls the superclass
 * onCreate and takes the saved-state handle holder from the component holder. Only then is the
 * layout inflated and bound. onDestroy clears that holder again.
 */
package com.cylador.foodproapp.syvavia.ui.ar

import android.os.Bundle
import bi.ActivityComponentHolder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as SavedStateHolder
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManagerHolder
import k7.BaseActivity
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.databinding.ViewDataBinding
import app.databinding.ARMainActivityBinding
import app.databinding.ARMainActivityBindingImpl
class ARMainActivity : BaseActivity(), GeneratedComponentManagerHolder {

    var savedStateHolder: SavedStateHolder? = null

    /**
     * Volatile so that the unlocked first check in componentHolder sees a holder that another
     * thread has published.
     */
    @Volatile
    var activityComponentHolder: ActivityComponentHolder? = null

    /**
     * The monitor for the second check in componentHolder; it is never replaced, so every caller
     * locks the same object.
     */
    val componentLock = Any()

    @JvmField
    var injected = false

    init {
        // The injector runs once a context is available, which is before onCreate, so injected
        // members are ready when onCreate starts.
        addOnContextAvailableListener(ActivityMemberInjector(this, 16))
    }

    // Lazily creates the component holder, guarded by double-checked locking
    fun componentHolder(): ActivityComponentHolder {
        if (activityComponentHolder == null) {
            synchronized(componentLock) {
                // The second check inside the lock makes two threads that both pass the first
                // check build only one holder.
                if (activityComponentHolder == null) {
                    activityComponentHolder = ActivityComponentHolder(this as android.app.Activity)
                }
            }
        }
        return activityComponentHolder!!
    }

    private fun initSavedStateHolder(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentHolder().savedStateHandleHolder
        savedStateHolder = holder
        // Only a holder that reports itself invalid gets the default creation extras; a valid
        // holder keeps what it already has.
        if (holder.isInvalid()) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun generatedComponent(): Any = componentHolder().generatedComponent()

    override val defaultViewModelProviderFactory: Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {

        initSavedStateHolder(savedInstanceState)

        val binding: ARMainActivityBinding = androidx.databinding.DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_ar_main, null, false
        )
        val bindingImpl = binding as ARMainActivityBindingImpl
        bindingImpl.activity = this
        // The flag bit is set under the binding's own monitor before the notify and rebind calls,
        // so the rebind sees the change.
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
        }
        bindingImpl.notifyPropertyChanged(55)
        bindingImpl.requestRebind()
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Read into a local so the null check and clear act on the same reference; the field is
        // null if onCreate never reached initSavedStateHolder.
        val holder = savedStateHolder
        if (holder != null) {
            holder.clear()
        }
    }

}
