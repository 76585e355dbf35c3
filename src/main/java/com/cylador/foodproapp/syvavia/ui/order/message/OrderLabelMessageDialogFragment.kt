package com.cylador.foodproapp.syvavia.ui.order.message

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

    private val orderViewModel by activityViewModels<OrderViewModel>()
    private lateinit var binding : DialogFragmentOrderLabelMessageBinding

    /**
     * Volatile so a listener assigned from another thread is seen by the selection path.
     */
    @Volatile
    var listener : OrderLabelMessageListener? = null

    private val labelViewModel by viewModels<LabelMessageViewModel>()

    /**
     * Adapters are built with the fragment itself, before any view exists, and are reused if the
     * view is recreated.
     */
    private val messageAdapter = LabelMessageAdapter(this)

    private val historyAdapter = LabelHistoryAdapter(this)



    /**
     * Closes the dialog only once loading reports true and the message has text; otherwise the
     * selection is just recorded in the view model.
     */
    fun updateLabelMessage(labelMessage: LabelMessage) {
        labelViewModel.selectLabelMessage(labelMessage)
        // A null loading value counts as not loaded, so no callback fires and the dialog stays
        // open.
        if(labelViewModel.loadingStateLive.value == true && labelMessage.hasMessage()) {
            listener?.onLabelMessageSelected(labelMessage)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentOrderLabelMessageBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding observes LiveData against the view lifecycle, so updates stop once the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = labelViewModel
        binding.fragment = this

        binding.messageList.adapter = messageAdapter
        binding.historyList.adapter = historyAdapter

        orderViewModel.labelMessage.observe(viewLifecycleOwner) {
        }
        labelViewModel.buttonStateLiveData.observe(viewLifecycleOwner) {
        }
        labelViewModel.eventState.observe(viewLifecycleOwner) {
        }

        lifecycleScope.launch {
        }
    }

}
