package app.gift

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.databinding.GiftCardDetailBinding2
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A gift card's detail (GiftCardDetailActivity, opened with DETAIL_ORDER_ID after the app's start) against the TLV stand-in. */
@RunWith(RobolectricTestRunner::class)
class GiftCardDetailTest {
    private fun open(intro: android.app.Activity, detailId: Int): GiftCardDetailActivity {
        val intent = Intent(intro, GiftCardDetailActivity::class.java).putExtra("DETAIL_ORDER_ID", detailId).putExtra("ValueKey_BOOLEAN", true)
        return Robolectric.buildActivity(GiftCardDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun aReceivedCardsDetailAndAnUnknownOne() = withApp { server, intro ->
        // card 5103 from 박동료, opened from the gift screen's received tab
        val receivedAt = server.dateBack("gift_received", 5103, 5, 2)
        val gift = openGiftScreen(server, intro)
        val received = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardReceivedBinding2>(gift.cardTab(3, "GiftCardReceivedFragment").requireView())!!
        val list = received.cardList
        waitUntil { list.adapter!!.itemCount > 0 }
        com.cylador.foodproapp.syvavia.ui.membership.laidOut(list)
        val rows = (0 until list.adapter!!.itemCount).map { androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponCardBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!! }
        rows.single { it.couponItem!!.detailId == 51031 }.rootCard.performClick()
        val activity = Robolectric.buildActivity(GiftCardDetailActivity::class.java, shadowOf(gift).nextStartedActivity).setup().get()
        val binding = activity.binding as GiftCardDetailBinding2
        waitUntil { binding.textOrderNumber.text.toString() == "900051031" }
        assertEquals("박동료", binding.textCode.text.toString())
        assertEquals("시바비아 기프트카드", binding.textProductName.text.toString())
        assertEquals("20,000", binding.textDate.text.toString().filter { it.isDigit() || it == ',' })
        assertEquals("받은 날짜", binding.textDateLabel.text.toString())
        assertEquals(java.text.SimpleDateFormat("yyyy.MM.dd HH:mm", java.util.Locale.KOREA).format(receivedAt), binding.textExpiration.text.toString())
        // the sender's message stands in the message box, line by line
        waitUntil { activity.qrAdapter.items == listOf("수고했어") }
        // and the box shows it (its list had no layout manager: it laid out no line, the box stayed empty)
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        assertTrue(com.cylador.foodproapp.syvavia.ui.membership.texts(binding.list).contains("수고했어"))
        assertEquals(android.view.View.VISIBLE, binding.layoutUsage.visibility)
        // the card's picture, which no code sets, is a placeholder card (it was 0px high); the guide line above the notice has its words (it was empty)
        val picture = binding.root.findViewById<android.widget.ImageView>(R.id.gift_card)
        assertEquals(true to picture.resources.getDimensionPixelSize(R.dimen.dp_180), (picture.isShown && picture.drawable != null) to picture.height)
        assertEquals("기프트카드 사용 및 유효기간 안내", binding.root.findViewById<android.widget.TextView>(R.id.text_guide_use_and_expiration).text.toString())
        // the notice (유의사항) shows its six lines, a dot and its words each (they were gone: it opened onto nothing);
        // its fold closes and opens again onto them
        val dots = listOf(R.id.text_dot_01, R.id.text_dot_02, R.id.text_dot_03, R.id.text_dot_04, R.id.text_dot_05, R.id.text_dot_06)
        fun notice(): List<String> {
            com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
            return dots.map { binding.root.findViewById<android.view.View>(it).parent as android.view.ViewGroup }
                .filter { it.isShown && it.height > 0 }.map { com.cylador.foodproapp.syvavia.ui.membership.texts(it).joinToString(" ") }
        }
        fun tapFold() { binding.checkbox.performClick(); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)) }
        assertEquals(6, notice().count { it.startsWith("· ") && it.length > 10 })
        tapFold()
        assertEquals(false to emptyList<String>(), binding.checkbox.isChecked to notice())
        tapFold()
        assertTrue(binding.checkbox.isChecked)
        assertEquals("· " + activity.getString(R.string.message_gift_card_notice_02), notice()[1])
        // a usable card can be registered as points; its buttons and the notice's fold are 48dp high (they were 44dp)
        assertTrue(binding.buttonRegister.isEnabled)
        assertEquals(List(3) { true }, listOf(binding.buttonCopy, binding.buttonRegister, binding.checkbox).map { it.height >= 48 * it.resources.displayMetrics.density })
        // the gift code's QR image is drawn
        waitUntil { activity.qrBitmap != null }
        assertEquals("900051031", activity.qrContent)
        assertTrue((binding.icon.drawable as android.graphics.drawable.BitmapDrawable).bitmap === activity.qrBitmap)

        // the save button (이미지 저장; it said 번호 복사, which it never did) writes the card as an image of its size to the shared pictures
        assertEquals(activity.getString(com.cylador.foodproapp.syvavia.R.string.word_save_gift_card), binding.buttonCopy.text.toString())
        binding.buttonCopy.performClick()
        val saved = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "gift_card_900051031.png")
        waitUntil { saved.length() > 0 }
        val image = android.graphics.BitmapFactory.decodeFile(saved.path)
        assertEquals(binding.container.width to binding.container.height, image.width to image.height)

        // the gift code's copy reads 번호 복사, 48dp high (it was the date row, with no word): a member's tap copies the code
        assertEquals(listOf(activity.getString(R.string.word_copy_gift_code)), com.cylador.foodproapp.syvavia.ui.membership.texts(binding.layoutDate))
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(binding.layoutDate)
        assertTrue(binding.layoutDate.height >= 48 * binding.layoutDate.resources.displayMetrics.density)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("900051031", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // back closes the screen
        binding.buttonBack.performClick()
        assertTrue(activity.isFinishing)

        // no such card (a detail asked by its id): the detail stays empty
        val unknown = open(intro, 99999)
        val empty = unknown.binding as GiftCardDetailBinding2
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("", empty.textOrderNumber.text.toString())
        assertFalse(empty.buttonRegister.isEnabled)
        assertEquals(null, unknown.qrBitmap)
        assertEquals(android.view.View.GONE, empty.layoutUsage.visibility)
    }

    /** A usable received card registered as points (its register button, then the registration screen) is used: opened again, it offers no register. */
    @Test
    fun aCardRegisteredAsPointsIsUsed() = withApp { server, intro ->
        val detail = open(intro, 51031)
        val card = detail.binding as GiftCardDetailBinding2
        waitUntil { card.buttonRegister.isEnabled }
        card.buttonRegister.performClick()
        val register = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        (register.binding as app.databinding.PointRegisterBinding2).apply { executePendingBindings() }.textHelpSecond.performClick()
        waitUntil { server.registeredPointCards == setOf("900051031") }

        val again = open(intro, 51031)
        val shown = again.binding as GiftCardDetailBinding2
        waitUntil { shown.textOrderNumber.text.toString() == "900051031" }
        assertEquals("사용완료", again.viewModel.giftOrder.value!!.stateName)
        assertFalse(shown.buttonRegister.isEnabled)
    }
}
