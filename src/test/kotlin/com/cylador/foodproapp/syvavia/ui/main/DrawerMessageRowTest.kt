package com.cylador.foodproapp.syvavia.ui.main

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.creators.OrderItem
import app.dialog.CouponListView
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter
import messaging.FirebaseMessagingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main drawer's push message rows (GiftCardHistoryAdapter type 14, as MainActivity's drawer
 * builds it over the screen): MainActivity itself does not start yet (its tab graph), so a screen
 * of the same kinds, a BaseActivity that is a CouponListView, hosts the list.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerMessageRowTest {
    class Host : BaseActivity(), CouponListView {
        val opened = mutableListOf<OrderItem>()
        override fun hideProgress() {}
        override fun showCouponDetail(item: OrderItem) { opened += item }
    }

    private fun message(type: String?, state: String?, title: String) = OrderItem().also {
        it.type = type; it.state = state; it.title = title; it.date = "20261215 101500"
    }

    private fun row(host: Host, item: OrderItem): FirebaseMessagingViewHolder {
        val adapter = GiftCardHistoryAdapter(host)
        adapter.items = listOf(item)
        val holder = adapter.onCreateViewHolder(FrameLayout(host), adapter.getItemViewType(0)) as FirebaseMessagingViewHolder
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    private fun icon(holder: FirebaseMessagingViewHolder) =
        shadowOf((holder.binding.stateIconView as ImageView).drawable).createdFromResId

    /** A cancelled order's message shows its title and the cancel icon; its action hands it to the screen. */
    @Test
    fun anOrderStateMessageShowsItsStateAndOpens() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val item = message("STATE_CHANGE", "50", "주문이 취소되었습니다")
        val holder = row(host, item)
        assertEquals("주문이 취소되었습니다", (holder.binding.titleView as TextView).text.toString())
        assertEquals(R.drawable.icon_cancle_s, icon(holder))
        assertEquals(View.GONE, holder.binding.iconView.visibility)
        holder.binding.actionView.performClick()
        assertSame(item, host.opened.single())
    }

    /** A finished order gets the drink icon, a coupon the benefit icon; a message without a type shows no action. */
    @Test
    fun theIconFollowsTheKindOfMessage() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        assertEquals(R.drawable.icon_drink_s, icon(row(host, message("STATE_CHANGE", "30", "제작이 완료되었습니다"))))
        assertEquals(R.drawable.icon_point_s, icon(row(host, message("COUPON", null, "쿠폰이 발급되었습니다"))))
        val notice = row(host, message(null, null, "공지"))
        assertEquals(R.drawable.icon_arlam_s, icon(notice))
        assertEquals(View.GONE, notice.binding.actionView.visibility)
        notice.binding.rootLayout.performClick()
        assertEquals(0, host.opened.size)
    }
}
