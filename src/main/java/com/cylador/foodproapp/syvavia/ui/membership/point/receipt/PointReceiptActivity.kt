package com.cylador.foodproapp.syvavia.ui.membership.point.receipt

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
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
    private var job: Job? = null
    /**
     * Created as a property so it exists before the activity starts. Granted, the receipt is saved.
     */
    @JvmField val routeHandler = PermissionRequester(this, LocationPermissions.permissions) { if (it) saveReceipt() }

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

    /** P09: the receipt's binding, for the catch-all's save (UiSuspendAction case 8). */
    val receiptBinding: ActivityPointReceiptBinding? get() = binding

    /**
     * P09: the save button's answer once the permissions are held: the receipt's layout is saved as an
     * image (UiSuspendAction case 8), named after the time it is saved.
     */
    fun saveReceipt() {
        val name = "receipt_" + java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).format(java.util.Date())
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            val action = com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction(this@PointReceiptActivity, name, null, 8)
            action.invoke(this, null)
        }
    }
}
