/*
 * Shows one order's details inside HistoryDetailActivity and shares the activity's
 * HistoryDetailViewModel. onCreateView keeps the binding. onViewCreated binds the view model,
 * attaches adapters to the nested lists, and observes seven view-model values through
 * FragmentCallback kinds 1 to 7, scoped to the view lifecycle. callBranchStore reads the branch
 * phone number, requires every call permission, and then shows a confirm dialog whose yes handler
 * reaches launchIntent.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.bridge.PhoneUtils
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler
import com.lantevik.utils.LLog
import kotlinx.coroutines.Job
import app.dialog.DialogHelper
import app.databinding.FragmentHistoryDetailBinding
import z6.AddressHelper
import common.AppPermissions

class HistoryDetailFragment : HiltHistoryDetailFragment() {
    /**
     * activityViewModels returns the activity's own instance, so data loaded by the activity's
     * coroutines appears here without a second load.
     */
    val viewModel: HistoryDetailViewModel by activityViewModels()
    @JvmField var loadJob: Job? = null
    @JvmField var syncJob: Job? = null
    /**
     * binding is assigned in onCreateView and read in onViewCreated; reading it earlier throws.
     */
    lateinit var binding: FragmentHistoryDetailBinding
    @JvmField var items: List<Any?> = emptyList()
    /**
     * The adapters are created once per fragment and attached to each new view in onViewCreated.
     */
    @JvmField val orderAdapter = MakingsAdapter()
    @JvmField val itemAdapter = DetailListAdapter(3, false)
    @JvmField val extraAdapter = DetailListAdapter(5, false)
    @JvmField val historyAdapter = GiftCardHistoryAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentHistoryDetailBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewLifecycleOwner stops the bindings and observers when the view is destroyed, even if
        // the fragment itself is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.detailViewModel = viewModel
        binding.detailFragment = this

        binding.itemList.recyclerView.adapter = orderAdapter
        val itemBinding = binding.itemBinding
        itemBinding.run {
            // The favorite button takes the value once at setup and does not follow later changes.
            favoriteButton.isChecked = viewModel.value
            itemList.adapter = itemAdapter
            detailList.adapter = extraAdapter
        }
        binding.nameBinding.recyclerView.adapter = historyAdapter
        val brLiveData = viewModel.branchInfo
        // Each observed value gets its own FragmentCallback kind, so a single callback class
        // dispatches on the number.
        brLiveData.observe(viewLifecycleOwner, FragmentCallback(this, 1))
        val itemsStateFlow = viewModel.orders
        itemsStateFlow.observe(viewLifecycleOwner, FragmentCallback(this, 2))
        val errorState = viewModel.errorState
        errorState.observe(viewLifecycleOwner, FragmentCallback(this, 3))
        val loadingFlow = viewModel.cartRows
        loadingFlow.observe(viewLifecycleOwner, FragmentCallback(this, 4))
        val stateFlow = viewModel.ready
        stateFlow.observe(viewLifecycleOwner, FragmentCallback(this, 5))
        val observableFlag = viewModel.refreshRequested
        observableFlag.observe(viewLifecycleOwner, FragmentCallback(this, 6))
        val statusFlow = viewModel.statusState
        statusFlow.observe(viewLifecycleOwner, FragmentCallback(this@HistoryDetailFragment, 7))
    }

    private val permissionHelper = com.google.crypto.tink.internal.s_2(
        this,
        AppPermissions.call,
        FragmentCallback(this, 0)
    )

    fun callBranchStore() {
        try {
            val branch = viewModel.branchInfo.value
            // A missing branch or phone number becomes "", and if normalizing leaves nothing the
            // method returns with no prompt or dialog.
            val raw = branch?.branchTel ?: ""
            val number = PhoneUtils.normalizePhoneNumber(raw)
            if (number.isEmpty()) return
            val permissions = AppPermissions.call
            // At the first call permission not granted, the message goes to permissionHelper and
            // the method returns, so the dialog appears only when all are granted.
            for (p in permissions) {
                if (!AddressHelper.check(requireContext(), p)) {
                    val message = getString(R.string.message_permission_call)
                    permissionHelper.n(message)
                    return
                }
            }
            val ctx = requireContext()
            val msg = getString(R.string.message_call_phone_branch_store)
            val yes = getString(R.string.yes)
            val no = getString(R.string.no)

            // ActionHandler kind 7 receives the normalized number and this fragment, which it
            // later reaches through launchIntent.
            DialogHelper.showConfirmDialog(
                ctx, null, msg, yes, no, true, true,
                ActionHandler(number, this, 7)
            )
        } catch (e: Throwable) {
            // Any failure, including requireContext on a detached fragment, is only logged.
            LLog.e(e)
        }
    }

    /** The making include's pre-make push switch (HistoryDetailBinding9) runs one change at a time. */
    @JvmField
    var preMakingAlarmJob: Job? = null

    /** The store's call (ActionHandler case 7, the confirm dialog's yes) starts here. */
    fun launchIntent(intent: android.content.Intent) = startActivity(intent)
}
