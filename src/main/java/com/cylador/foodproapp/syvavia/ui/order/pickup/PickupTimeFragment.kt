/*
 * Shows the pickup-time sheet, a seek bar whose position the fragment-scoped PickupTimeViewModel
 * turns into minutes. The activity-scoped order view model supplies the stored pickup minute,
 * which sets the slider position. The view model's mediator then derives the minute value, and it
 * stays live only because this fragment observes it. The layout calls back into the fragment
 * through its listener variable.
 */
package com.cylador.foodproapp.syvavia.ui.order.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel as OrderViewModel
import com.cylador.foodproapp.syvavia.ui.order.PickupTimeListener

import dagger.hilt.android.AndroidEntryPoint

import databinding.DialogFragmentOrderPickupTimeBinding
@AndroidEntryPoint
class PickupTimeFragment: PickupFragmentBase<DialogFragmentOrderPickupTimeBinding>()
{
    companion object
    {
        // Highest slider position; with the offset below, position 21 maps to 30.
        const val ADJUST_LIMIT_VALUE: Int = 21
        // The offset the view model adds to a slider position, and also the position used when no
        // minute is stored.
        const val ADJUST_MINUS_VALUE: Int = 9
    }

    override lateinit var binding: DialogFragmentOrderPickupTimeBinding

    /** Told the chosen minutes when the sheet is confirmed (the order screen's case 6). */
    @JvmField
    var cachedDialogListener: PickupTimeListener? = null
    /**
     * Shared with the activity, so the pickup minute read here is the order screen's own.
     */
    private val orderViewModelLazy = activityViewModels<OrderViewModel>(extrasProducer = { requireActivity().defaultViewModelCreationExtras })
    /**
     * Scoped to this fragment, so the slider state lives and dies with the sheet.
     */
    @JvmField val pickupViewModelLazy = viewModels<PickupTimeViewModel>(ownerProducer = { this })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DialogFragmentOrderPickupTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = pickupViewModelLazy.value
        binding.listener = this

        with(binding.timeSeek)
        {
            setPadding(0, 0, 0, 0)
            setPaddingRelative(0, 0, 0, 0)
            max = ADJUST_LIMIT_VALUE
            thumbOffset = 0
            setOnSeekBarChangeListener(PickupSeekBarListener(this@PickupTimeFragment))
        }

        // A stored minute moves the slider to its position (StampActionLambda case 28: minute - 9, clamped to 0..21); with none, the
        // slider is set to position 9, which maps to 18.
        orderViewModelLazy.value.pickupMinute.observe(viewLifecycleOwner, { time -> run {
            if(time != null) {
                com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda(28, this@PickupTimeFragment).invoke(time)
            } else {
                pickupViewModelLazy.value.selectedTimeStateView.value = ADJUST_MINUS_VALUE
            }
        }})

        // Observed so that the mediator keeps its source active
        pickupViewModelLazy.value.timeValueStateView.observe(viewLifecycleOwner, { })
    }
}
