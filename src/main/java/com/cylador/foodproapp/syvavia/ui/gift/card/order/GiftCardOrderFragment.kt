package com.cylador.foodproapp.syvavia.ui.gift.card.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.dispatch.ItemClickListener
import androidx.viewpager2.widget.MarginPageTransformer as PageMarginTransformer
import c8.Tabs
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model.Contact
import app.dialog.showMessageDialog
import app.databinding.FragmentGiftCardOrderBinding
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderPaymentViewModel as GiftCardOrderViewModel
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter2 as GiftCardContentAdapter
import z6.LocationPermissions

/**
 * 기프트카드 주문 화면
 * @see BaseGiftCardOrderFragment
 */
@AndroidEntryPoint
internal class GiftCardOrderFragment : BaseGiftCardOrderFragment(), ItemClickListener {
    private var job: Job? = null

    private var contactJob: Job? = null

    lateinit var binding: FragmentGiftCardOrderBinding

    // 직접 추가하는 연락처에 붙는 일련번호 (Int.MAX_VALUE 에 닿으면 1 로 되돌림)
    @Volatile
    @JvmField var contactSequence = 1

    private val giftViewModel: GiftViewModel by activityViewModels()
    val viewModel: GiftCardOrderViewModel by viewModels()

    @JvmField val adapter = GiftCardOrderAdapter(this, 1)

    private val tabAdapter = GiftCardContentAdapter(0).apply {
        items = emptyList()
    }

    private val pagerAdapter = GiftCardOrderAdapter(this, 0)

    @JvmField val historyAdapter = GiftCardHistoryAdapter(this)

    // 페이지 변경 감지 리스너
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = app.lazy.PageChangeDispatcher(4, this)

    // 주소록 권한 요청
    private val resultLauncher = s_2(this, LocationPermissions.CONTACTS) { GiftCardOrderDataObserver(this, 5).invoke(it) }

    /**
     * All launchers are registered as property initializers, since Fragment result registration
     * must happen before the fragment is created.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GiftCardOrderResultCallback(this, 0))

    private val pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GiftCardOrderResultCallback(this, 1))

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GiftCardOrderResultCallback(this, 2))

    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GiftCardOrderResultCallback(this, 3))

    // The names the Java decompile's observers (GiftCardOrderDataObserver) give these

    /** The amount rows. */
    @JvmField val summaryAdapter = pagerAdapter
    /** The card designs' pages. */
    @JvmField val imageAdapter = tabAdapter
    /** The card types' rows. */
    @JvmField val contactAdapter = adapter
    /** The phone book's picker: a contact picked becomes a receiver (GiftCardOrderResultCallback kind 1). */
    @JvmField val contactPickerLauncher = pickLauncher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftCardOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 뷰모델 연결
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.handler = this

        // 어댑터 연결
        binding.receiverList.adapter = adapter
        // 뷰페이저 셋업
        binding.contentsPager.apply {
            isNestedScrollingEnabled = false
            // Margin comes from the dp_33 dimension, so neighbouring pages keep the same spacing
            // on every screen density.
            setPageTransformer(PageMarginTransformer(resources.getDimensionPixelSize(R.dimen.dp_33)))
            registerOnPageChangeCallback(onPageChangeCallback)
            adapter = tabAdapter
        }
        binding.contentsTab.adapter = pagerAdapter
        binding.recycler.adapter = historyAdapter

        // UI 토글 연결
        binding.check.isChecked = binding.toggle.isChecked()

        viewModel.detail.observe(viewLifecycleOwner) { }
        lifecycleScope.launch { viewModel.loadGiftCards() }
        viewModel.attach.observe(viewLifecycleOwner) { }
        viewModel.visible.observe(viewLifecycleOwner) { }
        viewModel.amount.observe(viewLifecycleOwner) { GiftCardOrderAdapter.`updateItemsAndSelectedItem$default`(pagerAdapter, null, it, 1) }
        // The amounts the back end offers, as the amount rows
        viewModel.amounts.observe(viewLifecycleOwner) { GiftCardOrderAdapter.`updateItemsAndSelectedItem$default`(pagerAdapter, it, null, 2) }
        // The type rows (the designs' categories) and the type picked, which filters the designs
        viewModel.cardTypes.observe(viewLifecycleOwner) { GiftCardOrderAdapter.`updateDivisionsAndSelected$default`(adapter, it, null, 2) }
        viewModel.selectedCategoryFlow.asLiveData().observe(viewLifecycleOwner) { GiftCardOrderDataObserver(this, 3).invoke(it) }
        viewModel.contacts.observe(viewLifecycleOwner) { if (historyAdapter.items != it) { historyAdapter.items = it; historyAdapter.notifyDataSetChanged() } }
        // The card designs as the pager's pages, opened on the design the gift screen was asked for ("ID")
        viewModel.designs.observe(viewLifecycleOwner) { GiftCardOrderDataObserver(this, 1).invoke(it) }
    }

    override fun onItemClick(data: Tabs) {
        // Navigation failures, such as a destination missing from the current graph, are logged
        // and the click is dropped instead of crashing.
        try {
            data.navigate(findNavController())
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /** 주소록 동기화 */
    fun loadContactsAsync(flag: Int) {
        // Cancels any sync still running so only the newest request updates the contact list.
        contactJob?.cancel()
        contactJob = lifecycleScope.launch { }
    }

    fun onAddContactClick(flag: Int) {
        runCatching {
            // 받는 사람은 최대 10명
            val contacts = viewModel.contacts.value
            // A null contact list counts as 0, so the first add is allowed; adding stops at 10
            // recipients.
            if ((contacts?.size ?: 0) >= 10) {
                requireContext().showMessageDialog(
                    message = getString(R.string.message_gift_card_order_max_contact),
                    cancelable = true
                )
                return
            }
            // Flag 0 adds an empty entry, 1 asks for contacts permission, 2 adds the signed-in
            // user's own number, and any other value does nothing.
            when (flag) {
                0 -> {
                    val viewModel = viewModel
                    val id = contactSequence + 1
                    // Ids run 2, 3, ... and when the next id would be Int.MAX_VALUE the stored
                    // counter returns to 1. That id is still used this time, so later ids restart
                    // from 2 and can repeat earlier ones.
                    contactSequence = if (id != Int.MAX_VALUE) id else 1
                    viewModel.addContact(Contact(id, "", ""))
                }

                1 -> resultLauncher.n(getString(R.string.message_permission_read_contacts))

                2 -> {
                    val viewModel = viewModel
                    val id = contactSequence + 1
                    contactSequence = if (id != Int.MAX_VALUE) id else 1
                    // The formatted number is shown, while the raw number from the user record is
                    // stored as the contact value.
                    val formatted = android.telephony.PhoneNumberUtils.formatNumber(viewModel.memberPhone, "KR") ?: viewModel.memberPhone
                    val phoneNumber = viewModel.memberPhone
                    this.viewModel.addContact(Contact(id, formatted, phoneNumber))
                }

                else -> return
            }
        }.onFailure { LLog.e(it) }
    }

    // The members the order screen's binding (GiftCardOrderBinding) calls

    /** The order job the purchase button starts (the binding cancels the one before). */
    @JvmField
    var orderJob: Job? = null

    /**
     * The identification screen (the binding's identify button): the fragment's third launcher, the one
     * left once the others' answers are matched; identified (OK), the page starts over (GiftCardOrderResultCallback case 2).
     */
    @JvmField
    val identificationLauncher = settingsLauncher

    // The names the Java decompile's callbacks and the coroutines of the order read

    /** The order's view model (GiftCardOrderResultCallback, GiftCardOrderPaymentCallback). */
    val contactViewModel: GiftCardOrderViewModel get() = viewModel

    /** The gift screen's view model (its loading), as SuspendTaskLambda case 1 and MultiActionCoroutine case 1 name it. */
    val mainViewModel: GiftViewModel get() = giftViewModel
    val sharedViewModel: GiftViewModel get() = giftViewModel

    /** The order's job (the payment page's opening, the order's placing after its payment). */
    @JvmField
    var loadJob: Job? = null

    /** The NICE payment page (its answer: GiftCardOrderResultCallback case 3). */
    val paymentLauncher get() = detailLauncher

    /** The order placed: the success screen (its OK answer opens the history tab, GiftCardOrderResultCallback case 0). */
    val successLauncher get() = launcher

    /**
     * The binding's name for [onAddContactClick]: its three texts under the receivers' list (clicks 3-5)
     * add a receiver typed in (0), one from the phone book (1) or the member's own number (2).
     */
    fun selectTab(index: Int) = onAddContactClick(index)

    /**
     * The purchase button on an order whose card is already paid ([cardId] the paid order's card,
     * e.g. after the back end refused it once): the order is placed with the back end again
     * (ActionCoroutine case 12, as the payment page's answer does).
     */
    fun purchaseCard(cardId: Int) {
        val insert = viewModel.orderInputFlow.value
        if (insert.cardId != cardId) return
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(block = app.coroutine2.ActionCoroutine(this, insert, null, 12))
    }
}
