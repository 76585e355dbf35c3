package com.cylador.foodproapp.syvavia.ui.membership.stamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.StampCardBaseBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import com.lantevik.utils.LLog

/**
 * The membership tab's stamp page (GiftPagerAdapter's first page of the membership pager).
 * Written where its callers import it: the tree holds its Hilt base ([StampBaseFragment]), its
 * binding (`MembershipStampBinding` on `fragment_stamp`, which reads the stamp card from
 * [StampViewModel] and calls back into this fragment) and the Java helpers that read [binding],
 * but not the fragment itself.
 */
class StampFragment : StampBaseFragment() {

    /** The page's binding; the binding's and the helpers' Java read this field. */
    lateinit var binding: StampCardBaseBinding

    private val viewModel: StampViewModel by viewModels()

    /** The card's pages (GiftCardHistoryAdapter type 8), each a grid of its stamp slots (type 7). */
    @JvmField val historyAdapter = GiftCardHistoryAdapter(this, 8)

    /** Snaps the card's list to one page; [StampPageUpdater] reads the page shown from it. */
    @JvmField val snapHelper = PagerSnapHelper()

    /** The membership screen's view model (the pager's parent's), as [StampScrollRunnable] reads it. */
    @JvmField val membershipViewModel: Lazy<MembershipViewModel> = viewModels({ requireParentFragment() })

    /**
     * Posted when the membership pager shows this page ([StampPageUpdater]'s default kind): hides the
     * bottom bar on the page's scroll and asks the membership screen for a refresh while at the top.
     */
    @JvmField val refreshRunnable = StampScrollRunnable(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<StampCardBaseBinding>(inflater, R.layout.fragment_stamp, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.stampViewModel = viewModel
        binding.stampDetailViewModel = this
        // the stamp animation that fails to load is logged, as the binding's own load failures are
        binding.animationView.setFailureListener { LLog.e(it) }
        binding.listStamp.adapter = historyAdapter
        snapHelper.attachToRecyclerView(binding.listStamp)
        // the page swiped to selects its tab (the page dots), as the home paging cards' snap listener does
        binding.listStamp.addOnScrollListener(scroll.SnapScrollListener(snapHelper) { StampPageUpdater(this, 0).invoke(it) })
        // each new list of pages goes to the pages' adapter and gets one tab a page
        viewModel.events.observe(viewLifecycleOwner) { StampPageUpdater(this, 1).invoke(it) }
        // the membership pager's page: this one (0) shown again schedules [refreshRunnable]
        membershipViewModel.value.currentPage.observe(viewLifecycleOwner) { StampPageUpdater(this, 2).invoke(it) }
        binding.invalidateAll()
    }
}
