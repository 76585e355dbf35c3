/*
 * Runs the order's point sheet: it binds this fragment's PointViewModel to the layout and hands
 * the point list to its adapter. The order view model's config, errors and point events, and its
 * own view model's data, go to PointObserver instances tagged by number. Row edits arrive through
 * chargePoint, which rewrites the benefit's point discounts, and through onPointSelected, which
 * refreshes one row. A layout listener added in onViewCreated posts a list redraw after each
 * layout pass, and onDestroyView removes it.
 */
package com.cylador.foodproapp.syvavia.ui.order.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.cylador.foodproapp.syvavia.ui.menu.detail.PointListAdapter
import com.cylador.foodproapp.syvavia.ui.order.OrderViewModel
import com.lantevik.utils.LLog
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigToggleCoroutine

import dagger.hilt.android.AndroidEntryPoint

import databinding.DialogFragmentOrderPointBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import model.PointItem

@AndroidEntryPoint
class PointFragment: PointFragmentBase<DialogFragmentOrderPointBinding>()
{
    override lateinit var binding: DialogFragmentOrderPointBinding
    /**
     * Shared with the activity, so the observed events come from the order screen's own view
     * model.
     */
    private val orderViewModelLazy = activityViewModels<OrderViewModel>(extrasProducer = { requireActivity().defaultViewModelCreationExtras })
    private val pointViewModelLazy = viewModels<PointViewModel>()
    @JvmField val pointAdapter = PointListAdapter(this)
    /**
     * Reads binding when it runs, so it is only valid while the view exists.
     */
    private val layoutAttached = Runnable { binding.pointList.invalidate() }

    @Volatile
    private var focusListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * The last selection job, cancelled before the next one starts.
     */
    private var pointJob: Job? = null

    fun getViewModel() = pointViewModelLazy.value

    // The members the sheet's binding (OrderPointBinding) and observers (PointObserver) call.
    /** Takes the order's answer (points used, the benefit) when the sheet's apply is tapped. */
    @JvmField var pendingOrderListener: Function2<Boolean, RcpBenefit, Unit>? = null
    /** The point switch's job ([ConfigToggleCoroutine] case 2); a new tap cancels the one still running. */
    @JvmField var pointToggleJob: Job? = null

    /** Closes the sheet. */
    fun E0() = dismiss()

    /**
     * A row's point ([PointInputViewHolder], PointBalanceBinding): the order uses [amount] of it (0:
     * none); the other points' uses stay, and the charge follows the benefit.
     */
    fun chargePoint(point: PointItem, amount: Int) {
        // With no benefit yet, the call returns without changing anything.
        val current = getViewModel().benefit.value ?: return
        // With discounts A: 500 and B: 200, amount 0 for A leaves [B: 200], and amount 300 gives
        // [B: 200, A: 300], so the changed point moves to the end.
        val others = current.pointDiscounts.filter { it.id != point.describe() }
        val next = RcpBenefit(current, pointDiscounts = if (amount > 0) others + PointDiscount(point, amount) else others)
        // Writes only on a real change, so observers of the benefit are not woken for an equal
        // value.
        if (next != current) getViewModel().benefit.value = next
    }

    /** The sheet can be cancelled only while the order's charge is not being computed. */
    fun I0(cancelable: Boolean) {
        isCancelable = cancelable
    }

    // Cancels the previous selection before handling the new one
    fun onPointSelected(point: PointItem, index: Int)
    {
        pointJob?.cancel()
        // lifecycleScope follows the fragment, not its view; the point is passed as the payload of
        // the row change.
        pointJob = lifecycleScope.launch {
            pointAdapter.notifyItemChanged(index, point)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = DialogFragmentOrderPointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()

        // Failures while unregistering are logged, not thrown, so the rest of the view teardown
        // still goes ahead.
        runCatching {
            focusListener?.let { listener ->
                binding.root.viewTreeObserver.removeGlobalOnLayoutListener(listener)
            }
            focusListener = null
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = getViewModel()
        binding.listener = this

        binding.pointList.adapter = pointAdapter

        runCatching {
            // A dead observer cannot take listeners, so none is recorded.
            if(binding.root.viewTreeObserver.isAlive)
            {
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                    ViewTreeObserver.OnGlobalLayoutListener {
                        // Posting defers the redraw until the current layout pass has finished.
                        binding.root.post(layoutAttached)
                    }.also { focusListener = it }
                )
            }
            else
                focusListener = null
        }.onFailure {
            LLog.e(it)
        }

        with(orderViewModelLazy.value) {
            // Each source gets its own PointObserver, told apart by the number; 1 to 5 follow the
            // order view model.
            appConfigData.observe(viewLifecycleOwner, PointObserver(this@PointFragment, 1))
            errorMessage.observe(viewLifecycleOwner, PointObserver(this@PointFragment, 2))
            eventPointMine.observe(viewLifecycleOwner, PointObserver(this@PointFragment, 3))
            eventPointExtra.observe(viewLifecycleOwner, PointObserver(this@PointFragment, 4))
            eventPointTotal.observe(viewLifecycleOwner, PointObserver(this@PointFragment, 5))
        }

        with(getViewModel())
        {
            // Cases 6, 7, 8 and 0 follow this sheet's own view model, all tied to the view
            // lifecycle so they stop with the view.
            dataCache.observe(viewLifecycleOwner, PointObserver(this@PointFragment, 6))
            adapterData.observe(viewLifecycleOwner, PointObserver(this@PointFragment, 7))
            changedSelectedAmount.observe(viewLifecycleOwner, PointObserver(this@PointFragment, 8))
            eventParticipated.observe(viewLifecycleOwner, PointObserver(this@PointFragment, 0))
        }
    }
}

/** [PointFragment.getViewModel] as the sheet's switch (ConfigToggleCoroutine case 2) reads it. */
val PointFragment.viewModel: PointViewModel
    get() = getViewModel()
