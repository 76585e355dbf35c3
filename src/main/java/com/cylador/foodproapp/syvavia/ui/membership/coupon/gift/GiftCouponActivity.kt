/*
 * Hosts the gift coupon navigation graph: it sets up its Hilt component before inflating the
 * layout, binds the GiftCouponViewModel, finds the NavController, and sends back presses and
 * content taps to ensureNavController, which navigates up or finishes. One lazily built component
 * manager serves injection, the view-model factory and the saved-state holder that onDestroy
 * clears.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.databinding.GiftBindingBase
import app.dispatch.CallbackDispatcher

class GiftCouponActivity : BaseActivity(), GeneratedComponentManager<Any> {
    private lateinit var binding: GiftBindingBase

    @Volatile
    var isProcessing = false

    /**
     * Set on the first context-available callback, so the component is requested only once even if
     * the listener fires again.
     */
    @JvmField var pendingInject = false

    init {
        addOnContextAvailableListener {
            if (!pendingInject) {
                pendingInject = true
                generatedComponent()
            }
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {

        // Must come first: it runs super.onCreate and prepares the saved-state holder, and reading
        // viewModel below creates the view model through the Hilt factory.
        setupComponent(savedInstanceState)

        binding = GiftBindingBase
            .inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@GiftCouponActivity
                viewModel = this@GiftCouponActivity.viewModel
            }

        setContentView(binding.root)
        // A tap on the content view acts like back: up one destination, or close at the graph's
        // start.
        binding.contentView.setOnClickListener {
            ensureNavController()
        }

        isProcessing = false

        // findNavController throws when no controller is attached to that view yet, and the
        // fragment's own controller is then used; a missing fragment makes the cast throw out of
        // onCreate.
        navController = try {
            Navigation.findNavController(this, R.id.nav_gift_coupon_host)
        } catch (e: Throwable) {
            val h = supportFragmentManager
                .findFragmentById(R.id.nav_gift_coupon_host) as NavHostFragment
            h.navController
        }

        // The callback is enabled from construction, so every back press goes to
        // ensureNavController instead of the default handling.
        onBackPressedDispatcher.addCallback(backCallback)
        // the first coupon list sets the graph: one coupon is given at once, else chosen first
        viewModel.couponList.observe(this) { CallbackDispatcher(14, this).invoke(it) }
    }

    lateinit var navController: NavController
    val viewModel: GiftCouponViewModel by viewModels()

    /** The coupon graph is set once, on the first coupon list (CallbackDispatcher case 14). */
    @JvmField var injected = false

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ensureNavController()
        }
    }

    /** The back press, as the back press catch-all (GiftOrderSuccessComponent kind 14) names it ([ensureNavController]). */
    fun handleBackPressed() = ensureNavController()

    fun ensureNavController() {
        try {
            // Covers a back press before onCreate has assigned the controller, using the same two
            // lookups.
            if (!::navController.isInitialized) {
                navController = try {
                    Navigation.findNavController(this, R.id.nav_gift_coupon_host)
                } catch (e: Throwable) {
                    val h = supportFragmentManager
                        .findFragmentById(R.id.nav_gift_coupon_host) as NavHostFragment
                    h.navController
                }
            }

            // navigateUp returns false when there is no destination to go up to, and the activity
            // is closed then.
            if (!navController.navigateUp()) {
                finish()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onDestroy() {
        cleanupComponent()
        backCallback.remove()
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    private fun getComponentManager(): ActivityComponentManager {
        // Double-checked locking on the volatile field builds a single manager even if threads
        // race.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as android.app.Activity)
                }
            }
        }
        return componentManager!!
    }

    @Volatile private var componentManager: ActivityComponentManager? = null

    private val componentLock = Any()

    private fun setupComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = getComponentManager().savedStateHandleHolder
        componentSaver = holder
        // Only an invalid holder takes the default creation extras; a valid one keeps what it has.
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    private var componentSaver: SavedStateHandleHolder? = null

    private fun cleanupComponent() {
        super.onDestroy()
        componentSaver?.clear()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory with Hilt's activity factory, so viewModels() above can build
        // the injected GiftCouponViewModel.
        return DefaultViewModelFactories
            .getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    companion object {
        /** The class's constant that the coupon page's header (CouponListBinding4) reads before it opens this screen. */
        @JvmField val DEFAULT_INDEX = 0
    }
}
