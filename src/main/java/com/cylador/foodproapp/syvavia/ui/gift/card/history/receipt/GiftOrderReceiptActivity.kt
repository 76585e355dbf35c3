package com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt

import android.os.Bundle
import androidx.activity.viewModels
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter
import com.google.crypto.tink.internal.s_2
import dagger.hilt.android.AndroidEntryPoint
import k7.BaseActivity
import kotlinx.coroutines.Job
import app.databinding.ActivityGiftOrderReceiptBinding
import z6.LocationPermissions

/**
 * 기프트카드 주문 내역 - 영수증 화면
 * @see BaseActivity
 */
@AndroidEntryPoint
class GiftOrderReceiptActivity : BaseActivity() {
    companion object {
        const val INITIAL_TAB = 0
    }

    lateinit var binding: ActivityGiftOrderReceiptBinding

    @JvmField var job: Job? = null

    // 뷰 모델 정의
    val viewModel: GiftOrderReceiptViewModel by viewModels()

    // 리사이클러뷰 어댑터 정의
    @JvmField val adapter = DetailListAdapter(1, false).apply {
        items = emptyList<Any>()
    }

    /**
     * Created as a property initializer so the registration happens before the activity is
     * started; granted, the receipt is saved as a picture (GiftOrderReceiptObserver's default kind).
     */
    @JvmField val resultLauncher = s_2(this, LocationPermissions.RECEIPT) { GiftOrderReceiptObserver(this, 1).invoke(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBinding 설정
        binding = ActivityGiftOrderReceiptBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@GiftOrderReceiptActivity
            viewModel = this@GiftOrderReceiptActivity.viewModel
            handler = this@GiftOrderReceiptActivity
        }
        setContentView(binding.root)

        binding.detail.adapter = adapter
        // Each new list replaces the adapter items wholesale, so the receipt rows always mirror
        // the latest value from the view model.
        viewModel.detail.observe(this) {
            GiftOrderReceiptObserver(this, 0).invoke(it)
        }
    }
}
