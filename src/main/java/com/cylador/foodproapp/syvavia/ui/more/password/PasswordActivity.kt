/*
 * Runs a six-digit code entry screen. `onCreate` first sets up the Hilt component and its
 * saved-state holder. It then inflates the binding, hands it the view model and this activity, and
 * registers the back callback. Finally it sends each of three view-model LiveData streams to a
 * `PasswordEventHandler` with its own type index. `addDigit` writes key presses into the view
 * model's `enteredDigits` state flow.
 */
package com.cylador.foodproapp.syvavia.ui.more.password

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import callback.BackPressCallback
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector
import com.cylador.foodproapp.syvavia.ui.more.config.IndexedProvider
import app.databinding.PasswordBinding
import task.DelayedTask
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.hilt.internal.ActivityComponent as ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

class PasswordActivity : BaseActivity(), GeneratedComponentManager<Any> {

    /**
     * Set in `initBiometric` and cleared in `releaseBiometric`; it stays null if `onCreate` never
     * ran.
     */
    @JvmField
    var componentHolder: SavedStateHandleHolder? = null

    /**
     * Volatile so that the unlocked null check in `getBiometricComponent` sees a value written by
     * another thread.
     */
    @Volatile
    @JvmField
    var biometricComponent: ActivityComponentManager? = null

    lateinit var binding: PasswordBinding

    @JvmField
    val lock = Any()

    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ActivityMemberInjector(this, 2))
    }

    val viewModel: PasswordViewModel by viewModels()

    @JvmField
    val backCallback = BackPressCallback(17, this)

    @JvmField
    val resetRunnable = DelayedTask(19, this)

    // Created lazily once, guarded by double-checked locking
    fun getBiometricComponent(): ActivityComponentManager {
        if (biometricComponent == null) {
            synchronized(lock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager.
                if (biometricComponent == null) {
                    biometricComponent = ActivityComponentManager(this as android.app.Activity)
                }
            }
        }
        return biometricComponent!!
    }

    // Appends a digit (0..9) while fewer than 6 digits have been entered
    fun addDigit(digit: Int) {
        val passwordViewModel = viewModel
        // Values outside 0..9 are ignored. Once six digits are stored, the same list is written
        // back, so the call changes nothing.
        if (digit in 0..9) {
            val enteredDigits = passwordViewModel.enteredDigits
            // Compare-and-set retry: if `enteredDigits` changed between the read and the write,
            // the write fails and the list is read again, so a concurrent append is not lost. For
            // example, [3, 1] with digit 7 becomes [3, 1, 7].
            while (true) {
                val current = enteredDigits.value
                var list = current
                if (list.size < 6) {
                    list = list + digit
                }
                if (enteredDigits.compareAndSet(current, list)) {
                    return
                }
            }
        }
    }

    fun initBiometric(bundle: Bundle?) {
        // `super.onCreate` is called here, so `onCreate` must not call it again.
        super.onCreate(bundle)
        val holder = getBiometricComponent().getSavedStateHandleHolder()
        componentHolder = holder
        // Extras are only set while the holder reports itself invalid.
        if (holder.isInvalid()) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    fun releaseBiometric() {
        // `super.onDestroy` runs before the holder is cleared, and `onDestroy` removes the back
        // callback after this returns.
        super.onDestroy()
        val holder = componentHolder
        if (holder != null) {
            holder.clear()
        }
    }

    override fun generatedComponent(): Any {
        return getBiometricComponent().generatedComponent()
    }

    /**
     * Wraps the superclass factory with Hilt's activity factory, which `viewModels()` uses to
     * build `PasswordViewModel`.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(bundle: Bundle?) {
        initBiometric(bundle)
        val passwordBinding = PasswordBinding.inflate(layoutInflater)
        passwordBinding.setLifecycleOwner(this)
        passwordBinding.setModel(viewModel)
        passwordBinding.setActivity(this)
        binding = passwordBinding
        setContentView(passwordBinding.root)
        onBackPressedDispatcher.addCallback(backCallback)
        // Type 0 handles the attempt count, type 1 the biometric flag and type 2 the UI state.
        viewModel.attemptCount.observe(this, IndexedProvider(PasswordEventHandler(this, 0), 3))
        viewModel.biometricFlag.observe(this, IndexedProvider(PasswordEventHandler(this, 1), 3))
        viewModel.uiState.observe(this, IndexedProvider(PasswordEventHandler(this, 2), 3))
    }

    override fun onDestroy() {
        releaseBiometric()
        backCallback.remove()
    }
}
