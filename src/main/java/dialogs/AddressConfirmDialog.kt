package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.DeliveryAddressConfirmBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.order.OrderAlertHandler
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Written for the build: the delivery address confirm sheet that the order checks show before
 * the payment of a delivery order (ResumableTask case 18, the ConfirmStoreAddress step); its binding
 * (DeliveryAddressConfirmBinding, which names this sheet `handler.ClickCallbacks`) shows the order's
 * delivery address and the store that delivers it. Its accept answers true to [alertHandler]
 * (OrderAlertHandler case 3: on to the payment password), its decline false, which leaves the order
 * as it is; both close the sheet, as its close does; a tap on the address opens the address map on it.
 */
class AddressConfirmDialog : BottomSheetDialogFragment() {

    /** The order screen's answer to the sheet, as its binding calls it. */
    @JvmField var alertHandler: OrderAlertHandler? = null

    /** The answer the checks hand to the sheet (an OrderAlertHandler). */
    var onConfirm: ((Any?) -> Any?)?
        get() = alertHandler
        set(value) { alertHandler = value as OrderAlertHandler? }

    /** The order whose address and store the sheet shows (the order screen's view model). */
    @JvmField val orderViewModel: Lazy<OrderCheckViewModel> = activityViewModels()

    lateinit var binding: DeliveryAddressConfirmBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_order_delivery_address_confirm, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.callbacks = this
        binding.viewModel = orderViewModel.value
        binding.invalidateAll()
    }
}
