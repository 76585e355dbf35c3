/*
 * Shows the coupons to choose from for a gift, in a list fed by the activity-shared
 * GiftCouponViewModel, and opens a dialog for each coupon action the adapter reports back.
 * onViewCreated binds the layout, starts the coupon request and observes selectedCoupons, and
 * every new list goes to the adapter. Using a coupon opens the franchise dialog, and the coupon it
 * returns is handed to the view model. A coupon's detail opens the menu dialog. Screen records and
 * dialog openings log any Throwable rather than letting it escape.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.gift.card.order.CouponChoiceAdapter
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.CouponFranchiseDialogFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuDialogFragment
import com.lantevik.utils.LLog
import databinding.FragmentGiftCouponChoiceBinding
import giftchoice.BaseGiftCouponChoiceFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dialog.CouponActionListener
import repository.ScreenAnalyticsRepository

class GiftCouponChoiceFragment: BaseGiftCouponChoiceFragment(), CouponActionListener {
    lateinit var binding: FragmentGiftCouponChoiceBinding
    /**
     * Scoped to the activity, so this fragment and any other fragment in the same activity that
     * gets GiftCouponViewModel through activityViewModels share one instance and its coupon lists.
     */
    val viewModel: GiftCouponViewModel by activityViewModels()
    /**
     * The adapter gets this fragment as its CouponActionListener, so a row's use or detail action
     * calls onCouponUse or onCouponDetail below.
     */
    private val adapter = CouponChoiceAdapter(this)

    private val menuListener: (Coupon) -> Unit = {}

    @Inject lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    private fun recordScreen(resume: Boolean) {
        try {
            screenAnalyticsRepository.send(ScreenAnalyticsLog.SelectCouponGift, resume)
        } catch(e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftCouponChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // Record the screen again when it is resumed
        super.onResume()
        recordScreen(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // Creates the shared view model
            viewModel
            fragment = this@GiftCouponChoiceFragment
        }

        // Adapter
        binding.listView.adapter = adapter

        // This sends false and onResume sends true, so a first showing records twice: once when
        // the view is made, then once when the fragment resumes.
        recordScreen(false)

        // Observe Data
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, not the view's, so the request is cancelled
            // only when the fragment itself is destroyed, not when its view is.
            viewModel.requestCoupons()
        }

        viewModel.selectedCoupons.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onCouponUse(coupon: Coupon) {
        try {
            val fragmentManager = childFragmentManager
            val listener: (Coupon) -> Unit = { viewModel.onReceivedFranchiseResult(it) }
            CouponFranchiseDialogFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putParcelable("COUPON", coupon)
                }
            }.also {
                it.listener = listener
            }.also {
                // Shown through childFragmentManager, so the dialog belongs to this fragment. The
                // coupon travels in its arguments under "COUPON", while the listener, being a
                // lambda, is set directly on the instance.
                it.show(fragmentManager, "COUPON_FRANCHISE_DIALOG_FRAGMENT")
            }
        } catch(e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onCouponDetail(coupon: Coupon) {
        try {
            val fragmentManager = childFragmentManager
            val listener = menuListener
            CouponMenuDialogFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putParcelable("COUPON", coupon)
                }
            }.also {
                it.listener = listener
            }.also {
                it.show(fragmentManager, "COUPON_MENU_DIALOG_FRAGMENT")
            }
        } catch(e: Throwable) {
            LLog.e(e)
        }
    }

}
