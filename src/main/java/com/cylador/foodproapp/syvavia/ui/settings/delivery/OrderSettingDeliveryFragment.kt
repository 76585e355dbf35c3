/*
 * Runs the delivery page of the order-setting screen by binding DeliveryAddressViewModel to the
 * page's layout and passing the activity-wide order setting into it. The address search, store
 * search and address edit screens are started through launchers registered as fields. Their
 * results go either to DeliveryResultHandler or, for the edit screen, straight into the view
 * model's address. Back pops this page's navigation stack, or defers to the activity's back
 * callback when nothing lies below. A screen analytics log is sent when the view is created and
 * again when it is destroyed.
 */
package com.cylador.foodproapp.syvavia.ui.settings.delivery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.databinding.FragmentOrderSettingDeliveryBinding
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingTab
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import navigation.NavigationAction
import repository.ScreenAnalyticsRepository
import javax.inject.Inject

@AndroidEntryPoint
class OrderSettingDeliveryFragment : HiltOrderSettingDeliveryFragment(), OrderSettingTab {
    /**
     * Scoped to the activity, so the order setting observed here is the same instance the other
     * tabs see.
     */
    val settingViewModel by activityViewModels<OrderSettingViewModel>()
    /**
     * Scoped to this fragment, so its address and delivery-store state last as long as the
     * fragment, not the activity.
     */
    val deliveryViewModel by viewModels<DeliveryAddressViewModel>()

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    @JvmField var addressLauncher: Job? = null
    /**
     * Address search results go to DeliveryResultHandler with kind 0, while the store search below
     * uses kind 1. The cast only adapts the handler to the callback type that
     * registerForActivityResult expects.
     */
    private val addressSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DeliveryResultHandler(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )
    // The store search for delivery (the page's binding, OrderSettingDeliveryBinding, its click 4): the
    // store picked there opens its menus for delivery (DeliveryResultHandler kind 1)
    @JvmField
    val pointLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DeliveryResultHandler(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Only RESULT_OK with an "ADDRESS" parcelable changes the address, so a cancelled edit or a
     * missing extra leaves it untouched. updateAddress cancels any earlier pending update, so the
     * latest address wins.
     */
    private val addressEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<Address>("ADDRESS")?.let { deliveryViewModel.updateAddress(it) }
        }
    }
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The screen's only page (a tab replaces the page before it) has none to go back to:
            // back closes the screen, as the screen's own back does.
            if (findNavController().previousBackStackEntry == null) return (requireActivity() as OrderSettingActivity).backCallback.handleOnBackPressed()
            // Otherwise only this page is popped and the activity stays open.
            findNavController().popBackStack()
        }
    }

    /**
     * The current address, when there is one, is passed along so the search starts from it. Any
     * failure, such as requireActivity throwing while detached, is logged instead of crashing.
     */
    fun openAddressSearch() {
        runCatching {
            val intent = Intent(requireActivity(), AddressSearchActivity::class.java)
            deliveryViewModel.address.value?.let { intent.putExtra("ADDRESS", it) }
            addressSearchLauncher.launch(intent)
        }.onFailure {
            LLog.e(it)
        }
    }

    /**
     * Called with false from onViewCreated and true from onDestroyView, so each view shown yields
     * one enter and one exit log. Send errors are only logged.
     */
    fun logScreenAnalytics(isExit: Boolean) {
        runCatching {
            screenAnalyticsRepository.sendLog(ScreenAnalyticsLog.DeliveryOrder, isExit)
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is started. It is removed again in onDetach.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    lateinit var binding: FragmentOrderSettingDeliveryBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderSettingDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The app state is cleared before navigating. Both steps share one runCatching, so if clearing
     * throws, navigation is skipped and the error is logged.
     */
    override fun onResult(action: NavigationAction) {
        runCatching {
            settingViewModel.clearAppState()
            action.navigate(findNavController())
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        logScreenAnalytics(true)
    }

    override fun onDetach() {
        super.onDetach()
        backCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.apply {
            // Using the view's lifecycle stops binding observers when the view is destroyed, even
            // though the fragment may live on.
            lifecycleOwner = viewLifecycleOwner
            vm = deliveryViewModel
            callback = this@OrderSettingDeliveryFragment
        }

        logScreenAnalytics(false)

        // Each emitted order setting goes to updateSettings, which keeps the selected store only
        // while the new setting still offers it.
        settingViewModel.orderSetting.observe(viewLifecycleOwner) {
            deliveryViewModel.updateSettings(it)
        }

        // Observed only so that the mediator keeps its sources active
        deliveryViewModel.addressState.observe(viewLifecycleOwner) { }
    }
}
