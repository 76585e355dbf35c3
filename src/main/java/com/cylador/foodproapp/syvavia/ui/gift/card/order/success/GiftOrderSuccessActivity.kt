package com.cylador.foodproapp.syvavia.ui.gift.card.order.success

import android.content.Intent
import android.os.Build
import android.os.Bundle
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert
import com.cylador.foodproapp.syvavia.databinding.ActivityGiftOrderSuccessBinding
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftOrderSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityGiftOrderSuccessBinding

    init {
        // The screen's injection (its component checked as the screen's entry point)
        addOnContextAvailableListener(b8.ActivityInjector(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ActivityGiftOrderSuccessBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@GiftOrderSuccessActivity
            binding = this

            // The buttons' actions (b8.GiftOrderSuccessClickListener): the sent gifts (OK, the order page's
            // history tab), back (cancelled), confirm (the main screen's home tab)
            titleText.setOnClickListener(b8.GiftOrderSuccessClickListener(this@GiftOrderSuccessActivity, 1))
            dividerView.setOnClickListener(b8.GiftOrderSuccessClickListener(this@GiftOrderSuccessActivity, 0))
            actionButton.setOnClickListener(b8.GiftOrderSuccessClickListener(this@GiftOrderSuccessActivity, 2))
        }.root)

        showGiftOrderMessage(intent)
    }

    /**
     * An intent delivered to an already running instance replaces the subtitle too, not only the
     * first launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showGiftOrderMessage(intent)
    }

    private fun showGiftOrderMessage(intent: Intent?) {
        try {
            if (intent == null) return
            // API 33 added the typed getParcelableExtra overload; older releases only have the
            // deprecated generic one.
            val giftOrder = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("GIFT_ORDER_INSERT", GiftOrderInsert::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<GiftOrderInsert>("GIFT_ORDER_INSERT")
            } ?: return
            // More than one receiver is shown as a count, otherwise the single name
            val receiveCount = giftOrder.joinReceiveNames.split(",").mapNotNull {
                // Blank entries from stray or trailing commas are dropped, so "A, ,B," counts as
                // two receivers.
                it.trim().takeIf(String::isNotEmpty)
            }.let {
                // If no name is left, the string argument is empty rather than null.
                if (it.size > 1) "총 ${it.size}분" else it.firstOrNull().orEmpty()
            }
            binding.setText(getString(R.string.message_success_gift_order_insert, receiveCount))
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    // The class constant the buttons' listener (b8.GiftOrderSuccessClickListener) reads
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
