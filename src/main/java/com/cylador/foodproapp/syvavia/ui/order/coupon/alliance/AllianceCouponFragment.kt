/*
 * Shows the alliance coupon dialog, where a coupon number is typed or scanned and then checked.
 * The fragment owns the binding and the view model. A dash-grouping watcher stays on the input
 * from view creation until onDestroyView. The number field is locked while the view model reports
 * loading. Launchers registered at construction handle permissions, the barcode scanner and point
 * card registration. A job kept in pendingJob runs only after every requested permission is
 * granted, and a found coupon goes to orderCallback.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.alliance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.databinding.DialogFragmentOrderAllianceLsmCouponBinding
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.ui.membership.point.register.DashGroupingTextWatcher
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

/*
    alertDialog alliance coupon
 */
@AndroidEntryPoint
class AllianceCouponFragment : Hilt_AllianceCouponFragment() {

    lateinit var binding: DialogFragmentOrderAllianceLsmCouponBinding

    val viewModel: AllianceCouponViewModel by viewModels(ownerProducer = { this })
    /**
     * Held so that it can be started from the permission result; a job that is already started or
     * finished is not run again by start.
     */
    @JvmField var pendingJob: Job? = null

    @Volatile
    var orderCallback: ((Coupon) -> Unit)? = null

    private var textWatcher: DashGroupingTextWatcher ? = null

    /**
     * A single denied permission leaves pendingJob unstarted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.all { it.value }) pendingJob?.start()
    }

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentOrderAllianceLsmCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The watcher is removed only if the binding was ever inflated; otherwise the lateinit access
     * would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        textWatcher ?.let { if (::binding.isInitialized) binding.couponCodeInput.removeTextChangedListener(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel
        binding.handler = this

        binding.couponCodeInput.apply {
            // Kept in a field so that onDestroyView can remove the same instance.
            textWatcher = DashGroupingTextWatcher(this@AllianceCouponFragment, this).apply {
                addTextChangedListener(this)
            }
        }
        // the number can't be typed while it is checked (StampActionLambda kind 24)
        viewModel.loading.observe(viewLifecycleOwner) { StampActionLambda(24, this).invoke(it) }

    }

    /** Locks or frees the coupon number input. */
    fun setInputEnabled(enabled: Boolean) {
        // Throws if it is called before onCreateView sets the binding.
        binding.couponCodeInput.isEnabled = enabled
    }

    /** Opens the barcode scanner; the number it reads becomes the coupon number (AllianceResultCallback kind 0). */
    @JvmField
    val barcodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AllianceResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    /** Opens the point card registration; once a card is registered the coupons load again (kind 1). */
    @JvmField
    val pointRegisterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AllianceResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)
}
