/*
 * Lists the member's gift coupons from the activity-shared GiftCouponViewModel and opens a dialog
 * for each coupon action its adapter reports. The contacts flow runs in order: permissionRequest
 * asks for AppPermissions.contacts and passes the answer to openContacts, which launches the
 * phone-number picker through activityLauncher. onViewCreated binds the layout, copies the regular
 * switch into its checkbox and observes giftCoupons into the adapter. Screen records and dialog
 * openings log any Throwable instead of passing it on.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.gift.card.history.CouponRunAdapter
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.CouponFranchiseDialogFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuDialogFragment
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentGiftCouponRunBinding
import androidx.activity.result.contract.ActivityResultContracts
import giftrun.BaseGiftCouponRunFragment
import kotlinx.coroutines.Job
import javax.inject.Inject
import app.dialog.CouponActionListener
import repository.ScreenAnalyticsRepository
import common.AppPermissions

@AndroidEntryPoint class GiftCouponRunFragment : BaseGiftCouponRunFragment(), CouponActionListener {
    lateinit var binding: FragmentGiftCouponRunBinding
    val viewModel: GiftCouponViewModel by activityViewModels()
    /**
     * The adapter gets this fragment as its CouponActionListener, so a row's use or detail action
     * lands in onCouponUse or onCouponDetail.
     */
    @JvmField val adapter = CouponRunAdapter(this)
    /**
     * Both of these are registered at construction, since result callbacks must be registered
     * before the fragment is started; the contacts button asks for the contacts, then picks one.
     */
    @JvmField val permissionRequest =
        s_2(this, AppPermissions.contacts) { granted -> openContacts(granted) }
    @JvmField val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.dispatch5.MultiTaskCallback(11, this)::onActivityResult)
    private val menuListener: (Coupon) -> Unit = {}

    @Inject lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    @JvmField var scope: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGiftCouponRunBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // Sets the layout's vm variable, which also creates the shared view model on first
            // access.
            vm = this@GiftCouponRunFragment.viewModel
            fragment = this@GiftCouponRunFragment
        }

        // Adapter
        binding.listView.adapter = adapter

        // Initialize Data
        binding.checkBoxRegular.isChecked = binding.regularSwitch.isOn()

        // Record Screen
        recordScreen(false)

        // Observe Data
        viewModel.giftCoupons.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onResume() {
        // Record the screen again when it is resumed
        super.onResume()
        recordScreen(true)
    }

    override fun onCouponDetail(coupon: Coupon) {
        try {
            // The dialog is opened through childFragmentManager, so it is tied to this fragment.
            // The coupon goes in the arguments under "COUPON", while the listener is a lambda set
            // on the instance.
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
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onCouponUse(coupon: Coupon) {
        try {
            val fragmentManager = childFragmentManager
            // The franchise choice is handed to the shared view model, so any fragment of this
            // activity that observes it sees the result.
            val listener: (Coupon) -> Unit = { viewModel.onReceivedFranchiseResult(it) }
            CouponFranchiseDialogFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putParcelable("COUPON", coupon)
                }
            }.also {
                it.listener = listener
            }.also {
                it.show(fragmentManager, "COUPON_FRANCHISE_DIALOG_FRAGMENT")
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * The contacts asked for (the page's contacts button): once they may be read, the phone's
     * contacts open to pick the receiver's number (the decompiled GiftCouponRunCallback case 1).
     */
    private fun openContacts(granted: Boolean) {
        if (!granted) return
        try {
            // ACTION_PICK on the phone-number content URI lets the user pick one phone row. If no
            // app handles the intent, the ActivityNotFoundException thrown by launch is caught and
            // logged.
            activityLauncher.launch(Intent(Intent.ACTION_PICK).setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    private fun recordScreen(resume: Boolean) {
        try {
            screenAnalyticsRepository.send(ScreenAnalyticsLog.CouponGift, resume)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
