/*
 * Shows the gift orders a member received, with a status filter, a delete mode with check boxes,
 * and a detail screen opened per row. The view model's orders, delete mode and selection drive the
 * screen: orders and gift state redraw the adapter, and delete mode is pushed into the adapter.
 * Each new selection is copied into selectedItems and handed on as detail ids. Leaving delete mode
 * or the current filter while orders are picked first asks for confirmation. The back key leaves
 * delete mode before it closes the activity.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.received

import action.FragmentAction
import app.dispatch.GiftOrderDetailAdapter
import app.dispatch.ItemClickListener
import app.dispatch.OrderItemListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.FragmentGiftCardReceivedBinding
import com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import util.DialogUtil as DialogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mode.DeleteMode
import app.membership2.GiftOrder
import navigation.Navigators
@AndroidEntryPoint
class GiftCardReceivedFragment : GiftCardReceivedHiltBase(), ItemClickListener, OrderItemListener {
    private val giftViewModel: GiftViewModel by activityViewModels()
    val receivedViewModel: GiftCardReceivedViewModel by viewModels()
    private lateinit var binding: FragmentGiftCardReceivedBinding

    @JvmField val adapter = GiftOrderDetailAdapter(this, true)

    /**
     * A copy of the view model's picked order ids (order id, not detail id), replaced on every
     * emission of updateSelectedItems.
     */
    @Volatile
    @JvmField
    var selectedItems: List<Int> = emptyList()
    var progressDialog: Job? = null
    /** The delete of the chosen cards running (ActionHandler case 2, ActionCoroutine kind 13). */
    @JvmField var receiveJob: Job? = null

    /**
     * Enabled from the start. Back first goes through onDeleteModeChange(None), so a pending
     * selection still raises the confirmation, and the activity finishes only once delete mode is
     * already None.
     */
    @JvmField val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (receivedViewModel.deleteModeFlow.value != DeleteMode.None)
                onDeleteModeChange(DeleteMode.None)
            else
                requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner and removed again in onDetach, so a
        // detached fragment no longer takes back presses.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftCardReceivedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()

        backPressCallback.remove()
    }

    /**
     * Navigation failures are logged, so a bad action cannot crash the click handler.
     */
    override fun onItemClick(action: FragmentAction) {
        try {
            action.select(Navigators.of(this))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * This relies on binding having been inflated in onCreateView, because reading the lateinit
     * field earlier would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = receivedViewModel
        binding.itemClickListener = this
        binding.contentLayout.adapter = adapter

        // Only the change matters here: the emitted gift state is ignored, and every row is
        // redrawn.
        giftViewModel.giftState.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        // Collection runs in the view lifecycle's scope, so it ends with the view, and a recreated
        // view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            receivedViewModel.deleteModeFlow.collect {
                GiftOrderDetailAdapter.`updateState$default`(adapter, it, null, null, 6)
            }
        }

        receivedViewModel.orderFlow.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        receivedViewModel.updateModeFlowUpdate.observe(viewLifecycleOwner) {
            GiftCardReceivedObserver(this, 2).invoke(it)
        }
        receivedViewModel.updateSelectedItems.observe(viewLifecycleOwner) {
            selectedItems = it
            // The adapter checks its rows by detail id, so the picked orders' detail ids go to it
            GiftCardReceivedObserver(this, 3).invoke(receivedViewModel.cards.value.orEmpty().filter { card -> card.id in it }.map { card -> card.detailId })
        }
    }

    /**
     * Example: with delete mode on and ids [3, 5] picked, choosing "사용완료" shows the dialog and
     * changes the status only on yes. Choosing "사용가능", or having nothing picked, changes it at
     * once. updateStatus itself ignores a repeated status, and otherwise resets delete mode and
     * empties the selection.
     */
    fun onFilterChange(label: String) {
        if (label != "사용가능") {
            val deleteMode = receivedViewModel.deleteModeFlow.value
            val selected = receivedViewModel.updateSelectedItems.value ?: emptyList()
            // Leaving the current filter while items are selected needs a confirmation
            if (deleteMode != DeleteMode.None && selected.isNotEmpty()) {
                DialogHelper.showAlert(
                    requireContext(),
                    message = getString(R.string.message_complete_delete_mode),
                    positiveText = getString(R.string.yes),
                    negativeText = getString(R.string.no),
                    cancelable = true,
                    showCancel = true,
                    onConfirm = { confirmed ->
                        if (confirmed)
                            receivedViewModel.updateStatus(label)
                    }
                )
                return
            }
            receivedViewModel.updateStatus(label)
            return
        }
        receivedViewModel.updateStatus(label)
    }

    /**
     * Only switching to None with a non-empty selection asks first. Other switches apply directly,
     * and updateDeleteMode empties the selection whenever the mode actually changes.
     */
    fun onDeleteModeChange(deleteMode: DeleteMode) {
        val selected = receivedViewModel.updateSelectedItems.value ?: emptyList()
        // Turning delete mode off while items are selected needs a confirmation
        if (deleteMode == DeleteMode.None && selected.isNotEmpty()) {
            DialogHelper.showAlert(
                requireContext(),
                message = getString(R.string.message_complete_delete_mode),
                positiveText = getString(R.string.yes),
                negativeText = getString(R.string.no),
                cancelable = true,
                showCancel = true,
                onConfirm = { confirmed ->
                    if (confirmed)
                        receivedViewModel.updateDeleteMode(deleteMode)
                }
            )
            return
        }
        receivedViewModel.updateDeleteMode(deleteMode)
    }

    /**
     * The detail screen is keyed by the order's detailId, not its id.
     */
    override fun onItemClicked(item: GiftOrder) {
        try {
            val intent = Intent(requireActivity(), GiftCardDetailActivity::class.java)
            intent.putExtra("DETAIL_ORDER_ID", item.detailId)
            intent.putExtra("ValueKey_BOOLEAN", true)
            startActivity(intent)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * Toggles the order's id in the selection. For example, with [3, 5] picked, checking 5 gives
     * [3] and checking 7 gives [3, 5, 7]. Orders in any other status are refused with an alert
     * whose confirm does nothing.
     */
    override fun onItemChecked(item: GiftOrder) {
        // Only usable orders can be selected for deletion
        if (item.isStatus("사용가능")) {
            val selection = receivedViewModel.selectedItems
            val current = selection.value ?: emptyList()
            val updated = if (current.contains(item.id))
                current.filter { it != item.id }
            else
                current + item.id
            // List equality compares contents, so observers are not notified when the selection
            // ends up unchanged.
            if (selection.value != updated)
                selection.value = updated
            return
        }
        DialogHelper.showAlert(
            requireContext(),
            message = getString(R.string.message_disable_delete_this_gift_card_order),
            cancelable = true,
            onConfirm = { }
        )
    }

    // The names the screen's binding (GiftCardReceivedBinding2) reads

    /** The screen's view model. */
    val viewModel: GiftCardReceivedViewModel get() = receivedViewModel

    /** The cards offered for deleting before the filtered list is known (none). */
    @JvmField val defaultCards: List<GiftOrder> = emptyList()
}
