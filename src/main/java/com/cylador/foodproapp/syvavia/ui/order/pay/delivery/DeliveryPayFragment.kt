package com.cylador.foodproapp.syvavia.ui.order.pay.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.DeliveryPayBinding
import app.databinding.PaymentMethodBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel

/**
 * The delivery order's pay channel sheet, opened from the order's pickup row (OrderPickupBinding):
 * it starts on the order's channel, offers paying in the app or the rider by cash or card (only in
 * the app when the order is paid there only: [DeliveryActionHandler] case 1), and its pay button
 * hands the channel chosen to the order ([orderHolder], OrderActivityCallback case 9).
 */
class DeliveryPayFragment : DeliveryHiltBaseFragment() {
    /** Takes the channel chosen. */
    @JvmField var orderHolder: OrderActivityCallback? = null

    private val orderViewModel: OrderCheckViewModel by activityViewModels()

    /** The sheet's view model, as the binding (viewModelLazy) and the observers (deliveryViewModel) name it. */
    @JvmField val viewModelLazy: Lazy<DeliveryViewModel> = viewModels()
    @JvmField val deliveryViewModel: Lazy<DeliveryViewModel> = viewModelLazy

    lateinit var binding: DeliveryPayBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_order_delivery_pay, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        (binding as PaymentMethodBinding).let {
            it.mPresenter = viewModelLazy.value
            it.mClickCall = this
            it.invalidateAll()
        }
        orderViewModel.channelType.observe(viewLifecycleOwner) { DeliveryActionHandler(this, 0).invoke(it) }
        viewModelLazy.value.deliveryLiveData.observe(viewLifecycleOwner) { DeliveryActionHandler(this, 1).invoke(it) }
    }
}
