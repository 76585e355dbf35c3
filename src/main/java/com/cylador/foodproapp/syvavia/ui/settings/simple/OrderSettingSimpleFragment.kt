package com.cylador.foodproapp.syvavia.ui.settings.simple

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.gift.card.order.OrderClickListener
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingListAdapter
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingViewModel
import com.cylador.foodproapp.syvavia.ui.settings.SettingCallback
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOrderSettingSimpleBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.NavigationAction
import repository.ScreenAnalyticsRepository
import touch.ItemMoveCallback
@AndroidEntryPoint
class OrderSettingSimpleFragment : InjectableSimpleSettingFragment(), SettingCallback {

    lateinit var binding: FragmentOrderSettingSimpleBinding

    var job: Job? = null

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    val orderViewModel: OrderSettingViewModel by activityViewModels()

    val viewModel: SimpleOrderSettingViewModel by viewModels()

    val adapter = SettingListAdapter(this)

    val itemMoveCallback = ItemMoveCallback(adapter)

    val clickListener = OrderClickListener(this)

    // The delete mode (UpdatePaddingCoroutine): the list's adapter out of it ([adapter]) and in it
    // ([clickListener], the edit rows), and the drag reorder, on only out of it
    @JvmField val nearbyStoreHandler = adapter
    @JvmField val onClickHandler = clickListener
    @JvmField val adapterHolder = ListAdapterProxy(itemMoveCallback)

    /** An edit row's check (OrderSettingSimpleBinding): the preset is checked or unchecked for the delete. */
    fun toggleOrderSelection(order: SimpleOrder) = toggleSelection(order)

    val cartLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // The add button's store choice (StoreResultActivity); the store picked opens its menus for
    // the new preset (CallbackDispatcher case 23)
    @JvmField
    val storeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), handler.ResultHandler(23, this))

    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The screen's only page (a tab replaces the page before it) has none to go back to:
            // back closes the screen, as the screen's own back does.
            if (findNavController().previousBackStackEntry == null) return (requireActivity() as OrderSettingActivity).backCallback.handleOnBackPressed()
            // Back press pops the navigation stack instead of finishing the activity.
            findNavController().popBackStack()
        }
    }

    fun orderNow(order: SimpleOrder) {
        try {
            job?.cancel()
            // Any earlier order request is cancelled first, so repeated taps leave only the latest
            // request running.
            job = lifecycleScope.launch {
                try {
                    val location = orderViewModel.location.value
                    val position = if (location != null) {
                        Position(location.latitude, location.longitude)
                    } else {
                        Position()
                    }
                    // When the order manager invokes the callback, the order's id is toggled in
                    // the selection.
                    viewModel.orderManager.requestOrder(requireContext(), order, position) {
                        toggleSelection(order)
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    fun logScreen(isExit: Boolean) {
        try {
            screenAnalyticsRepository.log(ScreenAnalyticsLog.SimpleOrder, isExit)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    // A preset row's order button (SimpleOrderSettingBinding), once its checks pass: the preset
    // goes into the cart as the page's cart event ([addToCart])
    @JvmField
    var addToCartJob: Job? = null

    fun addOrderToCart(order: SimpleOrder) {
        viewModel.cartEvent.value = order
    }

    // Adds the order id to the selection, or removes it when already selected
    fun toggleSelection(order: SimpleOrder) {
        viewModel.selectedIds.update { list ->
            if (list.contains(order.id)) list - order.id else list + order.id
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment's lifecycle, and onDetach removes it explicitly
        // as well.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = FragmentOrderSettingSimpleBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onResult(action: NavigationAction) {
        try {
            // Settings are applied before navigating, so the destination sees the updated values;
            // a failure is logged and navigation is skipped.
            orderViewModel.applySettings()
            action.navigate(findNavController())
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onDestroyView() {
        // Detached here so the retained adapters do not keep the old list view; set again in onViewCreated.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        logScreen(true)
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this

        // Attaching the touch helper enables drag reordering through ItemMoveCallback on the list
        // adapter.
        ItemTouchHelper(adapterHolder).attachToRecyclerView(binding.recyclerView)
        // Out of edit mode the list shows the presets' rows (UpdatePaddingCoroutine kind 0 sets
        // this adapter for DeleteAction.None; the edit mode's rows stay outside)
        binding.recyclerView.adapter = adapter
        logScreen(false)

        orderViewModel.refreshEvent.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a list submission still in progress when a newer list arrives.
            viewModel.simpleOrders.collectLatest {
                // The presets fill the list and the delete mode's rows (the decompiled
                // OrderSettingSimpleObserver kind 1)
                OrderSettingSimpleObserver(this@OrderSettingSimpleFragment, 1).invoke(it)
            }
        }
        // The delete mode switches the list's rows, the checked presets check their rows
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteMode.collectLatest(UpdatePaddingCoroutine(this@OrderSettingSimpleFragment, null, 0) as suspend (common.DeleteAction) -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedIds.collectLatest(UpdatePaddingCoroutine(this@OrderSettingSimpleFragment, null, 1) as suspend (List<Any>) -> Unit)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteMode.collect { mode ->
                if (mode == common.DeleteAction.None) viewModel.selectedIds.value = emptyList()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderEvent.collectLatest {
                orderNow(it)
            }
        }
        viewModel.cartEvent.observe(viewLifecycleOwner) {
            // Each cart event starts its own coroutine, so two events close together can run
            // addToCart concurrently.
            lifecycleScope.launch {
                addToCart(it)
            }
        }
    }

}
