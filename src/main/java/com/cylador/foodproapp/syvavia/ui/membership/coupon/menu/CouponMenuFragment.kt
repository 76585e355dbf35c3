package com.cylador.foodproapp.syvavia.ui.membership.coupon.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter
import app.databinding.CouponMenuBinding

class CouponMenuFragment : MenuHiltFragment() {

    private lateinit var binding: CouponMenuBinding

    /** Told which of the coupon's menus is picked (CouponMenuItemBinding). */
    @JvmField var menuListener: MenuListener? = null

    /** Set by the coupon page (CouponFragment), whose coupons it reloads (its onRefresh). */
    @JvmField var refreshListener: app.dialog.CouponRefreshListener? = null

    /** Told which of the coupon's divisions is picked (CouponMenuItemBinding2). */
    @JvmField var factoryCache: MenuListener? = null
    private val viewModel: CouponMenuViewModel by viewModels()
    /**
     * Built at construction, so the same adapter instance survives view recreation while the
     * fragment lives.
     */
    @JvmField
    val couponAdapter: HomeSectionAdapter = HomeSectionAdapter(this@CouponMenuFragment)

    override fun getDialogHeight(): Int {
        return getResources().getDimensionPixelSize(R.dimen.dp_330);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CouponMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        // Needed so LiveData bound in the layout updates with this view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        with(binding) {
            couponList.adapter = couponAdapter
            // Tapping the empty-state text closes the dialog.
            emptyText.setOnClickListener {
                dismiss()
            }
        }

        viewModel.joinApplyItems.observe(
            viewLifecycleOwner
        ) {
            couponAdapter.submitList(it)
        }
        viewModel.joinApplyItemDivisions.observe(
            viewLifecycleOwner
        ) {
            // The divisions go to the adapter (its footer rows below the menus), the items kept.
            MenuListConsumer(this, 1).invoke(it)
        }
    }

    /** Set by the gift coupon screens, which only show the coupon's menus and take no pick from them. */
    var listener: ((com.cylador.foodproapp.syvavia.data.membership.Coupon) -> Unit)? = null
}
