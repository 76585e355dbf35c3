package app.gift

import android.content.Intent
import app.databinding.GiftCardOrderBinding
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment
import com.cylador.foodproapp.syvavia.ui.gift.card.order.success.GiftOrderSuccessActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity

/** The gift screen (GiftActivity, opened as the main screen opens it) after the app's start: its first page orders a gift card. */
@RunWith(RobolectricTestRunner::class)
class GiftActivityTest {
    @Test
    fun theGiftScreenOpensOnTheGiftCardOrder() = withApp { server, intro ->
        val activity = openGiftScreen(server, intro)
        // the screen's two tabs show their pages' words: the gift cards' (page 0), the gift menus' (page 1)
        val tabs = activity.binding.tabLayout
        assertEquals(listOf("금액권", "교환권"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // page 0 is the gift card tabs, whose graph starts on ordering a card
        val order = activity.orderPage()
        val binding = order.binding as GiftCardOrderBinding
        waitUntil { binding.purchaseButton.text.toString() == "결제하기" }
        // the order tab of the strip is the one shown; nothing chosen yet, so the pay button is off
        assertTrue((binding.footerBinding.root as android.view.ViewGroup).getChildAt(1).let { it as android.widget.CheckedTextView }.isChecked)
        assertFalse(binding.purchaseButton.isEnabled)
        // its choices are 48dp high (not their words' 21dp), and the pay choices, the notice's fold and the agreement show a
        // mark as they stand (they looked the same checked or not): the card, the notice open; then the easy pay, the notice shut, agreed
        // and so are the guide's link (기프트카드 안내, 22dp) and the design categories (전체, 축하, ..., 34dp drawn, whatever their words' height)
        val categories = binding.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_amount)
        waitUntil { categories.adapter!!.itemCount == 4 }
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        val choices = listOf(binding.tabOneText, binding.tabTwoText, binding.tabThreeText, binding.noticeCheck, binding.optionTwo, binding.optionOne, binding.identificationButton, binding.agreeCheck,
            binding.dialogButton)
        assertEquals(List(9) { true }, choices.map { it.height >= 48 * it.resources.displayMetrics.density })
        assertEquals(List(4) { true }, (0 until categories.childCount).map { categories.getChildAt(it).minimumHeight >= 48 * categories.resources.displayMetrics.density })
        val marks = listOf(binding.noticeCheck, binding.optionTwo, binding.optionOne, binding.agreeCheck)
        val shown = marks.map { it.checkMarkDrawable?.current }
        assertEquals(listOf(true, false, true, false), marks.map { it.isChecked })
        // the notice, open, shows its seven lines, a dot and its words each (they were empty: it opened onto nothing)
        assertEquals(List(7) { true }, (0 until 7).map { (binding.layoutNotice.getChildAt(0) as android.view.ViewGroup).getChildAt(it) }
            .map { it.isShown && it.height > 0 && com.cylador.foodproapp.syvavia.ui.membership.texts(it).joinToString(" ").matches(Regex("· .{10,}")) })
        // its guide (기프트카드 안내) opens onto its three steps and two explanations (they were empty); its OK closes it
        binding.dialogButton.performClick()
        val guide = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(List(5) { true }, listOf(R.id.text_title_01, R.id.text_title_02, R.id.text_title_03, R.id.text_explain_01, R.id.text_explain_02)
            .map { guide.findViewById<android.widget.TextView>(it).let { text -> text.isShown && text.length() > 10 } })
        guide.findViewById<android.view.View>(R.id.btn_close).performClick()
        assertFalse(guide.isShowing)
        binding.optionTwo.performClick()
        binding.optionOne.performClick()
        binding.agreeCheck.performClick()
        waitUntil { marks.map { it.isChecked } == listOf(false, true, false, true) }
        assertEquals(List(4) { true }, marks.zip(shown).map { (mark, before) -> before != null && mark.checkMarkDrawable!!.current !== before })

        // the member's own number as a receiver: the receivers' list shows
        intro.appRepository.orderRepository.phoneNumberFlow.value = "01012345678"
        assertEquals(android.view.View.GONE, binding.recyclerView.visibility)
        binding.tabThreeText.performClick()
        waitUntil { order.viewModel.contacts.value!!.size == 1 }
        assertEquals("01012345678", order.viewModel.contacts.value!![0].phone)
        waitUntil { binding.recyclerView.visibility == android.view.View.VISIBLE }

        // the header's back closes the screen
        activity.findViewById<android.view.View>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }

    /** The member identifies from the order page (its identify button, the identification screen answering OK): the page starts over. */
    @Test
    fun identifyingFromTheOrderPageStartsItOver() = withApp { server, intro ->
        val activity = openGiftScreen(server, intro)
        val screen = activity.orderPage()
        val binding = screen.binding as GiftCardOrderBinding
        // 30,000 (its row) for the member's own number: the pay button counts them
        val amounts = binding.contentsTab
        waitUntil { amounts.adapter?.itemCount == 3 }
        amounts.measure(android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.AT_MOST))
        amounts.layout(0, 0, 2000, amounts.measuredHeight)
        ((amounts.findViewHolderForAdapterPosition(1)!!.itemView as android.view.ViewGroup).getChildAt(0)).performClick()
        intro.appRepository.orderRepository.phoneNumberFlow.value = "01012345678"
        binding.tabThreeText.performClick()
        waitUntil { binding.purchaseButton.text.toString() == "총 30,000원 결제하기(30,000원*1장)" }
        binding.identificationButton.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        app.point.identifyFrom(activity, shadowOf(activity).nextStartedActivityForResult.intent, "DI-0001")
        // identified, the page's opening time is stamped again (GiftCardOrderResultCallback case 2): amount and receivers cleared
        waitUntil { binding.purchaseButton.text.toString() == "결제하기" && screen.viewModel.contacts.value!!.isEmpty() }
        assertEquals("DI-0001", intro.appRepository.orderRepository.historyState.value)
    }

    /**
     * A gift card design tapped on the home (its footer's cards) opens the gift screen's order on that
     * design: the designs are the pager's pages, that one shown, and the request is then forgotten.
     */
    @Test
    fun aDesignTappedOnTheHomeOpensTheOrderOnThatDesign() = com.cylador.foodproapp.syvavia.ui.membership.withStandInApp { server, intro ->
        val activity = openFromHome(server, intro) { _, host ->
            val home = host.childFragmentManager.primaryNavigationFragment!!
            var cards = emptyList<app.databinding.HomeItemBinding>()
            waitUntil {
                com.cylador.foodproapp.syvavia.ui.membership.laidOut(home.requireView())
                cards = com.cylador.foodproapp.syvavia.ui.membership.allBindings(home.requireView()).filterIsInstance<app.databinding.HomeItemBinding>()
                cards.size == 3
            }
            // "고마워요", the second design
            cards[1].card.performClick()
        }
        val order = activity.orderPage()
        val pager = (order.binding as GiftCardOrderBinding).pager
        waitUntil { pager.adapter!!.itemCount == 3 && pager.currentItem == 1 }
        assertEquals(listOf(1, 2, 3), order.imageAdapter.items.map { (it as app.creators.GiftCard).id })
        assertEquals(0, order.mainViewModel.selectedCardId.value)
    }

    /** The point page's gift button asks for no design: the order opens on the first, whatever the designs' ids. */
    @Test
    fun thePointPagesGiftButtonOpensTheOrderOnTheFirstDesign() = withApp { server, intro ->
        server.tables["gift_message_card"] = mutableListOf(mutableListOf("1", "생일 축하해", "", "축하"), mutableListOf("6", "고마워요", "", "감사"))
        val activity = openFromHome(server, intro) { _, host ->
            host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(R.id.tab_membership).performClick()
            waitUntil { (host.childFragmentManager.primaryNavigationFragment as? com.cylador.foodproapp.syvavia.ui.membership.MembershipFragment)?.view != null }
            val membership = host.childFragmentManager.primaryNavigationFragment!!
            androidx.databinding.DataBindingUtil.getBinding<app.databinding.MainActivityBinding>(membership.requireView())!!.tabs.getTabAt(2)!!.select()
            waitUntil { membership.childFragmentManager.fragments.any { it is com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment && it.view != null } }
            val page = membership.childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment>().single()
            (page.binding as app.databinding.PointFragmentBindingImpl).giftButton.performClick()
        }
        val pager = (activity.orderPage().binding as GiftCardOrderBinding).pager
        waitUntil { pager.adapter!!.itemCount == 2 }
        assertEquals(0, pager.currentItem)
    }

    /** Once the contacts are allowed (after the explanation the system asks for), the phone book's picker opens and the contact picked becomes a receiver. */
    @Test
    fun aContactPickedFromThePhoneBookBecomesAReceiver() = withApp { server, intro ->
        val contacts = android.Manifest.permission.READ_CONTACTS
        val activity = openGiftScreen(server, intro)
        val order = activity.orderPage()
        // the system wants the permission explained first: the explanation's OK (DialogClickHandler 1, SwitchTask 0) asks for it
        shadowOf(intro.application).denyPermissions(contacts)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(contacts, true)
        (order.binding as GiftCardOrderBinding).tabTwoText.performClick()
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(contacts), request.requestedPermissions.toList())
        shadowOf(intro.application).grantPermissions(contacts)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.intent.data)
        Robolectric.setupContentProvider(PhoneBook::class.java, android.provider.ContactsContract.AUTHORITY)
        val picked = android.net.Uri.withAppendedPath(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitUntil { order.viewModel.contacts.value?.size == 1 }
        assertEquals("김민지" to "01055556666", order.viewModel.contacts.value!![0].let { it.name to it.phone })
    }

    /** The phone book with one contact, answering the picker's row as the contacts provider does. */
    class PhoneBook : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
            android.database.MatrixCursor(projection).apply { addRow(arrayOf("김민지", "010-5555-6666")) }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun theHistoryTabListsTheMembersGiftCardOrders() = withApp { server, intro ->
        val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.KOREA)
        fun daysAgo(days: Int) = format.format(java.util.Date(System.currentTimeMillis() - days * 86_400_000L))
        fun order(id: Int, amount: Int, status: String, date: String) =
            mutableListOf("$id", "시바비아 기프트카드", "$amount", "1", "0", "7$id", "1", status, date, "")
        server.tables["gift_sent"] = mutableListOf(order(6101, 30000, "사용가능", daysAgo(2)), order(6102, 10000, "사용완료", daysAgo(5)),
            order(6103, 20000, "취소", daysAgo(9)), order(6001, 5000, "사용완료", daysAgo(70)))
        val activity = openGiftScreen(server, intro)
        // the tab strip's third tab opens the orders the member placed
        val history = activity.cardTab(5, "GiftCardHistoryFragment")
        val list = findList(history.requireView() as android.view.ViewGroup)
        // the last month's orders, each row with its goods and status
        waitUntil { list.adapter!!.itemCount == 3 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        val first = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderItemBinding>(row.itemView)!!
        assertEquals("30,000 포인트 상품권 1장", first.balanceText.text.toString())
        assertEquals("사용가능", first.amountText.text.toString())
        // a row opens its order (GiftOrderIdActivity)
        first.cardView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity::class.java.name, opened.component!!.className)
        assertEquals(6101, opened.getIntExtra("ORDER_ID", 0))

        // the period picker's answer (the last year) brings the older order too
        val duration = findPeriod(history.requireView() as android.view.ViewGroup)
        // (a tap of at least 48dp high, whatever its word's height: drawn, it was 21dp)
        assertEquals(true, duration.minimumHeight >= 48 * duration.resources.displayMetrics.density)
        duration.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val picker = history.childFragmentManager.findFragmentByTag("DURATION_DIALOG_FRAGMENT")
            as com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment
        picker.componentManager2.invoke(com.cylador.foodproapp.syvavia.data.common.Duration.of(10))
        waitUntil { list.adapter!!.itemCount == 4 }
        assertEquals("1년", duration.text.toString())
        // a status picked from the dropdown keeps that status's orders, and the dropdown shows it
        @Suppress("UNCHECKED_CAST")
        (history as app.dialog.ValueListener<giftcard.GiftCardFilter>).onValueChanged(giftcard.GiftCardFilter.사용완료)
        waitUntil { list.adapter!!.itemCount == 2 }
        val spinner = history.javaClass.getMethod("getSpinner").invoke(history) as com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner<*>
        waitUntil { spinner.selectedItem == giftcard.GiftCardFilter.사용완료 }
    }

    /**
     * The member, identified, opens the gift screen and orders the second design's 30,000 card for [receiverTyped]'s
     * name and number (김민지, 010-5555-6666) from 홍길동 (no sender's name is refused first); confirmed, the NICE payment page
     * opens: the screen, that page's request and its payment number.
     */
    private fun orderACard(server: standin.tlv.TlvStandInServer, intro: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity,
                           receiverTyped: Pair<String, String> = "김민지" to "010-5555-6666"): Triple<GiftActivity, org.robolectric.shadows.ShadowActivity.IntentForResult, Int> {
        intro.appRepository.orderRepository.historyState.value = "DI-0001"
        val activity = openGiftScreen(server, intro)
        val screen = activity.orderPage()
        val binding = screen.binding as GiftCardOrderBinding
        // the back end's card designs and amounts: the second design, 30,000 (its row), to a receiver typed in
        val amounts = binding.contentsTab
        waitUntil { screen.viewModel.designs.value?.size == 3 && amounts.adapter?.itemCount == 3 }
        // the type rows: every design, then the designs' categories; a type shows its designs alone (the decompiled
        // a3.k_2 case 15, which GiftCardOrderCallback kind 1 launches, filters them into filteredCards)
        val types = binding.receiverList
        waitUntil { types.adapter?.itemCount == 4 }
        types.measure(android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.AT_MOST))
        types.layout(0, 0, 2000, types.measuredHeight)
        fun type(position: Int) = types.findViewHolderForAdapterPosition(position)!!.itemView as android.widget.CheckedTextView
        assertEquals(listOf("전체", "축하", "감사", "응원"), (0..3).map { type(it).text.toString() })
        assertTrue(type(0).isChecked)
        type(2).performClick()
        waitUntil { screen.viewModel.designs.value?.map { it.cardName } == listOf("고마워요") }
        assertTrue(type(2).isChecked && !type(0).isChecked)
        type(0).performClick()
        waitUntil { screen.viewModel.designs.value?.size == 3 }
        // the second design's page
        binding.pager.currentItem = 1
        waitUntil { screen.viewModel.selectedDesignIndex.value == 1 }
        amounts.measure(android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.AT_MOST))
        amounts.layout(0, 0, 2000, amounts.measuredHeight)
        val row = (amounts.findViewHolderForAdapterPosition(1)!!.itemView as android.view.ViewGroup).getChildAt(0) as android.widget.CheckedTextView
        assertEquals("3만원", row.text.toString())
        row.performClick()
        waitUntil { row.isChecked }
        // the amount reaches the pay button's label through GiftCardOrderCallback kind 2 (no receiver yet)
        waitUntil { binding.purchaseButton.text.toString().contains("원*0장") }
        binding.tabOneText.performClick()
        val receivers = binding.recyclerView
        waitUntil { receivers.adapter?.itemCount == 1 }
        receivers.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.AT_MOST))
        receivers.layout(0, 0, 1080, receivers.measuredHeight)
        val receiver = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardContactBinding>(receivers.findViewHolderForAdapterPosition(0)!!.itemView)!!
        receiver.nameInput.setText(receiverTyped.first)
        receiver.phoneInput.setText(receiverTyped.second)
        binding.editMessage.setText("생일 축하해")
        binding.agreeCheck.performClick()
        waitUntil { binding.purchaseButton.isEnabled }
        // the receiver typed reaches it through kind 4 (launchRefresh: GalleryPositionWork kind 2 writes the total, the amount and the cards)
        assertEquals("총 30,000원 결제하기(30,000원*1장)", binding.purchaseButton.text.toString())

        // no sender's name: refused
        binding.purchaseButton.performClick()
        assertEquals("보내는 분의 이름을 입력해 주세요.", com.cylador.foodproapp.syvavia.ui.membership.alertOver(null))
        binding.editNumber.setText("홍길동")

        // the confirmation, then the NICE payment page opens in the web screen
        binding.purchaseButton.performClick()
        var confirm: android.app.Dialog? = null
        waitUntil { confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog(); confirm?.isShowing == true }
        val asked = com.cylador.foodproapp.syvavia.ui.membership.texts(confirm!!.window!!.decorView)
        assertTrue(asked.toString(), asked.contains("${receiverTyped.first}님에게 30,000P 선물"))
        click(confirm!!.window!!.decorView, "결제하기")
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val page = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebActivity::class.java.name, page.intent.component!!.className)
        val number = Regex("reqno=(\\d+)").find(page.intent.getStringExtra("URL")!!)!!.groupValues[1].toInt()
        return Triple(activity, page, number)

    }

    /** The payment page's answer for payment [number] of 30,000. */
    private fun answer(number: Int) = Intent().putExtra("ValueKey_BOOLEAN", true).putExtra("NICE_GIFT_PAYMENT", NiceGiftPayment(number, 30000, 3001, ""))

    @Test
    fun aGiftCardIsBoughtOnceItsPaymentIsPaid() = withApp { server, intro ->
        val (activity, page, number) = orderACard(server, intro)
        val binding = activity.orderPage().binding as GiftCardOrderBinding
        val answer = answer(number)
        // its answer before the payment is paid places nothing
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, answer)
        assertEquals("결제가 완료되지 않았습니다", com.cylador.foodproapp.syvavia.ui.membership.alertOver(null))
        assertTrue(server.rows("gift_sent").none { it[5].trim() == "$number" })
        // paid, pay places the order of that payment and the success screen opens
        server.setPaid(number)
        binding.purchaseButton.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val success = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(GiftOrderSuccessActivity::class.java.name, success.component!!.className)
        val placed = success.getParcelableExtra<GiftOrderInsert>(GiftOrderInsert.KEY)!!
        // the receivers are joined by ValueMapper's decompiled f (kinds 2 and 3: each name, each number, with its comma)
        assertEquals(listOf(2, 30000, 1, number, "홍길동", "생일 축하해", "김민지,", "01055556666,"),
            listOf(placed.messageId, placed.giftAmount, placed.giftCount, placed.cardId, placed.sendName, placed.message,
                placed.joinReceiveNames, placed.joinReceivePhones))
        val sent = server.rows("gift_sent").single { it[5].trim() == "$number" }
        assertEquals(listOf("30000", "1"), listOf(sent[2], sent[3]))
        // the success screen names the receiver; its confirm closes it
        val done = Robolectric.buildActivity(GiftOrderSuccessActivity::class.java, success).setup().get()
        val message = androidx.databinding.DataBindingUtil.getBinding<app.databinding.HistoryHeaderBinding>(done.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil { message.mboundView1.text.toString() == "김민지님에게 선물을 보냈습니다." }
        message.actionButton.performClick()
        assertTrue(done.isFinishing)
    }

    /**
     * A card the member buys for his own number is among the gifts he received (the received tab), from the sender
     * he gave, and its detail's "register as points" makes its 30,000 his points.
     */
    @Test
    fun aCardBoughtForTheMembersOwnNumberIsReceivedAndRegisteredAsPoints() = withApp { server, intro ->
        val (activity, page, number) = orderACard(server, intro, "시바비아" to "010-1234-5678")
        server.setPaid(number)
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, answer(number))
        waitUntil { server.rows("gift_sent").any { it[5].trim() == "$number" } }
        val detailId = server.rows("gift_sent").single { it[5].trim() == "$number" }[0].toInt() * 10 + 1
        val received = activity.cardTab(3, "GiftCardReceivedFragment") as GiftCardReceivedFragment
        val list = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardReceivedBinding2>(received.requireView())!!.cardList
        waitUntil { received.receivedViewModel.orderFlow.value.orEmpty().any { it.detailId == detailId } }
        assertEquals(listOf("홍길동", "시바비아", "01012345678", 30000),
            received.receivedViewModel.orderFlow.value!!.single { it.detailId == detailId }.let { listOf(it.sendName, it.receiveName, it.receivePhone, it.giftAmount) })
        // its row opens its detail, whose register button opens the registration with its code
        var row: app.databinding.CouponCardBinding? = null
        waitUntil {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            row = (0 until list.childCount).map { androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponCardBinding>(list.getChildAt(it))!! }
                .firstOrNull { it.couponItem?.detailId == detailId }
            row != null
        }
        row!!.rootCard.performClick()
        val detail = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val card = detail.binding as app.databinding.GiftCardDetailBinding2
        waitUntil { card.buttonRegister.isEnabled }
        card.buttonRegister.performClick()
        val register = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        val form = register.binding as app.databinding.PointRegisterBinding2
        form.executePendingBindings()
        form.textHelpSecond.performClick()
        assertEquals(register.getString(R.string.message_complete_point_register), com.cylador.foodproapp.syvavia.ui.membership.alertOver(null))
        assertEquals(33000, server.points[4]!!.current)
    }

    /** The success screen's "보낸 선물 보기" answers the order page OK: the gift card tabs show the gifts sent. */
    @Test
    fun theSuccessScreensSentGiftsOpenTheHistoryTab() = withApp { server, intro ->
        val (activity, page, number) = orderACard(server, intro)
        server.setPaid(number)
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, answer(number))
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val success = shadowOf(activity).nextStartedActivityForResult.intent
        val done = Robolectric.buildActivity(GiftOrderSuccessActivity::class.java, success).setup().get()
        val buttons = androidx.databinding.DataBindingUtil.getBinding<app.databinding.HistoryHeaderBinding>(done.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("보낸 선물 보기", buttons.titleText.text.toString())
        buttons.titleText.performClick()
        assertTrue(done.isFinishing)
        // its answer reaches the order page's launcher
        shadowOf(activity).receiveResult(success, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        waitUntil { activity.cardPage()?.javaClass?.simpleName == "GiftCardHistoryFragment" }
    }

    /** A paid payment whose order the back end refuses (paid another amount) is cancelled by NiceGiftFailWorker. */
    @Test
    fun aPaidPaymentWhoseOrderFailsIsCancelled() = withApp { server, intro ->
        // WorkManager as tests run it (the device's job scheduler is not there)
        val app = intro.application as com.cylador.foodproapp.syvavia.SyvaviaApplication
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        standin.query.QueryApiStandInServer(server).use { queryApi ->
            com.cylador.foodproapp.syvavia.ui.membership.startOnSetting(queryApi, intro.getString(R.string.syvavia_url))
            val (activity, page, number) = orderACard(server, intro)
            // the payment service charged 10,000 where the order asks 30,000
            server.paymentRequests[number]!![1] = "10000"
            server.setPaid(number)
            shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, answer(number))
            assertEquals("결제 금액이 주문과 다릅니다", com.cylador.foodproapp.syvavia.ui.membership.alertOver(null))
            assertTrue(server.rows("gift_sent").none { it[5].trim() == "$number" })
            waitUntil { queryApi.cancelledPayments.contains("T$number") }
        }
    }

    @Test
    fun theReceivedTabListsTheCardsOfThePeriodByStatusAndOpensOne() = withApp { server, intro ->
        val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.KOREA)
        fun daysAgo(days: Int) = format.format(java.util.Date(System.currentTimeMillis() - days * 86_400_000L))
        fun card(id: Int, sender: String, amount: Int, state: String, name: String, days: Int) =
            mutableListOf("$id", "${id}1", sender, "시바비아 기프트카드", "축하해", daysAgo(days), "$amount", state, name, "", "9000${id}1")
        server.tables["gift_received"] = mutableListOf(card(5101, "김선물", 30000, "1", "사용가능", 2), card(5102, "이친구", 10000, "2", "사용완료", 5),
            card(5103, "박동료", 20000, "1", "사용가능", 9), card(5001, "최옛날", 5000, "1", "사용가능", 70))
        val activity = openGiftScreen(server, intro)
        // the tab strip's second tab opens the cards received
        val received = activity.cardTab(3, "GiftCardReceivedFragment") as GiftCardReceivedFragment
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardReceivedBinding2>(received.requireView())!!
        // the last month's usable cards, the tabs with their counts
        waitUntil { binding.cardList.adapter!!.itemCount == 2 && binding.usableTab.text.toString() == "사용가능 2" }
        assertEquals("사용완료 1", binding.usedTab.text.toString())
        // the period (its grey word) stands out from the bar it lies on (the pink app bar left it hard to read)
        val bar = received.requireView().findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar_layout)
        val behind = (bar.background as? com.google.android.material.shape.MaterialShapeDrawable)?.fillColor?.defaultColor ?: com.cylador.foodproapp.syvavia.ui.membership.shownColour(bar)!!
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(binding.durationText.currentTextColor, behind or 0xFF000000.toInt()) >= 4.5)
        assertTrue(binding.usableTab.isChecked)
        binding.usedTab.performClick()
        waitUntil { binding.cardList.adapter!!.itemCount == 1 && binding.usedTab.isChecked }
        binding.usableTab.performClick()
        waitUntil { binding.cardList.adapter!!.itemCount == 2 }

        // a card opens its detail by its detail id
        val list = binding.cardList
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponCardBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        row.rootCard.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(51031, detail.getIntExtra("DETAIL_ORDER_ID", 0))
    }

    @Test
    fun receivedCardsPickedInDeleteModeAreDeletedOnceConfirmed() = withApp { server, intro ->
        val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.KOREA)
        val day = format.format(java.util.Date(System.currentTimeMillis() - 2 * 86_400_000L))
        fun card(id: Int, state: String, name: String) =
            mutableListOf("$id", "${id}1", "김선물", "시바비아 기프트카드", "축하해", day, "10000", state, name, "", "9000${id}1")
        server.tables["gift_received"] = mutableListOf(card(5101, "1", "사용가능"), card(5103, "1", "사용가능"), card(5102, "2", "사용완료"))
        // the received page, through the gift screen's received tab
        val activity = openGiftScreen(server, intro)
        val received = activity.cardTab(3, "GiftCardReceivedFragment") as GiftCardReceivedFragment
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardReceivedBinding2>(received.requireView())!!
        waitUntil { binding.cardList.adapter!!.itemCount == 2 }
        // delete mode: its button shows a bin (not a check box's grey ring); with no card picked the delete asks nothing
        assertEquals(R.drawable.ic_delete, shadowOf(received.requireView().findViewById<android.widget.ImageView>(R.id.icon_delete).drawable).createdFromResId)
        binding.deleteButton.performClick()
        waitUntil { received.receivedViewModel.deleteModeFlow.value == common.DeleteAction.Delete }
        binding.deleteConfirmButton.performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true)
        // one card picked, the delete confirmed: the back end takes it off, delete mode ends
        val list = binding.cardList
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponCardBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.rootCard.performClick()
        waitUntil { received.receivedViewModel.selectedIds.value == listOf(5101) }
        binding.deleteConfirmButton.performClick()
        var confirm: android.app.Dialog? = null
        waitUntil { confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog(); confirm?.isShowing == true }
        assertTrue(com.cylador.foodproapp.syvavia.ui.membership.texts(confirm!!.window!!.decorView).contains("받은 선물 1건을 삭제하시겠습니까?"))
        click(confirm!!.window!!.decorView, "삭제하기")
        waitUntil { binding.cardList.adapter!!.itemCount == 1 && received.receivedViewModel.deleteModeFlow.value == common.DeleteAction.None }
        assertEquals(setOf(51011), server.deletedReceivedGiftCards)
        assertEquals("사용가능 1", binding.usableTab.text.toString())
    }

    @Test
    fun anOrderOfTheHistoryShowsItsCardsByStatusAndOpensItsReceipt() = withApp { server, intro ->
        // order 6104 (as a history row opens it): two cards of 15,000, the first one cancelled
        val activity = openGiftOrder(server, intro, 6104)
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderIdBinding2>(
            (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!
        waitUntil { binding.recyclerView.adapter!!.itemCount == 2 && binding.mboundView6.text.toString() == "사용가능 1" }
        assertEquals(listOf("사용완료 0", "취소 1"), listOf(binding.mboundView7.text.toString(), binding.mboundView8.text.toString()))
        // a status tab keeps the cards of that status: the usable one, to 이두리
        binding.mboundView6.performClick()
        waitUntil { binding.recyclerView.adapter!!.itemCount == 1 && binding.mboundView6.isChecked }
        // the tab shown is marked apart from the others, and the cancel mode's entry (선물 취소) is 48dp high, not its word's 21dp
        val tabs = listOf(binding.mboundView6, binding.mboundView7, binding.mboundView8).map { com.cylador.foodproapp.syvavia.ui.membership.shownColour(it) }
        assertTrue(tabs[0] != tabs[1] && tabs[1] == tabs[2])
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        assertTrue(binding.backgroundView.height >= 48 * binding.root.resources.displayMetrics.density)
        val list = binding.recyclerView
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val card = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponCardBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(61042, card.couponItem!!.detailId)
        // the card opens its detail by its detail id (GiftOrderIdActivity.onItemClicked): its code, goods and amount
        card.rootCard.performClick()
        val detail = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val shown = detail.binding as app.databinding.GiftCardDetailBinding2
        waitUntil { shown.textOrderNumber.text.toString() == "900061042" }
        assertEquals(listOf("시바비아 기프트카드", "15,000"), listOf(shown.textProductName.text.toString(), shown.textDate.text.toString().filter { it.isDigit() || it == ',' }))
        // a sent card shows one 이미지 저장 and no 포인트로 등록 (the receiver's buttons; it showed both, so two 이미지 저장)
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(shown.root)
        assertEquals(listOf(false, false, true), listOf(shown.buttonCopy, shown.buttonRegister, shown.buttonRefund).map { it.isShown })
        binding.mboundView8.performClick()
        waitUntil { binding.recyclerView.adapter!!.itemCount == 1 && binding.mboundView8.isChecked }

        // the receipt button opens the order's receipt; back closes the screen
        binding.mboundView10.performClick()
        val receipt = shadowOf(activity).nextStartedActivity
        assertEquals(com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptActivity::class.java.name, receipt.component!!.className)
        assertEquals(6104, receipt.getIntExtra("ORDER_ID", 0))
        // a tap on the screen's words leaves it open (the back's listener was the page's root); its back arrow closes it
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(activity.findViewById(R.id.text_title))
        assertFalse(activity.isFinishing)
        com.cylador.foodproapp.syvavia.ui.membership.tapWhereShown(activity.findViewById(R.id.icon_back))
        assertTrue(activity.isFinishing)
    }

    /** An order placed in the app and paid by card: its receipt (the history's row, the order's receipt button) shows that card. */
    @Test
    fun aPlacedOrdersReceiptShowsTheCardItWasPaidWith() = withApp { server, intro ->
        val (activity, page, number) = orderACard(server, intro)
        server.setPaid(number, "국민카드", "5310-****-****-7788", "30098765")
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, answer(number))
        waitUntil { server.rows("gift_sent").any { it[5].trim() == "$number" } }
        // the history tab's first row, the order just placed, opens it
        val list = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardHistoryBinding>(activity.cardTab(5, "GiftCardHistoryFragment").requireView())!!.historyList
        waitUntil { list.adapter!!.itemCount > 0 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderItemBinding>(row.itemView)!!.cardView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(server.rows("gift_sent").single { it[5].trim() == "$number" }[0].toInt(), opened.getIntExtra("ORDER_ID", 0))
        val order = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity::class.java, opened).setup().get()
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderIdBinding2>(
            (order.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!
        waitUntil { binding.recyclerView.adapter!!.itemCount == 1 }
        binding.mboundView10.performClick()
        val receipt = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptActivity::class.java, shadowOf(order).nextStartedActivity).setup().get()
        val shown = receipt.binding as app.databinding.GiftOrderReceiptBinding2
        waitUntil { shown.receiptList.adapter!!.itemCount == 1 }
        val texts = com.cylador.foodproapp.syvavia.ui.membership.texts(shown.root)
        assertTrue(texts.toString(), texts.any { it.contains("국민카드") } && texts.any { it.contains("5310-****-****-7788") })
    }

    /** An order placed in the app keeps its card's message and sender: the order's card opens its detail, which shows them. */
    @Test
    fun aPlacedOrdersCardShowsItsMessageAndSender() = withApp { server, intro ->
        val (activity, page, number) = orderACard(server, intro)
        server.setPaid(number)
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, answer(number))
        waitUntil { server.rows("gift_sent").any { it[5].trim() == "$number" } }
        // the history tab's first row, the order just placed, opens it
        val history = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftCardHistoryBinding>(activity.cardTab(5, "GiftCardHistoryFragment").requireView())!!.historyList
        waitUntil { history.adapter!!.itemCount > 0 }
        @Suppress("UNCHECKED_CAST")
        val adapter = history.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        val row = adapter.onCreateViewHolder(history, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderItemBinding>(row.itemView)!!.cardView.performClick()
        val order = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderIdBinding2>(
            (order.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!.recyclerView
        waitUntil { list.adapter!!.itemCount == 1 }
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponCardBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.rootCard.performClick()
        val detail = Robolectric.buildActivity(com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity::class.java, shadowOf(order).nextStartedActivity).setup().get()
        val shown = detail.binding as app.databinding.GiftCardDetailBinding2
        waitUntil { shown.textOrderNumber.text.startsWith("9000") }
        assertEquals("홍길동", shown.textCode.text.toString())
        waitUntil { detail.qrAdapter.items == listOf("생일 축하해") }
    }

    /** In an order's cancel mode back asks before leaving the mode (GiftOrderSuccessComponent kind 7), even with no card picked. */
    @Test
    fun backInAnOrdersCancelModeAsksBeforeLeavingIt() = withApp { server, intro ->
        val activity = openGiftOrder(server, intro, 6104)
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderIdBinding2>(
            (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!
        waitUntil { binding.recyclerView.adapter!!.itemCount == 2 }
        binding.backgroundView.performClick()
        waitUntil { activity.backPressedCallback.isEnabled }
        fun back(): android.app.Dialog {
            val before = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            activity.onBackPressedDispatcher.onBackPressed()
            var dialog: android.app.Dialog? = null
            waitUntil { dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog(); dialog !== before && dialog?.isShowing == true }
            assertTrue(com.cylador.foodproapp.syvavia.ui.membership.texts(dialog!!.window!!.decorView).contains("선택한 선물이 있습니다. 취소를 그만두시겠습니까?"))
            return dialog!!
        }
        // "no" keeps the cancel mode; "yes" leaves it, the screen stays
        click(back().window!!.decorView, "아니오")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(common.DeleteAction.Cancel, activity.viewModel.paymentStateFlow.value)
        click(back().window!!.decorView, "예")
        waitUntil { activity.viewModel.paymentStateFlow.value == common.DeleteAction.None && !activity.backPressedCallback.isEnabled }
        assertFalse(activity.isFinishing)
    }

    /** In an order's cancel mode with a card picked, "no" to leaving it (its close, another status tab) keeps the mode, the tab and the card. */
    @Test
    fun noToLeavingAnOrdersCancelModeKeepsIt() = withApp { server, intro ->
        val activity = openGiftOrder(server, intro, 6104)
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderIdBinding2>(
            (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!
        waitUntil { binding.recyclerView.adapter!!.itemCount == 2 }
        // the cancel mode, the card that may be cancelled picked
        binding.backgroundView.performClick()
        waitUntil { binding.mboundView5.visibility == android.view.View.VISIBLE }
        binding.mboundView5.performClick()
        waitUntil { activity.viewModel.doneSignal.value == listOf(61042) }
        fun no(tap: android.view.View) {
            val before = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            tap.performClick()
            var dialog: android.app.Dialog? = null
            waitUntil { dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog(); dialog !== before && dialog?.isShowing == true }
            assertTrue(com.cylador.foodproapp.syvavia.ui.membership.texts(dialog!!.window!!.decorView).contains("선택한 선물이 있습니다. 취소를 그만두시겠습니까?"))
            click(dialog!!.window!!.decorView, "아니오")
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
        }
        // the mode's close, then the used cards' tab: "no" leaves all as it was
        no(binding.titleView)
        assertEquals(listOf(common.DeleteAction.Cancel, listOf(61042)), listOf(activity.viewModel.paymentStateFlow.value, activity.viewModel.doneSignal.value))
        no(binding.mboundView7)
        assertEquals(listOf(common.DeleteAction.Cancel, listOf(61042), ""),
            listOf(activity.viewModel.paymentStateFlow.value, activity.viewModel.doneSignal.value, activity.viewModel.errorMessageFlow.value))
    }

    @Test
    fun aCardOfAnOrderIsCancelledThroughThePaymentService() = withApp { server, intro ->
        // order 6104's card payment (7004, the data file's nice_payment) was paid; the query API's stand-in cancels NICE payments
        standin.query.QueryApiStandInServer(server).use { queryApi ->
            com.cylador.foodproapp.syvavia.ui.membership.startOnSetting(queryApi, intro.getString(R.string.syvavia_url))
            val activity = openGiftOrder(server, intro, 6104)
            val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderIdBinding2>(
                (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!
            waitUntil { binding.recyclerView.adapter!!.itemCount == 2 && binding.mboundView6.text.toString() == "사용가능 1" }
            // the back end takes the card's cancel and the payment service its 15,000; the list reloads
            assertEquals("취소한 금액은 결제한 카드로 돌려드립니다.", cancelPickedCards(binding))
            assertEquals(15000, queryApi.partlyCancelled["T7004"])
            waitUntil { binding.mboundView6.text.toString() == "사용가능 0" && binding.mboundView8.text.toString() == "취소 2" }
        }
    }

    /** A cancel that the payment service leaves unanswered is told so, not the answer of an earlier refused cancel. */
    @Test
    fun aCancelLeftUnansweredIsNotToldAnEarlierRefusal() = withApp { server, intro ->
        standin.query.QueryApiStandInServer(server).use { queryApi ->
            com.cylador.foodproapp.syvavia.ui.membership.startOnSetting(queryApi, intro.getString(R.string.syvavia_url))
            // the payment service holds order 6104's payment for cancelled already: it refuses
            queryApi.cancelledPayments.add("T7004")
            val activity = openGiftOrder(server, intro, 6104)
            val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.GiftOrderIdBinding2>(
                (activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!
            waitUntil { binding.recyclerView.adapter!!.itemCount == 2 && binding.mboundView6.text.toString() == "사용가능 1" }
            assertEquals("이미 취소된 거래입니다", cancelPickedCards(binding))
            queryApi.close()
            assertEquals(activity.getString(R.string.app_message_fail_connect_server), cancelPickedCards(binding))
        }
    }

    /** Picks every card of the order that may be cancelled in its cancel mode, confirms, and returns the alert's text. */
    private fun cancelPickedCards(binding: app.databinding.GiftOrderIdBinding2): String {
        if (binding.mboundView5.visibility != android.view.View.VISIBLE) binding.backgroundView.performClick()
        waitUntil { binding.mboundView5.visibility == android.view.View.VISIBLE }
        // a refused cancel keeps the mode and its picks
        if (!binding.subtitleView.isEnabled) binding.mboundView5.performClick()
        waitUntil { binding.subtitleView.isEnabled }
        binding.subtitleView.performClick()
        var confirm: android.app.Dialog? = null
        waitUntil { confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog(); confirm?.isShowing == true }
        assertTrue(com.cylador.foodproapp.syvavia.ui.membership.texts(confirm!!.window!!.decorView).contains("선물 1건의 결제를 취소하시겠습니까?"))
        click(confirm!!.window!!.decorView, "결제취소")
        return com.cylador.foodproapp.syvavia.ui.membership.alertOver(confirm)
    }

    /** Back on the gift card page steps back through its tabs (the orders placed, then the order) and then closes the screen. */
    @Test
    fun backOnTheGiftCardPageStepsBackThroughItsTabsThenCloses() = withApp { server, intro ->
        val activity = openGiftScreen(server, intro)
        activity.cardTab(5, "GiftCardHistoryFragment")
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { (activity.cardPage() as? GiftCardOrderFragment)?.view != null }
        assertFalse(activity.isFinishing)
        // on the tabs' first page there is nothing to step back to: the screen closes
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Clicks the view of [root] that shows [text]. */
    private fun click(root: android.view.View, text: String) {
        fun find(view: android.view.View): android.view.View? = when {
            view is android.widget.TextView && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }

    private fun findList(root: android.view.ViewGroup): androidx.recyclerview.widget.RecyclerView =
        (0 until root.childCount).map { root.getChildAt(it) }.firstNotNullOf {
            it as? androidx.recyclerview.widget.RecyclerView ?: (it as? android.view.ViewGroup)?.let { group -> runCatching { findList(group) }.getOrNull() }
        }

    /** The period text of the history page (the only clickable plain text view beside the tab strip). */
    private fun findPeriod(root: android.view.ViewGroup): android.widget.TextView =
        (0 until root.childCount).map { root.getChildAt(it) }.firstNotNullOf {
            if (it is android.widget.TextView && it !is android.widget.CheckedTextView && it.hasOnClickListeners()) it
            else (it as? android.view.ViewGroup)?.let { group -> runCatching { findPeriod(group) }.getOrNull() }
        }
}
