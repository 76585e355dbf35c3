/*
 * Shows a sheet for choosing a label message for an order. It binds a fragment-scoped
 * LabelMessageViewModel to the layout and reads the activity-scoped OrderViewModel. Three LiveData
 * sources are each routed to MessageActionHandler under their own case index. The message flow is
 * collected to mark the chosen message in the message list. A selection reaches the listener, and
 * the sheet closes, only through updateLabelMessage.
 */
package com.cylador.foodproapp.syvavia.ui.order.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.ui.gift.card.history.LabelHistoryAdapter
import com.cylador.foodproapp.syvavia.ui.home.LabelMessageAdapter
import com.cylador.foodproapp.syvavia.ui.order.OrderLabelMessageListener
import com.cylador.foodproapp.syvavia.ui.order.OrderViewModel
import databinding.DialogFragmentOrderLabelMessageBinding
import kotlinx.coroutines.launch
import model.LabelMessage
class OrderLabelMessageDialogFragment : HiltBaseFragment() {

    /**
     * Activity-scoped, so it is the same instance the order screen uses; labelViewModel is scoped
     * to this fragment.
     */
    private val orderViewModel by activityViewModels<OrderViewModel>()
    private lateinit var binding : DialogFragmentOrderLabelMessageBinding

    /**
     * Set by the caller; while null, a selection is not reported, although the sheet still closes.
     */
    @Volatile
    @JvmField
    var listener : OrderLabelMessageListener? = null

    val labelViewModel by viewModels<LabelMessageViewModel>()

    @JvmField
    val messageAdapter = LabelMessageAdapter(this)

    @JvmField
    val historyAdapter = LabelHistoryAdapter(this)



    /**
     * The view model is always updated first. The listener call and the dismiss happen only when
     * loadingStateLive is true and the message has text; otherwise the sheet stays open.
     */
    fun updateLabelMessage(labelMessage: LabelMessage) {
        labelViewModel.selectLabelMessage(labelMessage)
        if(labelViewModel.loadingStateLive.value == true && labelMessage.hasMessage()) {
            listener?.onMessageSelected(labelMessage)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned here before onViewCreated reads it; any earlier access to the lateinit binding
        // throws.
        binding = DialogFragmentOrderLabelMessageBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Layout observers are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = labelViewModel
        binding.fragment = this

        binding.messageList.adapter = messageAdapter
        binding.historyList.adapter = historyAdapter

        // Each source is handled by MessageActionHandler under a distinct case index: 0, 1 or 2.
        orderViewModel.missStore.observe(viewLifecycleOwner) {
            MessageActionHandler(this, 0).invoke(it)
        }
        labelViewModel.buttonStateLiveData.observe(viewLifecycleOwner) {
            MessageActionHandler(this, 1).invoke(it)
        }
        labelViewModel.eventState.observe(viewLifecycleOwner) {
            MessageActionHandler(this, 2).invoke(it)
        }

        // The collection runs in the view lifecycle's scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The message chosen is the one the message list marks (MultiCaseSuspendLambda case 8).
            labelViewModel.messageFlow.collect { LabelMessageAdapter.setItemsAndSelection(messageAdapter, null, it, 1) }
        }
    }

    /** Closes the sheet (the name the tree's binding calls). */
    fun E0() = dismiss()

    /** Opens the event's link (OrderMessageSheetBinding case 7). */
    fun D0(intent: Intent) = startActivity(intent)
}
