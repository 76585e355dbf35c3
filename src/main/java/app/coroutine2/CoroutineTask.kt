package app.coroutine2

import android.os.SystemClock
// The gallery's loader (case 3)
import app.media.AlbumItem
import app.media.GalleryImage
import com.cylador.foodproapp.syvavia.ui.duration.DurationTask
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel

import app.callback.DialogCallback
/* the decompiled names of classes the tree holds elsewhere (app.media.AlbumItem, GalleryImage; CoroutineTask2 is a3.k_2, imported below)
import app.album.AlbumItem
import app.album.GalleryImage
import app.coroutine.CoroutineTask2
*/
import app.dialog.DialogHelper
import app.model.ProfileImage
// The profile's images (case 26)
import app.remote.FetchBatchLambda
import app.section.EtiSection
import z6.AmountFormatter
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel
/* the decompiled imports: FetchBatchLambda, EtiSection and AmountFormatter (z6's) are imported above; TimerConfig (config.TimerConfig) only case 25, aside, reads
import app.remote.FetchBatchLambda
import app.section.EtiSection
import app.util.AmountFormatter
import app.util.TimerConfig
*/

import com.cylador.foodproapp.syvavia.ui.event.EventViewModel
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedFragment
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment
import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingActivity
/* the decompiled imports: AddressTask, HistoryTask and EvaluationFragment stand nowhere under these names (imported below as ActivityResumeCollector, HistoryLambda, EvaluationDialogFragment); the other four are imported as they are above and below
import com.cylador.foodproapp.syvavia.ui.address.AddressTask
import com.cylador.foodproapp.syvavia.ui.duration.DurationTask
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity
import com.cylador.foodproapp.syvavia.ui.history.HistoryTask
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationFragment
*/
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity
// The history's and an order's screens (cases 4, 5)
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity
// The screens' coroutine bodies (case 24)
import com.cylador.foodproapp.syvavia.ui.intro.agree.AgreeTask
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity
import com.cylador.foodproapp.syvavia.ui.intro.login.LoginViewModel
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.PointViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
/* the decompiled import: ExpiredPointViewModel is the tree's PointExpiredViewModel (imported under this name below)
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.ExpiredPointViewModel
*/
// The expired points' screen's view model (case 18)
import com.cylador.foodproapp.syvavia.ui.membership.point.expired.PointExpiredViewModel as ExpiredPointViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeFragment
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterViewModel
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity
// The card screen's pick mode (case 23): AddressTask is ui.address.ActivityResumeCollector
import com.cylador.foodproapp.syvavia.ui.address.ActivityResumeCollector as AddressTask
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigTask
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment
/* the decompiled imports: MenuGroupFragment and ProfileViewModel are imported as they are elsewhere here, MenuSectionFragment is MenuListSectionFragment (below); LeaveViewModel and CarrierFragment are named only by cases 25 and 27 (aside), CouponFragment by the last case (its fragment named in full there)
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionFragment
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveViewModel
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel
import com.cylador.foodproapp.syvavia.ui.order.carrier.CarrierFragment
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponFragment
*/
// The login's push tokens (case 14); the menu pages' chosen store (cases 21, 22)
import com.cylador.foodproapp.syvavia.ui.history.HistoryLambda as HistoryTask
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment as MenuSectionFragment
// The pages' chosen values into their rows and lists (cases 6, 8, 9, 10): app.coroutine.CoroutineTask2 is a3.k_2
import a3.k_2 as CoroutineTask2
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment as EvaluationFragment
import com.lantevik.utils.LLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Case 23 reads the card screen's view model as viewModel: the screen names it getViewModel(). */
private val CardActivity.viewModel: com.cylador.foodproapp.syvavia.ui.more.card.CardViewModel
    get() = getViewModel()

/**
 * 화면별 코루틴 작업을 kind 값에 따라 실행합니다.
 */
class CoroutineTask(val kind: Int, val captured: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers launch (with the unused continuation): the task's [invokeSuspend] in the scope. */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, captured: Any?) : this(kind, captured)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invokeSuspend()
    }

    /**
     * Runs the branch picked by kind with captured cast to that branch's type; a captured value of
     * another type throws ClassCastException. Every branch except kind 0 ends by returning Unit.
     */
    suspend fun invokeSuspend(): Any? {
        when (kind) {
            /* Case 0, aside: Discount2 (unimported, so app.coroutine2's) is named in no other decompiled file; no caller, name or file beside it shows what its loader loads, and nothing launches case 0
            0 -> {
                val source = captured as Discount2
                return source.loader.load()
            }
            */

            // Case 1, the device location into the store result page's position (a3.k_2 case 1); HomeSectionCoroutine 1 does the same
            1 -> {
                val c = captured as NormalStoreResultFragment
                // collectLatest cancels the previous handler when a new value arrives, so only the
                // newest value finishes processing. The call suspends until the flow completes or
                // the scope is cancelled.
                c.resultViewModel.locationFlow.collectLatest(
                    CoroutineTask2(1, null, c) as suspend (Any?) -> Unit
                )
            }

            2 -> {
                val c = captured as EventViewModel
                val events = c.events
                try {
                    val list = c.repository.api.fetchBanners("event")
                    if (list != null) {
                        // Each state is written only when the value differs, which avoids
                        // re-emitting an equal value to collectors.
                        if (events.value != list) events.value = list
                        return Unit
                    }
                    // On a null result, waits 100 ms and then stamps errorTime with uptimeMillis,
                    // so each failure writes a new value and observers see a change even when
                    // failures repeat.
                    delay(100L)
                    c.errorTime.value = SystemClock.uptimeMillis()
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }

            // The gallery's device images and albums
            3 -> {
                val c = captured as GalleryViewModel
                val images = c.images
                try {
                    val repository = c.repository
                    val list = withContext(
                        Dispatchers.IO,
                        DurationTask(14, null, repository) as suspend CoroutineScope.() -> List<GalleryImage>?
                    )
                    if (list != null) {
                        // The "전체보기" entry always comes first and counts every image, named or
                        // not.
                        val allItems = listOf(
                            AlbumItem("전체보기", true, list.size)
                        )
                        val names =
                            ArrayList<String>()
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            var name: String? = iterator.next().albumName
                            // albumName is asserted non-null here, so a null name throws inside
                            // the try and is only logged; an empty name is dropped from the album
                            // list.
                            if (name!!.length == 0) name = null
                            if (name != null) names.add(name)
                        }
                        val albumItems = ArrayList<AlbumItem>()
                        // distinct keeps first-seen order, so albums appear in the order their
                        // first image appears in the list.
                        for (albumName in names.distinct()) {
                            // 같은 앨범 이름이거나 앨범 이름이 없는 이미지를 셉니다.
                            val count = list.count { it.albumName == albumName || it.albumName.length == 0 }
                            albumItems.add(
                                AlbumItem(albumName, false, count)
                            )
                        }
                        // albums is never empty here because it always holds the "전체보기" entry, so
                        // first is always set when nothing was selected before.
                        val albums = allItems + albumItems
                        val selectedAlbum = c.selectedAlbum
                        val albumList = c.albums
                        if (images.value != list) images.value = list
                        if (albumList.value != albums) albumList.value = albums
                        // A selection the user already made is kept across reloads; only the first
                        // load picks the first album.
                        if (selectedAlbum.value == null) {
                            val first = albums.firstOrNull()
                            if (first != null) selectedAlbum.value = first
                        }
                        return Unit
                    }
                    delay(100L)
                    c.errorTime.value = SystemClock.uptimeMillis()
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }

            // The history's status filter into its dropdown (a3.k_2 case 9)
            4 -> {
                val c = captured as GiftCardHistoryFragment
                c.viewModel.historyFlow.collectLatest(
                    CoroutineTask2(9, null, c) as suspend (Any?) -> Unit
                )
            }

            // An order's cancel mode into its screen (a3.k_2 case 11)
            5 -> {
                val c = captured as GiftOrderIdActivity
                c.viewModel.paymentStateFlow.collectLatest(
                    CoroutineTask2(11, null, c) as suspend (Any?) -> Unit
                )
            }

            // Case 6, the card category picked checked in its row (a3.k_2 case 14)
            6 -> {
                val c = captured as GiftCardOrderFragment
                c.viewModel.orderFlow.collectLatest(
                    CoroutineTask2(14, null, c) as suspend (Any?) -> Unit
                )
            }

            /* Case 7, aside: it collects GiftCardReceivedFragment's view model's receivedFlow (nowhere) into a3.k_2 case 16, which is aside (receivedCount nowhere); nothing launches case 7
            7 -> {
                val c = captured as GiftCardReceivedFragment
                c.viewModel.receivedFlow.collectLatest(
                    CoroutineTask2(16, null, c) as suspend (Any?) -> Unit
                )
            }
            */

            // Case 8, the gift menu's category picked checked in its row (a3.k_2 case 19)
            8 -> {
                val c = captured as GiftMenuFragment
                c.viewModel.menuFlow.collectLatest(
                    CoroutineTask2(19, null, c) as suspend (Any?) -> Unit
                )
            }

            // Case 9, the history's state into its spinner (a3.k_2 case 21); HistoryViewModel.historyFlow is the cart button's badge, the state is selectedState
            9 -> {
                val c = captured as HistoryFragment
                c.historyViewModel.selectedState.collectLatest(
                    CoroutineTask2(21, null, c) as suspend (Any?) -> Unit
                )
            }

            // Case 10, the evaluation's menus to grade into their list (a3.k_2 case 23)
            10 -> {
                val c = captured as EvaluationFragment
                c.viewModel.evaluationFlow.collectLatest(
                    CoroutineTask2(23, null, c) as suspend (Any?) -> Unit
                )
            }

            11 -> {
                val c = captured as HomeFragment
                c.mainViewModel.locationA.collectLatest(
                    CoroutineTask2(25, null, c) as suspend (Any?) -> Unit
                )
            }

            // The home setting's reset (HomeSettingBinding2 source 2)
            12 -> {
                val c = captured as HomeSettingActivity
                try {
                    c.viewModel.setLoading(true)
                    val viewModel = c.viewModel
                    withContext(
                        Dispatchers.IO,
                        DurationTask(2, null, viewModel) as suspend CoroutineScope.() -> Any?
                    )
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    // setLoading(false) in finally clears the loading state even when the IO work
                    // throws or the coroutine is cancelled.
                    c.viewModel.setLoading(false)
                }
            }

            /* Case 13, aside: a3.k_2 case 28 (the padding into IntroViewModel.padding) is back, but IntroActivity.eventFlow, the intro's flow of window paddings, can't be written from its callers: the tree's app.model.Padding keeps no sides (every instance equal), no line of IntroActivity makes one, nothing reads IntroViewModel.padding, and nothing launches case 13
            13 -> {
                val c = captured as IntroActivity
                c.eventFlow.collectLatest(
                    CoroutineTask2(28, null, c) as suspend (Any?) -> Unit
                )
            }
            */

            // Does not return until the flow completes or the scope is cancelled.
            // Case 14, each push token the back end takes for the login is logged (HistoryLambda id 1)
            14 -> (captured as LoginViewModel).repository.api.loginEvents.collectLatest(
                HistoryTask(2, null, 1) as suspend (Any?) -> Unit
            )

            // Case 15, the coupon history's coupons loaded again (AppRepository.loadCoupons(false): used, given, expired); CallbackDispatcher 15 starts it (CouponHistoryViewModel's init)
            15 -> {
                val c = captured as CouponHistoryViewModel
                val coupons = c.coupons
                // No try here, so a thrown error leaves this coroutine; a null result leaves the
                // current coupons unchanged.
                val list = c.repository.loadCoupons(false)
                if (list != null && coupons.value != list) {
                    coupons.value = list
                }
            }

            // Case 16, the point screen's balances asked again (CallbackDispatcher 18 starts it: PointViewModel.refresh)
            16 -> {
                val c = captured as PointViewModel
                val repository = c.repository
                val loading = c.loading
                try {
                    repository.api.refreshUser()
                    repository.loadPoints()
                    // The loading flag is cleared only after both refreshUser and loadPoints have
                    // run. finally below clears it again if either one threw.
                    loading.value = false
                } catch (e: Throwable) {
                    // 실패는 무시하고 아래에서 로딩 상태만 해제합니다.
                } finally {
                    // Errors are swallowed by the empty catch, so this is the only place loading
                    // is reset on failure.
                    if (loading.value != false) {
                        loading.value = false
                    }
                }
            }

            /* Case 17, aside: AppRepository.checkCharge and startCharge nowhere (no caller, name or file beside them shows what the check asks), nor PointChargeViewModel's repository and setLoading; nothing launches case 17 (the charge screen asks its view model's requestCharge)
            17 -> {
                val c = captured as PointChargeActivity
                try {
                    c.viewModel.setLoading(true)
                    val viewModel = c.viewModel
                    val message = viewModel.repository.checkCharge()
                    // A null message means nothing is done. An empty message starts the charge,
                    // and a non-empty one is shown in a dialog instead.
                    if (message != null) {
                        if (message.length == 0) {
                            c.viewModel.repository.startCharge()
                        } else {
                            DialogHelper.showMessage(
                                c, null, message, null, null, true, false,
                                DialogCallback(5), 218
                            )
                        }
                    }
                    c.viewModel.setLoading(false)
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    c.viewModel.setLoading(false)
                }
            }
            */

            // Case 18, the expired points' load (CallbackDispatcher case 23)
            18 -> {
                val c = captured as ExpiredPointViewModel
                val expiredPoints = c.expiredPoints
                // No try here, so an exception from the fetch ends the coroutine without setting
                // errorTime.
                val list = c.repository.api.fetchExpiredPoints()
                if (list != null) {
                    if (expiredPoints.value != list) expiredPoints.value = list
                    return Unit
                }
                delay(100L)
                c.errorTime.value = SystemClock.uptimeMillis()
            }

            // Case 19, the refund type's dropdown follows the type chosen (UiSuspendAction 9)
            19 -> {
                val c = captured as RefundTypeFragment
                c.refundViewModel.selectedTypeFlow.collectLatest(
                    AgreeTask(9, null, c) as suspend (Any?) -> Unit
                )
            }

            20 -> {
                (captured as PointRegisterViewModel).repository.api.refreshUser()
            }

            // Cases 21 and 22, the group and section pages hand each chosen store to UiSuspendAction 21 and 23
            21 -> {
                val c = captured as MenuGroupFragment
                c.viewModel.menuFlow.collectLatest(
                    AgreeTask(21, null, c) as suspend (Any?) -> Unit
                )
            }

            22 -> {
                val c = captured as MenuSectionFragment
                c.viewModel.menuFlow.collectLatest(
                    AgreeTask(23, null, c) as suspend (Any?) -> Unit
                )
            }

            // Case 23, the card screen's pick mode into its rows (ActivityResumeCollector case 6); CardActivity launches it
            23 -> {
                val c = captured as CardActivity
                c.viewModel.cardFlow.collectLatest(
                    AddressTask(6, null, c) as suspend (Any?) -> Unit
                )
            }

            // Case 24, the settings screen keeps the SNS sign-in in step with the member's profile
            24 -> {
                val c = captured as ConfigActivity
                c.viewModel.configFlow.collectLatest(
                    AgreeTask(29, null, c) as suspend (Any?) -> Unit
                )
            }

            /* Case 25, aside: the load of LeaveMemberLaunchHandler kind 0 (outside), a second decompile of LeaveMemberViewModel's addSource(createdAt) lambda, which loads the benefits itself (AppRepository.refreshBenefits); AppRepository.loadInfo and the load stamps (infoLoadedAt, couponsLoadedAt, pointsLoadedAt) nowhere; nothing else launches case 25
            25 -> {
                val c = captured as LeaveViewModel
                try {
                    c.repository.api.refreshUser()
                    // Each cache is reloaded only when its stamp has expired. An error in any step
                    // skips the steps after it and is only logged.
                    if (TimerConfig.stamp.isExpired(c.repository.infoLoadedAt)) {
                        c.repository.loadInfo()
                    }
                    if (TimerConfig.stamp.isExpired(c.repository.couponsLoadedAt)) {
                        c.repository.loadCoupons(true)
                    }
                    if (TimerConfig.stamp.isExpired(c.repository.pointsLoadedAt)) {
                        c.repository.loadPoints()
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            */

            // Case 26, the profile's images
            26 -> loadProfile()

            /* Case 27, aside: CarrierFragment is OrderCarrierFragment and ActivityResumeCollector case 9 is back, but the case reads the fragment's OrderCheckViewModel lazy (orderViewModel, a private by-activityViewModels property) and its carrierFlow, a flag that closes the carrier sheet, which OrderCheckViewModel has in no form (the built sheet closes on orderStatus itself); nothing launches case 27
            27 -> {
                val c = captured as CarrierFragment
                c.orderViewModel.value.carrierFlow.collectLatest(
                    AddressTask(9, null, c) as suspend (Any?) -> Unit
                )
            }
            */

            /* Case 28, aside: OrderCarrierViewModel has no repository of carriers (carriers nowhere) and ConfigTask has no kind 6
            28 -> {
                val c = captured as OrderCarrierViewModel
                c.repository.carriers.collectLatest(
                    ConfigTask(6, null, c) as suspend (Any?) -> Unit
                )
            }
            */

            // The order's coupon choice's reset (CouponSelectBinding, case 29; the kinds aside fall here too, as in the decompiled code)
            else -> {
                val c = captured as com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponListFragment
                try {
                    c.viewModel.setLoading(true)
                    val viewModel = c.viewModel
                    withContext(
                        Dispatchers.IO,
                        DurationTask(10, null, viewModel) as suspend CoroutineScope.() -> Any?
                    )
                    c.viewModel.setLoading(false)
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    c.viewModel.setLoading(false)
                }
            }
        }
        return Unit
    }

    /**
     * Loads the profile off the main thread, then derives the selected image, the custom code and
     * the order and badge sections.
     */
    // The profile's images
    private suspend fun loadProfile() {
        val c = captured as ProfileViewModel
        val enabled = c.enabled
        val selectedImage = c.selectedImage
        val customImage = c.customImage
        try {
            val api = c.repository.api
            val profile = withContext(
                Dispatchers.Default,
                FetchBatchLambda(15, null, api) as suspend CoroutineScope.() -> ProfileImage?
            )
            if (profile != null) {
                val isEnabled = profile.enabled
                val imageCode = profile.imageCode
                val images = profile.images
                // If imageCode matches one of the images, that image is selected and the custom
                // code is cleared. Otherwise the raw code is kept as a custom image.
                if (images.any { it.code == imageCode }) {
                    val image = images.firstOrNull { it.code == imageCode }
                    if (selectedImage.value != image) selectedImage.value = image
                    if (customImage.value != "") customImage.value = ""
                } else {
                    if (customImage.value != imageCode) customImage.value = imageCode
                }
                val sections = c.sections
                if (enabled.value != isEnabled) enabled.value = isEnabled
                // Conditions are deduplicated and sorted ascending, so each level gets one section
                // in increasing order. For example, conditions 10, 0, 10 give sections for 0 and
                // 10.
                val orderLevels = images.filter { it.type == 0 }.map { it.condition }.distinct().sorted()
                val badgeLevels = images.filter { it.type == 1 }.map { it.condition }.distinct().sorted()
                // A level of 0 or below gets the default prompt with no count.
                val orderSections = orderLevels.map { intValue ->
                    val s: String
                    if (intValue > 0) {
                        // remaining is the number of orders still needed, for example a level of
                        // 10 with orderCount 7 gives "3회 남음". Once remaining is zero or below, the
                        // "남음" part is dropped.
                        val remaining = intValue - profile.orderCount
                        if (remaining > 0) {
                            s =
                                "<font color=\"#f1658a\">${AmountFormatter.format(intValue)}회 이상 주문</font>(${remaining}회 남음)하면 설정 가능해요."
                        } else {
                            s =
                                "<font color=\"#f1658a\">${AmountFormatter.format(intValue)}회 이상 주문</font>하면 설정 가능해요."
                        }
                    } else {
                        s =
                            "<font color=\"#f1658a\">움직이는 에티</font>를 프로필로 설정해보세요."
                    }
                    EtiSection(s, images.filter { it.type == 0 && it.condition == intValue })
                }
                val badgeSections = badgeLevels.map { intValue ->
                    val s: String
                    if (intValue > 0) {
                        s =
                            "<font color=\"#f1658a\">활동 배지 Lv.${intValue}을 완성</font>하면 설정 가능해요."
                    } else {
                        s =
                            "<font color=\"#f1658a\">활동 배지 에티</font>를 프로필로 설정해보세요."
                    }
                    EtiSection(s, images.filter { it.type == 1 && it.condition == intValue })
                }
                // Order sections always come before badge sections. Types other than 0 and 1
                // appear in no section.
                val sectionList = orderSections + badgeSections
                if (sections.value != sectionList) sections.value = sectionList
                return
            }
            delay(100L)
            // update sets the value atomically. A null profile leads here after the same 100 ms
            // delay as the other loaders.
            c.errorTime.update { SystemClock.uptimeMillis() }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
