package com.cylador.foodproapp.syvavia.ui.membership.point.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.address.ScreenAnalyticsRepository
import app.databinding.PointRegisterBinding
import b8.ActivityInjector
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import kotlinx.coroutines.Job

/**
 * Registers a card or coupon number as the member's points (the decompile has no such class; the more
 * tab's coupon registration, the point page, the alliance coupons and a gift card's detail open it
 * by this name): the number is typed (in groups of four) or scanned, the kind chosen (the app's own
 * or an alliance card), and the register button (PointRegisterBinding2 case 9) sends it
 * (RefundWithdrawCoroutine kind 1). The member identifies first through IdentificationActivity
 * while not identified. Member injection: ActivityInjector kind 23.
 */
class PointRegisterActivity : BaseActivity() {
    lateinit var binding: PointRegisterBinding
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository
    val viewModel: PointRegisterViewModel by viewModels()

    /** The registration sent last (the register button cancels it before sending again). */
    @JvmField var registerJob: Job? = null

    /** The barcode scanner's answer becomes the number (PointRegisterResultHandler kind 0). */
    @JvmField
    val barcodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PointRegisterResultHandler(this, 0) as ActivityResultCallback<ActivityResult>
    )

    /** Once identified, the member's data are asked again (PointRegisterResultHandler kind 1). */
    @JvmField
    val identificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PointRegisterResultHandler(this, 1) as ActivityResultCallback<ActivityResult>
    )

    init {
        addOnContextAvailableListener(ActivityInjector(this, 23))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_register)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        binding.inputField.addTextChangedListener(DashGroupingTextWatcher(this, binding.inputField))
    }

    companion object {
        /** Read by the point card registration's message answer (ValueMapper kind 15) before it acts. */
        const val DEFAULT_INT = 0

        @JvmField
        val `$stable`: Int = 0

        /** The registration's intent (the point page's register buttons; true opens it for the cashback card): ProfileDispatcher holds its body. */
        @JvmStatic
        fun createPointRegisterIntent(context: Context, booleanValue: Boolean): Intent =
            app.camera.render.ProfileDispatcher.createPointRegisterIntent(context, booleanValue, 0)
    }
}
