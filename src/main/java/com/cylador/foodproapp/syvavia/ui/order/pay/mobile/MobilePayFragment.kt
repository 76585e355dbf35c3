package com.cylador.foodproapp.syvavia.ui.order.pay.mobile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.MobilePayChoiceBinding
import base.Dismissable
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import com.cylador.foodproapp.syvavia.ui.order.OrderSelectionFunction
import lc.SettingPreference
import model.PayType

/**
 * The order's mobile pay sheet (written where the order screen's callers import it: OrderActivityCallback
 * case 22, PaymentOptionsBinding): it lists the order's pay types (PaymentItemAdapter), starts on the
 * order's pay type and registered card, and its complete view hands the type and card chosen to the
 * order ([mobilePayHolder], OrderSelectionFunction case 2), keeping them as the member's default when
 * its check is on (MobilePayChoiceBinding). A registered card row without a usable card, or its change
 * button, opens the card screen's choice, whose card picked becomes the chosen one (PayResultCallback case 0).
 */
class MobilePayFragment : PayMobileFragmentBase(), Dismissable {
    /** Takes the pay type and card chosen. */
    @JvmField var mobilePayHolder: OrderSelectionFunction? = null

    /** The order screen's view model (getOrderViewModel). */
    val orderViewModel: OrderCheckViewModel by activityViewModels()
    /** The sheet's view model (getViewModel). */
    val viewModel: MobilePayViewModel by viewModels()

    @JvmField val cardAdapter = PaymentItemAdapter(this)

    lateinit var binding: MobilePayChoiceBinding

    @Suppress("UNCHECKED_CAST")
    private val cardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), PayResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    /** The sheet's view model, as its binding names it. */
    val mobilePayViewModel: MobilePayViewModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_order_mobile_pay, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mobilePayItemViewModel = this
        binding.mobilePayViewModel = viewModel
        binding.invalidateAll()
        binding.paymentList.adapter = cardAdapter
        val owner = viewLifecycleOwner
        viewModel.registeredCards.observe(owner) { PayMobileCallback(this, 0).invoke(it) }
        orderViewModel.isEasyPayEnabled.observe(owner) { PayMobileCallback(this, 1).invoke(it) }
        orderViewModel.payMethods.observe(owner) {
            PayMobileCallback(this, 2).invoke(it)
            restoreSaveSetting(it)
        }
        orderViewModel.mobilePayEvent.observe(owner) { PayMobileCallback(this, 3).invoke(it) }
        orderViewModel.creditCardEvent.observe(owner) { PayMobileCallback(this, 4).invoke(it) }
        viewModel.giftFlag.observe(owner) { PayMobileCallback(this, 5).invoke(it) }
        viewModel.creditCard.observe(owner) { PayMobileCallback(this, 6).invoke(it) }
        viewModel.selectedMobilePayData.observe(owner) { PayMobileCallback(this, 7).invoke(it) }
    }

    private var saveSettingRestored = false

    /**
     * The sheet's check starts on the member's saved setting (on unless turned off), the gift pay
     * types' own for an order paid by them, as the order check reads it (GalleryPositionWork case 5).
     */
    private fun restoreSaveSetting(types: List<PayType>?) {
        if (saveSettingRestored || types == null) return
        saveSettingRestored = true
        val key = if (types.any { it.isGift }) "SettingKey_IS_SAVE_MOBILE_GIFT_PAY" else "SettingKey_IS_SAVE_MOBILE_PAY"
        val saved = SettingPreference.read(requireContext(), key, true)
        if (viewModel.saveCheckedData.value != saved) viewModel.saveCheckedData.value = saved
    }

    /** A row's pay type (or Naver Pay's point or card option) chosen. */
    fun selectMobilePay(payType: PayType?) {
        viewModel.setPayType(payType)
    }

    /** The registered card row without a usable card, or its change button: the card screen picks a card, starting on the sheet's. */
    fun openCardSelection() {
        cardLauncher.launch(CardActivity.intent(requireContext(), viewModel.creditCard.value?.id ?: "", true))
    }
}
