package com.cylador.foodproapp.syvavia.ui.membership.point.register

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.address.ScreenAnalyticsRepository
import app.databinding.PointRegisterBinding
import com.cylador.foodproapp.syvavia.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import javax.inject.Inject

/**
 * The coupon/point number registration screen (PointRegisterBinding2 binds it): the number typed
 * (grouped by DashGroupingTextWatcher) or scanned (barcodeLauncher, PointRegisterResultHandler
 * kind 0) is registered with the back end by the binding's register button
 * (RefundWithdrawCoroutine kind 1). Opened by the more tab's coupon registration, the point page
 * and the alliance coupons ("ValueKey_BOOLEAN": points, "ValueKey_STRING": a number handed over).
 */
@AndroidEntryPoint
class PointRegisterActivity : Hilt_PointRegisterActivity() {

    lateinit var binding: PointRegisterBinding

    @Suppress("UNCHECKED_CAST")
    val viewModel: PointRegisterViewModel by ViewModelLazy(
        PointRegisterViewModel::class,
        PointRegisterProvider(this, 0) as () -> ViewModelStore,
        PointRegisterProvider(this, 1) as () -> ViewModelProvider.Factory,
        PointRegisterProvider(this, 2) as () -> CreationExtras,
    )

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    /** The running registration (the binding's register button). */
    @JvmField
    var registerJob: Job? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val barcodeLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PointRegisterResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val identificationLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PointRegisterResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    fun k(): ViewModelStore = viewModelStore

    fun y(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun l(): CreationExtras = defaultViewModelCreationExtras

    /** The activity component, as ActivityInjector kind 23 reads it. */
    fun getGeneratedComponent(): Any = generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_register)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        binding.invalidateAll()
        binding.inputField.addTextChangedListener(DashGroupingTextWatcher(this, binding.inputField))
    }

    companion object {
        @JvmField
        val `$stable` = 0

        /** The "ValueKey_INT" the screen is opened with when none is given (ValueMapper). */
        @JvmField
        val DEFAULT_INT = 0
    }
}
