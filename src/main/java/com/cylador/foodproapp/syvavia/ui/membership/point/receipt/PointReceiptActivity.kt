package com.cylador.foodproapp.syvavia.ui.membership.point.receipt

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.google.crypto.tink.internal.s_2 as PermissionRequester
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PointReceiptBinding as ActivityPointReceiptBinding
import kotlinx.coroutines.Job
import z6.LocationPermissions

@AndroidEntryPoint
class PointReceiptActivity : BaseActivity() {
    private val viewModel: PointReceiptViewModel by viewModels()
    private var binding: ActivityPointReceiptBinding? = null
    private var job: Job? = null
    /**
     * Created as a property so it exists before the activity starts. Its result callback does
     * nothing.
     */
    @JvmField val routeHandler = PermissionRequester(this, LocationPermissions.permissions) { }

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
}
