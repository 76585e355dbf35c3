package com.cylador.foodproapp.syvavia.ui.menu.cart.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.databinding.DialogFragmentOptionChangeBinding
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
import com.cylador.foodproapp.syvavia.ui.menu.detail.OnQuantityChangeListener

/**
 * Dialog for changing cart options; quantity edits from the list arrive through onQuantityChanged
 * and go to the view model.
 */
class CartOptionDialogFragment : CartOptionBaseFragment(),
    OnQuantityChangeListener {

    private lateinit var binding: DialogFragmentOptionChangeBinding

    val viewModel: CartOptionViewModel by viewModels()

    @JvmField
    val adapter = GiftCardOrderAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentOptionChangeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding observes LiveData only with a lifecycle owner; using the view's owner stops
        // updates once the dialog view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.listener = this
        binding.optionList.adapter = adapter

        viewModel.optionItems.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Only the list's contents are redrawn here, since a changed checked set leaves the
        // submitted list itself unchanged.
        viewModel.checkedItems.observe(viewLifecycleOwner) {
            OrderListAction(this, 1).invoke(it)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * An option row hands its group (the option type) and the option chosen (0: none of the group).
     */
    override fun onQuantityChanged(position: Int, quantity: Int) {
        viewModel.selectOption(position, quantity)
    }

    /** Gets the options chosen when the change button is pressed (the cart row's CartOptionsHandler, the order row's ActionHandler case 16). */
    @JvmField
    var optionChangeListener: ((Any?) -> Any?)? = null

    /** The sheet's view model, as the tumbler's notice (ActionHandler case 12) names it. */
    val optionViewModel: CartOptionViewModel get() = viewModel

}
