package com.cylador.foodproapp.syvavia.ui.membership

import android.content.Intent
import app.databinding.CouponListBinding2
import app.databinding.MainActivityBinding
import app.databinding.MembershipStampBinding
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuFragment
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampFragment
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The membership tab (MembershipFragment with its Hilt base, bound by MainActivityBinding with the
 * main screens' bottom bar and order button) in the started app, against the TLV stand-in: its
 * pager (GiftPagerAdapter type 1) opens on the stamp page with the member's stamp card, under the
 * tabs stamps, coupons and points; the coupon page's pull-to-refresh lists the member's coupons, a
 * coupon's buttons open its menus (a menu picked opens its detail) and its stores (two tabs: usable, not usable), the list header the coupon history
 * (both histories list the member's logs by month; a store is chosen among the coupon's); the order button
 * opens the order settings and the bottom bar's charge tab the point charge screen.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipScreenTest {
    /** The shown texts of each of the [count] rows of a history dialog's list, once it holds them. */
    private fun historyRows(dialog: androidx.fragment.app.DialogFragment, count: Int): List<List<String>> {
        val list = { dialog.requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(com.cylador.foodproapp.syvavia.R.id.recycler) }
        idleUntil { list().adapter!!.itemCount == count }
        laidOut(list())
        fun shown(v: android.view.View): List<String> = when {
            v.visibility != android.view.View.VISIBLE -> emptyList()
            v is android.widget.TextView -> listOf(v.text.toString())
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else -> emptyList()
        }
        return (0 until count).map { shown(list().findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    @Test
    fun theMembershipTabShowsTheStampCardAndOpensTheOrderSettings() = withStandInApp { server, intro ->
        val (activity, tab) = openMembershipTab(server, intro)
        val binding = tab.view!!.let { androidx.databinding.DataBindingUtil.getBinding<MainActivityBinding>(it) }!!
        // each tab shows its own view (CallbackDispatcher 14, the mediator's configuration): the title and the member's count
        assertEquals(listOf(tab.stampTab.root, tab.couponTab.root, tab.pointTab.root), (0 until binding.tabs.tabCount).map { binding.tabs.getTabAt(it)!!.customView })

        idleUntil { tab.childFragmentManager.fragments.any { it is StampFragment } }
        val stamps = tab.childFragmentManager.fragments.filterIsInstance<StampFragment>().single()
        val card = stamps.binding as MembershipStampBinding
        // the member's stamp card from the stand-in's stamp log: one stamp left after a coupon
        idleUntil { card.countText.text.toString() == "1개" }
        assertEndClearsTheOrderButton(stamps.requireView().findViewById(com.cylador.foodproapp.syvavia.R.id.scroll), binding.orderButtonBinding.root)
        // the stamp tab's badge: the one stamp on the card; the coupon tab's stays empty until the coupons load
        idleUntil { tab.stampTab.labelView.text.toString() == "1" }
        assertEquals(listOf("스탬프", "쿠폰", "포인트", false), listOf(tab.stampTab, tab.couponTab, tab.pointTab).map { it.valueView.text.toString() } + tab.couponTab.labelView.isShown)
        assertEquals(0, binding.tabs.selectedTabPosition)
        // the card's history button opens the stamp history
        card.executePendingBindings()
        card.layoutStamp.performClick()
        idleUntil { stamps.childFragmentManager.findFragmentByTag("STAMP_HISTORY_DIALOG_FRAGMENT")?.isAdded == true }
        // the member's stamp log from the back end, by month: "2026.12", two December logs, "2026.11", one November log
        val stampHistory = stamps.childFragmentManager.findFragmentByTag("STAMP_HISTORY_DIALOG_FRAGMENT") as androidx.fragment.app.DialogFragment
        assertEquals(listOf(listOf("2026.12"), listOf("무료쿠폰 생성", "2026.12.10 10:15", "사용", "-1"), listOf("아메리카노 외 1건", "2026.12.05", "적립", "+1"),
            listOf("2026.11"), listOf("온라인 주문", "2026.11.20", "적립", "+1")), historyRows(stampHistory, 6).drop(1))
        stampHistory.requireDialog().findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.btn_close).performClick()
        idleUntil { !stampHistory.isAdded }
        // the bottom bar shows the membership tab chosen
        binding.executePendingBindings()
        assertEquals(listOf(false, true), listOf(binding.headerBinding.tabBinding.homeTab, binding.headerBinding.tabBinding.membershipTab).map { it.isChecked })

        // the coupon page: its pull-to-refresh loads the member's two coupons into the list
        binding.pager.setCurrentItem(1, false)
        idleUntil { tab.childFragmentManager.fragments.any { it is CouponFragment && it.view != null } }
        val coupons = tab.childFragmentManager.fragments.filterIsInstance<CouponFragment>().single()
        // only the coupon tab's view is selected now (PageChangeDispatcher kind 6: the tabs follow the page)
        assertEquals(listOf(false, true, false, 1), listOf(tab.stampTab, tab.couponTab, tab.pointTab).map { it.selected } + tab.membershipViewModel.currentPage.value)
        val page = androidx.databinding.DataBindingUtil.getBinding<CouponListBinding2>(coupons.view!!)!!
        page.onRefresh()
        idleUntil { page.recyclerView.adapter!!.itemCount == 4 && page.mboundView1.isRefreshing == false }
        idleUntil { tab.couponTab.labelView.text.toString() == "2" }
        page.recyclerView.measure(0, 0)
        page.recyclerView.layout(0, 0, 1080, 3000)
        // each row's coupon is bound by the decompiled include binding (CouponItemBinding2): its title and expiry date
        val rows = (1..2).map { androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardCouponBindingImpl>(page.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView)!!.couponAvailable as app.databinding.CouponItemBinding2 }
        assertEquals(listOf("아메리카노 1잔", "2027.12.31 까지", "케이크 1000원 할인", "2027.12.31 까지"), rows.flatMap { listOf(it.titleText.text.toString(), it.expirationDateText.text.toString()) })
        assertEndClearsTheOrderButton(page.recyclerView, binding.orderButtonBinding.root)
        page.recyclerView.measure(0, 0)
        page.recyclerView.layout(0, 0, 1080, 3000)
        // a coupon's rows open its menus and the stores that take it, the header's history button the coupon history
        val row = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardCouponBindingImpl>(page.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView)!!
        // (those two rows are at least 48dp high, a tap's size, whatever their words' height: drawn, they were 37dp)
        assertEquals(listOf(true, true), listOf(com.cylador.foodproapp.syvavia.R.id.row_coupon_menus, com.cylador.foodproapp.syvavia.R.id.row_coupon_stores)
            .map { row.couponAvailable.root.findViewById<android.view.View>(it).minimumHeight >= 48 * row.root.resources.displayMetrics.density })
        // (the dialog looks the coupon's menus up in those the main screen loaded)
        idleUntil { intro.appRepository.itemLoad.value?.items.orEmpty().size >= 2 }
        row.couponAvailable.root.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.row_coupon_menus).performClick()
        idleUntil { coupons.childFragmentManager.findFragmentByTag("COUPON_MENU_DIALOG_FRAGMENT")?.isAdded == true }
        // the coupon's menus (the stand-in's coupon_menu: 101, 102); the latte picked opens its detail
        val menus = coupons.childFragmentManager.findFragmentByTag("COUPON_MENU_DIALOG_FRAGMENT") as CouponMenuFragment
        fun list(v: android.view.View): androidx.recyclerview.widget.RecyclerView? = v as? androidx.recyclerview.widget.RecyclerView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val menuList = { list(menus.requireDialog().window!!.decorView)!!.also { laidOut(it) } }
        idleUntil { menuList().adapter?.itemCount == 2 }
        (0 until 2).map { menuList().findViewHolderForAdapterPosition(it)!!.itemView }.first { "카페라떼" in texts(it) }.performClick()
        val latte = shadowOf(activity).nextStartedActivity
        assertEquals(MenuDetailActivity::class.java.name, latte.component!!.className)
        assertEquals(102, latte.getIntExtra("ID", 0))
        // its stores row shows, with the coupon's franchise (20001: the directly run and franchised stores, some not taking it)
        val storesRow = row.couponAvailable.root.findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.row_coupon_stores)
        assertEquals(listOf(true, "직영/가맹점(일부매장제외)"), listOf(storesRow.isShown, row.couponAvailable.franchiseNameText.text.toString()))
        storesRow.performClick()
        idleUntil { coupons.childFragmentManager.findFragmentByTag("COUPON_FRANCHISE_DIALOG_FRAGMENT")?.isAdded == true }
        // the stores that take the coupon (20001: two of them); none chosen, then the second one
        val stores = coupons.childFragmentManager.findFragmentByTag("COUPON_FRANCHISE_DIALOG_FRAGMENT") as com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.CouponFranchiseDialogFragment
        // the sheet is bound by the decompiled CouponFranchiseBinding2: its first tab the usable stores
        val sheet = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponFranchiseBinding2>(stores.requireView())!!
        val storeList = { sheet.couponList.also { laidOut(it) } }
        idleUntil { storeList().adapter?.itemCount == 2 }
        assertEquals(listOf(true, true), listOf("강남역점" in texts(storeList().findViewHolderForAdapterPosition(0)!!.itemView), "역삼점" in texts(storeList().findViewHolderForAdapterPosition(1)!!.itemView)))
        // its second tab the stores where the coupon may not be used (20001: 삼성점), the first tab's list hidden then
        sheet.tabTwo.performClick()
        idleUntil { sheet.tabTwo.isChecked && sheet.couponList.visibility == android.view.View.GONE && sheet.franchiseList.visibility == android.view.View.VISIBLE }
        assertEquals(listOf("삼성점"), texts(sheet.franchiseList.also { laidOut(it) }.findViewHolderForAdapterPosition(0)!!.itemView))
        sheet.tabOne.performClick()
        idleUntil { sheet.tabOne.isChecked && sheet.couponList.visibility == android.view.View.VISIBLE && sheet.franchiseList.visibility == android.view.View.GONE }
        val confirm = sheet.emptyText
        assertEquals(false, confirm.isEnabled)
        storeList().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { confirm.isEnabled }
        assertEquals(1002, stores.viewModel.selectedFranchise.value!!.code)
        val header = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponListBinding4>(page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        header.firstView.performClick()
        idleUntil { coupons.childFragmentManager.findFragmentByTag("COUPON_HISTORY_DIALOG_FRAGMENT")?.isAdded == true }
        // the coupons used, given and expired (CallbackDispatcher 15: CoroutineTask 15), by month: "2026.12", the coupon used for an order then; "2026.11", the one that expired
        val couponHistory = coupons.childFragmentManager.findFragmentByTag("COUPON_HISTORY_DIALOG_FRAGMENT") as androidx.fragment.app.DialogFragment
        val used = historyRows(couponHistory, 4)
        assertEquals(listOf(listOf("2026.12"), listOf("2026.11")), listOf(used[0], used[2]))
        assertEquals(listOf(true, true), listOf(used[1].containsAll(listOf("아메리카노 1잔", "사용완료")), used[3].containsAll(listOf("카페라떼 1잔", "기간만료"))))
        couponHistory.requireDialog().findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.btn_close).performClick()
        idleUntil { !couponHistory.isAdded }

        // the points tab: the point page shows the member's balance
        binding.tabs.getTabAt(2)!!.select()
        idleUntil { tab.childFragmentManager.fragments.any { it is PointFragment && it.view != null } }
        val points = tab.childFragmentManager.fragments.filterIsInstance<PointFragment>().single().binding as app.databinding.PointFragmentBindingImpl
        idleUntil { points.mboundView2.text.toString() == "3,000" }
        assertEndClearsTheOrderButton(points.root.findViewById(com.cylador.foodproapp.syvavia.R.id.scroll), binding.orderButtonBinding.root)
        // the alliance card's register button opens the registration for the cashback card (ProfileDispatcher.createPointRegisterIntent)
        points.allianceRegisterButton.performClick()
        val register = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(listOf(com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity::class.java.name, true, ""), listOf(register.component!!.className, register.getBooleanExtra("ValueKey_BOOLEAN", false), register.getStringExtra("ValueKey_STRING")))
        assertEquals(listOf(2, false, false, true), listOf(binding.pager.currentItem) + listOf(tab.stampTab, tab.couponTab, tab.pointTab).map { it.selected })
        // the stamp page shown again: its posted work (StampPageUpdater's default kind, the decompiled StampScrollRunnable)
        // asks the membership screen for a refresh while the page is at its top
        val asked = tab.membershipViewModel.refreshTime.value
        binding.pager.setCurrentItem(0, false)
        idleUntil(clockRuns = true) { tab.membershipViewModel.refreshTime.value != asked }
        assertEquals(true, tab.membershipViewModel.refreshTime.value != asked)
        // and the coupon page shown again: its posted work (the decompiled CouponCallback kind 3, SettingAdapter kind 1) too
        val askedAgain = tab.membershipViewModel.refreshTime.value
        binding.pager.setCurrentItem(1, false)
        idleUntil(clockRuns = true) { tab.membershipViewModel.refreshTime.value != askedAgain }
        assertEquals(true, tab.membershipViewModel.refreshTime.value != askedAgain)
        binding.pager.setCurrentItem(2, false)

        // the order button: the order settings open
        binding.orderButtonBinding.executePendingBindings()
        binding.orderButtonBinding.actionView.performClick()
        assertEquals(Navigator.ORDER_SETTING_ACTIVITY, shadowOf(activity).nextStartedActivity.component!!.className)
        // the bottom bar's charge tab opens the point charge screen
        binding.headerBinding.tabBinding.chargeTab.performClick()
        assertEquals(com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The main screen started for the member's coupons (its action Coupon, as a push asks) opens the membership tab on the coupon page (MembershipUiCallback 0). */
    @Test
    fun theCouponActionOpensTheMembershipTabOnTheCouponPage() = withStandInApp { server, intro ->
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro).putExtra("ActionKey_NAME", "Coupon")).setup().get()
        val host = main.supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MembershipFragment)?.view != null }
        val tab = host.childFragmentManager.primaryNavigationFragment as MembershipFragment
        idleUntil { tab.binding.pager.currentItem == 1 }
        assertEquals(listOf(false, true, false), listOf(tab.stampTab, tab.couponTab, tab.pointTab).map { it.selected })
    }

    /** The page the member swiped to stays shown when the screen is made again (a configuration change); a page asked later is still shown. */
    @Test
    fun thePageShownStaysWhenTheScreenIsMadeAgain() = withStandInApp { server, intro ->
        val controller = Robolectric.buildActivity(MainActivity::class.java, signIn(server, intro)).setup()
        fun tab() = ((controller.get().supportFragmentManager.findFragmentById(com.cylador.foodproapp.syvavia.R.id.nav_main_host) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? MembershipFragment)?.takeIf { it.view != null }
        idleUntil { controller.get().findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.tab_membership) != null }
        controller.get().findViewById<android.view.View>(com.cylador.foodproapp.syvavia.R.id.tab_membership).performClick()
        idleUntil { tab() != null }
        tab()!!.binding.pager.setCurrentItem(2, false)
        idleUntil { tab()!!.binding.pager.currentItem == 2 }

        controller.recreate()
        idleUntil { tab() != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(2, tab()!!.binding.pager.currentItem)

        controller.newIntent(Intent(controller.get(), MainActivity::class.java).putExtra("ActionKey_NAME", "Coupon"))
        idleUntil { tab()?.binding?.pager?.currentItem == 1 }
    }

    /**
     * The coupon page lists the member's coupons with no pull-to-refresh: shown, it loads them (its refresh,
     * SettingAdapter kind 1); a coupon issued (the action IssueCoupon, as a push asks) loads them again, with its own expiry.
     */
    @Test
    fun theCouponPageLoadsTheCouponsOnItsRefreshesAndAnIssuedCoupon() = withStandInApp { server, intro ->
        val (main, tab) = openMembershipTab(server, intro)
        tab.binding.pager.setCurrentItem(1, false)
        idleUntil { tab.childFragmentManager.fragments.any { it is CouponFragment && it.view != null } }
        val page = androidx.databinding.DataBindingUtil.getBinding<CouponListBinding2>(tab.childFragmentManager.fragments.filterIsInstance<CouponFragment>().single().view!!)!!
        // the member's two coupons listed
        idleUntil(clockRuns = true) { page.recyclerView.adapter!!.itemCount == 4 }
        // the stand-in gives the member a third coupon: the action lists it, and the tab's badge counts it
        server.coupons.put(20003, "카페라떼 1잔")
        server.couponExpiries[20003] = "20270115"
        main.handleIntent(android.content.Intent().putExtra("ActionKey_NAME", "IssueCoupon"))
        idleUntil { page.recyclerView.adapter!!.itemCount == 5 && tab.couponTab.labelView.text.toString() == "3" }
        page.recyclerView.measure(0, 0)
        page.recyclerView.layout(0, 0, 1080, 3000)
        val issued = (1..3).map { androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardCouponBindingImpl>(page.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView)!!.couponAvailable as app.databinding.CouponItemBinding2 }
            .single { it.titleText.text.toString() == "카페라떼 1잔" }
        assertEquals("2027.01.15 까지", issued.expirationDateText.text.toString())
    }

    /**
     * A coupon's menus dialog opened from the coupon page (its menu button, CouponFragment.onCouponDetail):
     * a division the coupon names, picked, opens the menu screen on it (a menu picked opens its detail:
     * the test above).
     */
    @Test
    fun aDivisionPickedInACouponsMenusOpensTheMenuScreenOnIt() = withStandInApp { _, activity ->
        activity.appRepository.selectStore(1001)
        val tab = MembershipFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val binding = tab.view!!.let { androidx.databinding.DataBindingUtil.getBinding<MainActivityBinding>(it) }!!
        binding.pager.setCurrentItem(1, false)
        idleUntil { tab.childFragmentManager.fragments.any { it is CouponFragment && it.view != null } }
        val coupons = tab.childFragmentManager.fragments.filterIsInstance<CouponFragment>().single()
        fun openMenus(): androidx.recyclerview.widget.RecyclerView {
            coupons.onCouponDetail(com.cylador.foodproapp.syvavia.data.membership.Coupon(syvaviaId = 20001, joinApplyItems = "101,102", joinApplyItemDivisions = "음료"))
            idleUntil { (coupons.childFragmentManager.findFragmentByTag("COUPON_MENU_DIALOG_FRAGMENT") as? CouponMenuFragment)?.isAdded == true }
            val dialog = coupons.childFragmentManager.findFragmentByTag("COUPON_MENU_DIALOG_FRAGMENT") as CouponMenuFragment
            fun find(v: android.view.View): androidx.recyclerview.widget.RecyclerView? = v as? androidx.recyclerview.widget.RecyclerView
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            val list = find(dialog.requireDialog().window!!.decorView)!!
            idleUntil { list.adapter?.itemCount == 3 }
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
            return list
        }
        fun row(list: androidx.recyclerview.widget.RecyclerView, text: String) =
            (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }.first { text in texts(it) }

        row(openMenus(), "음료").performClick()
        val menu = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, menu.component!!.className)
        assertEquals("Menu", menu.getStringExtra("ActionKey_NAME"))
        assertEquals("음료", menu.getBundleExtra("ActionKey_ARGUMENT")!!.getString("ValueKey_STRING"))

    }

    /** The coupon page's franchise pick (the franchise dialog's answer) reaches the list's header (FilterUpdateCoroutine kind 0). */
    @Test
    fun theFranchisePickedShowsInTheCouponListsHeader() = withStandInApp { _, activity ->
        val tab = MembershipFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val binding = androidx.databinding.DataBindingUtil.getBinding<MainActivityBinding>(tab.view!!)!!
        binding.pager.setCurrentItem(1, false)
        idleUntil { tab.childFragmentManager.fragments.any { it is CouponFragment && it.view != null } }
        val coupons = tab.childFragmentManager.fragments.filterIsInstance<CouponFragment>().single()
        // the franchises of the member's coupons, "all" first, once the page loads them
        androidx.databinding.DataBindingUtil.getBinding<CouponListBinding2>(coupons.view!!)!!.onRefresh()
        idleUntil { coupons.adapter.comboBoxes.size > 1 }
        val picked = coupons.adapter.comboBoxes[1] as app.membership2.MembershipFranchise
        assertEquals(coupons.adapter.comboBoxes[0], coupons.adapter.selected)
        coupons.onValueChanged(picked)
        idleUntil { coupons.adapter.selected == picked }

        // the header's sort button switches the order back and forth, the header showing the one chosen
        val page = androidx.databinding.DataBindingUtil.getBinding<CouponListBinding2>(coupons.view!!)!!
        fun header() = page.recyclerView.let { list ->
            list.measure(0, 0); list.layout(0, 0, 1080, 3000)
            androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponListBinding4>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        }
        assertEquals(app.membership.CouponSort.Expiration, coupons.adapter.sort)
        // the franchise filter and the sort button are a tap's size (they were 44dp high)
        assertEquals(listOf(true, true), listOf(header().couponButton.root, header().fourthView).map { it.height >= 48 * it.resources.displayMetrics.density })
        header().fourthView.performClick()
        idleUntil { coupons.adapter.sort == app.membership.CouponSort.Recent }
        header().executePendingBindings()
        header().fourthView.performClick()
        idleUntil { coupons.adapter.sort == app.membership.CouponSort.Expiration }
    }

    /**
     * Each franchise the coupon page offers lists its coupons: the member's two coupons are of one franchise
     * code, one of them not usable at some stores (20001), so they fall under two entries (the list's filter
     * matches the code and that mark), and no coupon is under none.
     */
    @Test
    fun everyCouponIsListedUnderAFranchiseOffered() = withStandInApp { _, activity ->
        val tab = MembershipFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        androidx.databinding.DataBindingUtil.getBinding<MainActivityBinding>(tab.view!!)!!.pager.setCurrentItem(1, false)
        idleUntil { tab.childFragmentManager.fragments.any { it is CouponFragment && it.view != null } }
        val coupons = tab.childFragmentManager.fragments.filterIsInstance<CouponFragment>().single()
        androidx.databinding.DataBindingUtil.getBinding<CouponListBinding2>(coupons.view!!)!!.onRefresh()
        idleUntil { coupons.viewModel.coupons.value?.size == 2 && coupons.adapter.comboBoxes.size == 3 }
        var last = 0
        val listed = coupons.adapter.comboBoxes.drop(1).map { franchise ->
            coupons.onValueChanged(franchise as app.membership2.MembershipFranchise)
            idleUntil { coupons.viewModel.coupons.value!!.singleOrNull()?.syvaviaId.let { it != null && it != last } }
            coupons.viewModel.coupons.value!!.single().syvaviaId.also { last = it }
        }
        assertEquals(setOf(20001, 20002), listed.toSet())
        // each entry named after its franchise
        assertEquals(listOf("전체", "직영/가맹점(일부매장제외)", "직영/가맹점(통합)"), coupons.adapter.comboBoxes.map { (it as app.membership2.MembershipFranchise).name })
    }

    /**
     * The coupon page's gift button (its list header, CouponListBinding4): with no coupon of the
     * member's it says so and opens nothing (once they are loaded it opens the gift coupon screen:
     * GiftCouponScreenTest).
     */
    @Test
    fun theGiftButtonNeedsACouponToGive() = withStandInApp { server, activity ->
        // the member holds no coupon (the page loads the member's coupons once made)
        server.coupons.clear()
        val tab = MembershipFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val binding = androidx.databinding.DataBindingUtil.getBinding<MainActivityBinding>(tab.view!!)!!
        binding.pager.setCurrentItem(1, false)
        idleUntil { tab.childFragmentManager.fragments.any { it is CouponFragment && it.view != null } }
        val coupons = tab.childFragmentManager.fragments.filterIsInstance<CouponFragment>().single()
        val page = androidx.databinding.DataBindingUtil.getBinding<CouponListBinding2>(coupons.view!!)!!
        val header = {
            page.recyclerView.measure(0, 0)
            page.recyclerView.layout(0, 0, 1080, 3000)
            androidx.databinding.DataBindingUtil.getBinding<app.databinding.CouponListBinding4>(page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        }
        idleUntil { page.recyclerView.adapter!!.itemCount == 2 }
        header().executePendingBindings()
        // the header's links (쿠폰 내역, 도움말, 선물하기) are 48dp high, not their words' 21dp
        val density = page.root.resources.displayMetrics.density
        header().run { assertEquals(listOf(true, true, true), listOf(firstView, secondView, thirdView).map { it.height >= 48 * density }) }
        // and 도움말, whose three letters are narrower (39dp drawn), at least 48dp wide
        assertEquals(true, header().secondView.minimumWidth >= 48 * density)
        header().thirdView.performClick()
        assertEquals("선물할 수 있는 쿠폰이 없어요.", (org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.dialog.MessageDialogFactory).message)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
