package com.cylador.foodproapp.syvavia.ui.membership.point.receipt

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.dispatch.CallbackDispatcher
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.google.crypto.tink.internal.s_2 as PermissionRequester
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityPointReceiptBinding
import kotlinx.coroutines.Job
import model.LocationPermissions

@AndroidEntryPoint
class PointReceiptActivity : BaseActivity() {
    private val viewModel: PointReceiptViewModel by viewModels()
    private var binding: ActivityPointReceiptBinding? = null
    @JvmField var job: Job? = null
    /**
     * Created as a property so it exists before the activity starts. Granted, the receipt is saved.
     */
    @JvmField val routeHandler = PermissionRequester(this, LocationPermissions.RECEIPT) { CallbackDispatcher(26, this).invoke(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.inflate<ActivityPointReceiptBinding>(
            layoutInflater, R.layout.activity_point_receipt, null, false
        ).also {
            it.lifecycleOwner = this

            // bind
            it.viewModel = viewModel
            it.activity = this
        }
        // Kept in a field so the binding can be reached after onCreate. Binding the activity lets
        // the layout call its public methods.
        this.binding = binding
        setContentView(binding.root)
    }

    /** The receipt's binding, for the catch-all's save (UiSuspendAction case 8). */
    val receiptBinding: ActivityPointReceiptBinding? get() = binding

    /** The receipt's view model, for the permissions' answer (app/dispatch/CallbackDispatcher case 26). */
    val receiptViewModel: PointReceiptViewModel get() = viewModel
}
