package app.coroutine2

import android.app.Activity
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.InputEvent
import androidx.core.os.bundleOf
/* the decompiled imports of case 3, aside (api.ApiTask nowhere; ApiRequestTask nothing uses)
import api.ApiRequestTask
import api.ApiTask
*/
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.data.event.Banner
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification
import com.cylador.foodproapp.syvavia.data.payment.CreditCard
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterLambda
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity
import com.cylador.foodproapp.syvavia.ui.event.EventActivity
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryTask
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment
import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel
/* Imports of the cases aside below
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.HistoryIdCallback
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderViewModel
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuComparator
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseCouponViewModel
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.CouponMenuTask
*/
import com.cylador.foodproapp.syvavia.ui.membership.point.history.LoadParameter
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationActivity
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawViewModel
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigTask
/* Imports of the cases aside below
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawArgs
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawTask
import com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparator
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel
*/
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel
import com.cylador.foodproapp.syvavia.ui.more.password.InitParameter
import com.cylador.foodproapp.syvavia.ui.more.password.ListViewModel
import preference.PreferenceUtil as PreferenceUtils
import state.PasswordUiState as InputMessage
import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailViewModel
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailArgs
/* The decompiled imports, under the tree's names below (MobilePayTask nothing uses)
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderDialogListener
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayTask
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity
import com.cylador.foodproapp.syvavia.ui.order.store.StoreConfirmDialog
*/
import com.google.android.gms.maps.model.LatLng
import com.lantevik.utils.LLog
import app.dialog.DialogHelper
import hours.BusinessHour
import items.CartMenu
import items.GiftItem
/* the decompiled imports: FranchiseItem (cases 8, 9) of cases aside; AddressConfirmDialog and Password are imported below; Setting2 case 16 takes under the tree's name
import coupons.FranchiseItem
import dialogs.AddressConfirmDialog
import app.model.Password
import entities.Setting2
*/
import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
/* the decompiled imports, under the tree's names below: DefaultDialogListener is app.callback.DialogCallback, InputMessage state.PasswordUiState, OrderHistoryItem app.order.Rcp
import listeners.DefaultDialogListener
import messages.InputMessage
import orders.OrderHistoryItem
*/
import app.membership.PointHistoryType
// The history's rows and the dialog's close-only answer (cases 5, 6)
import app.order.Rcp as OrderHistoryItem
import app.callback.DialogCallback as DefaultDialogListener
// The refund form's load key (case 12)
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawLoadKey as WithdrawArgs
// The order checks' names (case 18)
import app.model.Password
import entities.PasswordInfo
import checkout.StoreItem as OrderStep
import common.PickupType
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler as HistoryIdCallback
import com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryComparator
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity
import com.cylador.foodproapp.syvavia.ui.order.OrderAlertHandler as OrderDialogListener
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity
import com.cylador.foodproapp.syvavia.ui.order.store.StoreConfirmDialog
import dialog.DialogUtils
import dialogs.AddressConfirmDialog
import types.PaymentMode as PackagingType
import types.GiftType
// The store detail's repository and image urls (case 20)
import repository.MainRepository
import types.ImageUrls
/* the decompiled imports, imported above under the tree's names
import prefs.PreferenceUtils
import steps.OrderStep
import types.PackagingType
import util.DialogUtils
*/

/** Case 17 reads the password screen's settings mode (a new password, nothing asked of the back end) as reset. */
private val InitParameter.reset: Boolean
    get() = settings

/** Cases 17 and 18 read whether the payment password is used in the app as enabled. */
private val Password.enabled: Boolean
    get() = useApp

/** Case 18 reads the order's store code as franchiseCode. */
private val app.model.Config2.franchiseCode: Int
    get() = fcode

/** Case 18 hands the store confirm dialog its answer as onConfirm: the dialog's actionHandler. */
private var StoreConfirmDialog.onConfirm: HistoryIdCallback?
    get() = actionHandler
    set(value) {
        actionHandler = value
    }

/** Case 4 reads the gift screen's view model (its loading flag) as mainViewModel: the menu page's parentViewModel. */
private val GiftMenuFragment.mainViewModel: com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel
    get() = parentViewModel

/** Case 4 reads the gift menu page's repository as repository. */
private val com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel.repository: app.address.AppRepository
    get() = appRepository

/** Case 4 reads the row's own gift link as link (none: ""), and its menu as product with its gift link as giftLink. */
private val GiftItem.link: String
    get() = kakaoUrl.orEmpty()

private val GiftItem.product: app.menu.MenuItem
    get() = item

private val app.menu.MenuItem.giftLink: String
    get() = kakaoGiftUrl

/** Case 7 reads the home tab's view model as viewModel and its repository as repository. */
private val HomeFragment.viewModel: com.cylador.foodproapp.syvavia.ui.home.HomeViewModel
    get() = homeViewModel

private val com.cylador.foodproapp.syvavia.ui.home.HomeViewModel.repository: app.address.AppRepository
    get() = appRepository

/** Case 16 reads the settings' loading flag as requestState, its repository as repository and its context as lastState. */
private val ConfigViewModel.requestState: androidx.lifecycle.MutableLiveData<Boolean>
    get() = loadingState

private val ConfigViewModel.repository: app.address.AppRepository
    get() = appRepository

private val ConfigViewModel.lastState: android.content.Context
    get() = context

/** Case 5 reads the history tab's view model as viewModel: the fragment's own is private, its callbacks' alias is historyViewModel. */
private val HistoryFragment.viewModel: HistoryViewModel
    get() = historyViewModel

/** Case 19 reads the history page's view model as parentViewModel: the page's own is historyViewModel. */
private val OrderSettingHistoryFragment.parentViewModel: com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel
    get() = historyViewModel

/** Case 19 bumps the page's refreshTime: its load stamp, on which its orders are read afresh. */
private val com.cylador.foodproapp.syvavia.ui.settings.history.SettingsHistoryViewModel.refreshTime: androidx.lifecycle.MutableLiveData<Long>
    get() = startTimeMillis

/**
 * One suspend lambda shared by many call sites; caseIndex picks the body and argOne to argThree
 * carry its captured values, each case casting them to the types it expects. A wrong index or
 * argument type fails with ClassCastException at the first cast.
 */
public class ResumableTask(caseIndex: Int, argOne: Any?, argTwo: Any?, argThree: Any?) : suspend (Any?) -> Any? {
    @JvmField internal var caseIndex: Int = caseIndex
    @JvmField internal var argOne: Any? = argOne
    @JvmField internal var argTwo: Any? = argTwo
    @JvmField internal var argThree: Any? = argThree

    /** The form the Java callers build (CallbackDispatcher's default, case 12): the captured values, the unused continuation, then the case. */
    constructor(argTwo: Any?, argThree: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, null, argTwo, argThree)

    /** The form with the receiver alone (the coupon page's ViewModelCallback kind 0, case 8). */
    constructor(caseIndex: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, argThree: Any?) : this(caseIndex, null, null, argThree)

    /** The same with three captured values (ActionHandler's cases 5 and 6). */
    constructor(argOne: Any?, argTwo: Any?, argThree: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, argOne, argTwo, argThree)

    /**
     * receiver is only read by cases 21, 22, 25 and 28; every other case ignores it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            /* library copy: case 0 (registerSource), aside
            0 -> return registerSource()
            */
            // Case 1, the address under the map's centre
            1 -> return loadAddress()
            2 -> return openEventBanner()
            /* Case 3 (loadGiftCardOrder), aside
            3 -> return loadGiftCardOrder()
            */
            // Case 4 (openKakaoGift)
            4 -> return openKakaoGift()
            // Cases 5 and 6, a past order saved as a simple order (the history's list, an order's detail)
            5 -> return addHistoryOrder()
            6 -> return addHistoryDetailOrder()
            7 -> return openHomeBanner()
            /* Case 8 (loadCoupons), aside
            8 -> return loadCoupons()
            */
            /* Case 9 (loadFranchiseCoupon), aside
            9 -> return loadFranchiseCoupon()
            */
            /* Case 10 (refreshPointHistory), aside
            10 -> return refreshPointHistory()
            */
            11 -> return handleIdentificationResult()
            // Case 12, the refund form's banks and the point type's refund state
            12 -> return refreshWithdrawInfo()
            13 -> return addCartMenu()
            14 -> return updateCardBillkey()
            15 -> return registerCard()
            16 -> return updateConfig()
            17 -> return loadPasswordSettings()
            18 -> return processOrderChecks()
            // Case 19, a past order of the order settings' history page saved as a simple order named argThree
            19 -> return handleSimpleOrderResult()
            // Case 20, the store detail sheet's store, images and business hours
            20 -> return loadStoreDetail()
            /* library copy: case 21 (awaitAndComplete), aside
            21 -> return awaitAndComplete(receiver)
            */
            /* library copy: case 22 (syncTriggers), aside
            22 -> return syncTriggers(receiver)
            */
            /* library copy: case 23 (startWork), aside
            23 -> return startWork()
            */
            /* library copy: case 24 (storeResult), aside
            24 -> return storeResult()
            */
            25 -> return runCatchingAndResume(receiver)
            /* library copy: case 26 (loadTimedCache), aside
            26 -> return loadTimedCache()
            */
            /* library copy: case 27 (runFlowWithRetry), aside
            27 -> return runFlowWithRetry()
            */
            /* library copy: case 28 (awaitNetworkConstraint), aside
            28 -> return awaitNetworkConstraint(receiver)
            */
            /* library copy: case else (dispatchConstraintUpdates), aside
            else -> return dispatchConstraintUpdates()
            */
            else -> throw IllegalArgumentException("ResumableTask case $caseIndex is not in the build")
        }
    }

    /* library copy (androidx.privacysandbox ads' MeasurementManager.registerSource, a4 names): registerSource, aside
    private suspend fun registerSource(): Any? {
        (this.argOne as a4.d_2).a.e(this.argTwo as Uri, this.argThree as InputEvent)
        return Unit
    }
    */

    // loadAddress, the address at the map's position chosen, and the camera moved there (AddressSearchActivity.moveCameraToPosition's work)
    private suspend fun loadAddress(): Any? {
        val position = this.argTwo as Position
        val activity = this.argOne as AddressSearchActivity
        try {
            val viewModel = activity.viewModel
            val address = if (position.available) {
                viewModel.addressRepository.findAddress(position.latitude, position.longitude)
            } else {
                null
            }
            if (address != null && address.available) {
                val selectedAddress = activity.viewModel.selectedAddress
                if (selectedAddress.value != address) {
                    selectedAddress.postValue(address)
                }
                (this.argThree as com.google.android.gms.maps.GoogleMap).moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(LatLng(position.latitude, position.longitude)))
            }
        } catch (t: Throwable) {
            LLog.e(t)
        }
        return Unit
    }

    private suspend fun openEventBanner(): Any? {
        val banner = this.argThree as Banner
        val activity = this.argTwo as EventActivity
        val login = activity.viewModel.repository.api.loginFlow.value
        val viewModel = activity.viewModel
        val api = viewModel.repository.api
        api.updateEventViewCount(banner.eventId)
        banner.start(activity, login)
        return Unit
    }

    /**
     * Loads config, categories, products and cards. If any of the three results is null it waits
     * 100 ms and bumps refreshTime; the screen observing refreshTime is expected to call this
     * again.
     */
    /* loadGiftCardOrder, aside: GiftCardOrderViewModel is GiftOrderPaymentViewModel, which loads its cards and amounts itself (loadGiftCards); loadGiftConfig, loadGiftCategories, loadGiftProducts, api.ApiTask and the view model's giftCategories, categoryNames, products, hasActiveCard, isActive, refreshTime nowhere
    private suspend fun loadGiftCardOrder(): Any? {
        val viewModel = this.argThree as GiftCardOrderViewModel
        try {
            val api = viewModel.repository.api
            api.loadGiftConfig()
            val categories = api.loadGiftCategories()
            if (categories != null) {
                val names = (listOf("\uc804\uccb4") + categories.map { it.name }).distinct()
                if (viewModel.giftCategories.value != categories) {
                    viewModel.giftCategories.value = categories
                }
                if (viewModel.categoryNames.value != names) {
                    viewModel.categoryNames.value = names
                }
            }
            val products = api.loadGiftProducts()
            if (products != null && viewModel.products.value != products) {
                viewModel.products.value = products
            }
            val cards = withContext(hm.i0_2.a, ApiTask(8, null, api))
            if (cards != null) {
                viewModel.giftCards.update { cards }
                val hasUsable = cards.any { it.isUsable() }
                viewModel.hasActiveCard.update { hasUsable }
                // The update leaves isActive false if it was false and keeps it true only when a
                // usable card exists; for example it=true with hasUsable=false gives false.
                viewModel.isActive.update { (hasUsable || !it) && it }
            }
            if (categories != null && products != null && cards != null) {
                return Unit
            }
            // Something failed to load: retry shortly by bumping the refresh time
            delay(100L)
            viewModel.refreshTime.value = SystemClock.uptimeMillis()
        } catch (t: Throwable) {
            LLog.e(t)
        }
        return Unit
    }
    */

    // openKakaoGift, a gift menu row's gift link (the menu's own, else its item's) opens in the browser
    private suspend fun openKakaoGift(): Any? {
        val fragment = this.argThree as GiftMenuFragment
        try {
            val item = this.argTwo as GiftItem
            var link = item.link
            if (link.isEmpty()) {
                link = item.product.giftLink
            }
            if (link.isNotEmpty()) {
                fragment.mainViewModel.setLoading(true)
                val api = fragment.viewModel.repository.api
                withContext(kotlinx.coroutines.Dispatchers.IO, com.cylador.foodproapp.syvavia.ui.more.config.ConfigTask(api, types.GiftType.KakaoGift, null, 26))
                fragment.mainViewModel.setLoading(false)
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)))
            }
        } catch (t: Throwable) {
            LLog.e(t)
        }
        fragment.mainViewModel.setLoading(false)
        return Unit
    }

    // addHistoryOrder, the history row's order saved as a simple order named argThree (HistoryViewModel.placeOrder)
    private suspend fun addHistoryOrder(): Any? {
        val fragment = this.argOne as HistoryFragment
        try {
            fragment.viewModel.setLoading(true)
            // A null message means the request failed and an empty one means it succeeded with no
            // text; each is replaced by the matching string resource.
            var message = fragment.viewModel.addSimpleOrder(this.argTwo as OrderHistoryItem, this.argThree as String)
            if (message != null) {
                if (message.isEmpty()) {
                    message = fragment.getString(R.string.message_success_add_simple_order)
                }
            } else {
                message = fragment.getString(R.string.message_fail_add_simple_order)
            }
            if (message.isNotEmpty()) {
                DialogUtils.showDialog(fragment.requireContext(), null, message, null, null, true, false, DefaultDialogListener(5), 154)
            }
            fragment.viewModel.setLoading(false)
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            fragment.viewModel.setLoading(false)
        }
        return Unit
    }

    // addHistoryDetailOrder, the detail's order saved as a simple order named argThree (HistoryDetailViewModel.apply)
    private suspend fun addHistoryDetailOrder(): Any? {
        val fragment = this.argOne as HistoryDetailFragment
        try {
            fragment.viewModel.setLoading(true)
            var message = fragment.viewModel.addSimpleOrder(this.argTwo as OrderHistoryItem, this.argThree as String)
            if (message != null) {
                if (message.isEmpty()) {
                    message = fragment.getString(R.string.message_success_add_simple_order)
                }
            } else {
                message = fragment.getString(R.string.message_fail_add_simple_order)
            }
            if (message.isNotEmpty()) {
                DialogUtils.showDialog(fragment.requireContext(), null, message, null, null, true, false, DefaultDialogListener(5), 154)
            }
            fragment.viewModel.setLoading(false)
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            fragment.viewModel.setLoading(false)
        }
        return Unit
    }

    private suspend fun openHomeBanner(): Any? {
        val banner = this.argThree as Banner
        val fragment = this.argTwo as HomeFragment
        val login = fragment.mainViewModel.loginFlow.value
        val viewModel = fragment.viewModel
        val api = viewModel.repository.api
        withContext(kotlinx.coroutines.Dispatchers.IO) { api.updateEventViewCount(banner.eventId) }
        banner.start(fragment.requireActivity(), login)
        return Unit
    }

    /* loadCoupons, aside: CouponViewModel takes its franchises and coupons from AppRepository's flows (franchises, coupons); the back end's loadFranchises, FranchiseItem, GiftMenuComparator and the view model's refreshTime nowhere
    private suspend fun loadCoupons(): Any? {
        val viewModel = this.argThree as CouponViewModel
        try {
            val repository = viewModel.repository
            val franchises = repository.api.loadFranchises()
            if (franchises != null) {
                val sorted = (listOf(FranchiseItem.ALL) + franchises).sortedWith(GiftMenuComparator(12))
                if (viewModel.franchises.value != sorted) {
                    viewModel.franchises.value = sorted
                }
            }
            val usableCoupons = repository.loadCoupons(true)
            val coupons = repository.loadCoupons(false)
            if (coupons != null && viewModel.coupons.value != coupons) {
                viewModel.coupons.value = coupons
            }
            // Any null result schedules a refresh after 100 ms, even when the other loads
            // succeeded.
            if (franchises == null || usableCoupons == null || coupons == null) {
                delay(100L)
                viewModel.refreshTime.update { SystemClock.uptimeMillis() }
            }
            viewModel.isLoading.value = false
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            viewModel.isLoading.value = false
        }
        return Unit
    }
    */

    /* loadFranchiseCoupon, aside: FranchiseCouponViewModel is FranchiseViewModel, which loads the coupon's stores itself (getCouponFranchises, and its disabledStores from the coupon's disableFranchiseCodes), so nothing constructs kind 9; couponStores, FranchiseItem and reload nowhere
    private suspend fun loadFranchiseCoupon(): Any? {
        val coupon = this.argThree as Coupon
        val viewModel = this.argTwo as FranchiseCouponViewModel
        try {
            viewModel.isLoading.value = true
            val repository = viewModel.repository
            val stores = repository.api.loadFranchiseCoupons(coupon.syvaviaId)
            if (stores != null && viewModel.couponStores.value != stores) {
                viewModel.couponStores.value = stores
            }
            // The store list is reloaded before lookups so that disableFranchiseCodes resolve
            // against current stores; codes with no matching store are dropped.
            if (MainRepository.isStoreListExpired(repository)) {
                repository.loadStores()
            }
            val disabled = coupon.disableFranchiseCodes.mapNotNull { code ->
                repository.findStore(code)?.let { FranchiseItem(false, code, it.name, 0) }
            }
            if (viewModel.disabledStores.value != disabled) {
                viewModel.disabledStores.value = disabled
            }
            viewModel.isLoading.value = false
            // The stores list is reloaded with the same coupon after 100 ms while it keeps coming
            // back null.
            if (stores == null) {
                delay(100L)
                viewModel.reload(coupon)
            }
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            viewModel.isLoading.value = false
        }
        return Unit
    }
    */

    /* refreshPointHistory, aside: PointHistoryViewModel loads its logs itself (fetchPointLogs over the duration and type chosen); publishDocRange, subjectGetRegeo, LoadParameter.banner and the view model's checkState, rebuildAt, marketing, refreshTime nowhere; PointHistoryLoader kind 0, which launches it, nothing constructs
    private suspend fun refreshPointHistory(): Any? {
        val criteria = this.argThree as LoadParameter
        val viewModel = this.argTwo as PointHistoryViewModel
        try {
            val api = viewModel.repository.api
            val newCategories = api.publishDocRange()
            val updated = if (newCategories != null) {
                // The ALL entry always comes first, even when the server returns an empty list.
                val categories = if (newCategories.isEmpty().not()) {
                    PointHistoryType.ALL + newCategories
                } else {
                    PointHistoryType.ALL
                }
                if (viewModel.checkState.value != categories) {
                    viewModel.checkState.value = categories
                }
                categories
            } else {
                null
            }
            val histories = api.subjectGetRegeo(criteria.banner.code, criteria.duration.dateFrom, criteria.duration.dateTo)
            if (histories != null) {
                if (viewModel.rebuildAt.value != histories) {
                    viewModel.rebuildAt.value = histories
                } else if (viewModel.marketing.value != false) {
                    viewModel.marketing.value = false
                }
            }
            if (updated == null || histories == null) {
                delay(100L)
                viewModel.refreshTime.update { SystemClock.uptimeMillis() }
            }
        } catch (t: Throwable) {
            LLog.e(t)
            if (viewModel.marketing.value != false) {
                viewModel.marketing.value = false
            }
        }
        return Unit
    }
    */

    private suspend fun handleIdentificationResult(): Any? {
        val activity = this.argOne as IdentificationActivity
        try {
            activity.viewModel.changeLoadingState(true)
            val (success, message) = activity.viewModel.phoneImei(activity, this.argTwo as Boolean, this.argThree as NiceIdentification)
            if (success) {
                if (message.isEmpty().not()) {
                    DialogUtils.showToast(0, activity, message)
                }
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else if (message.isEmpty().not()) {
                DialogUtils.showDialog(activity, null, message, null, null, true, false, DefaultDialogListener(5), 218)
            }
            activity.viewModel.changeLoadingState(false)
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            activity.viewModel.changeLoadingState(false)
        }
        return Unit
    }

    // refreshWithdrawInfo, the banks and the refund state of the point type (WithdrawLoadKey), retried through the view model's trigger
    private suspend fun refreshWithdrawInfo(): Any? {
        val vm = this.argTwo as WithdrawViewModel
        try {
            val api = vm.repository.api
            val banks = api.loadBanks()
            if (banks != null && vm.banks.value != banks) {
                vm.banks.value = banks
            }
            val info = api.loadWithdrawData((this.argThree as WithdrawArgs).id)
            if (info != null && vm.withdrawInfo.value != info) {
                vm.withdrawInfo.value = info
            }
            if (banks != null && info != null) {
                return Unit
            }
            delay(100L)
            vm.refreshTime.update { SystemClock.uptimeMillis() }
        } catch (t: Throwable) {
            LLog.e(t)
        }
        return Unit
    }

    // The cart row's options changed in the option dialog (CartOptionsHandler kind 0).
    private suspend fun addCartMenu(): Any? {
        val activity = this.argOne as CartActivity
        try {
            activity.viewModel.setLoading(true)
            activity.viewModel.addMenu(this.argTwo as CartMenu, this.argThree as List<*>)
            activity.viewModel.setLoading(false)
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            activity.viewModel.setLoading(false)
        }
        return Unit
    }

    private suspend fun updateCardBillkey(): Any? {
        val activity = this.argOne as CardActivity
        val billkey = (this.argTwo as CreditCard).billkey
        val key = this.argThree as String
        activity.getViewModel().checkBillkeyName(billkey, key)
        return Unit
    }

    private suspend fun registerCard(): Any? {
        val activity = this.argOne as CardRegisterActivity
        val creditCard = this.argThree as CreditCard
        try {
            if ((activity.viewModel.cards.value ?: activity.cards).any { it.id == creditCard.id }) {
                val message = activity.getString(R.string.message_already_register_card)
                DialogHelper.showConfirmDialog(activity, null, message, null, null, true, false, CardRegisterLambda(0), 218)
                return Unit
            }

            if ((this.argTwo as String).isNotEmpty()) {
                val viewModel = activity.viewModel
                viewModel.propertiesRepository.saveEmail(viewModel.tokenFlow.value, this.argTwo as String)
            }
            activity.viewModel.creditCardRepository.addCard(creditCard)
            Intent().apply {
                putExtra("CREDIT_CARD", creditCard)
                activity.setResult(Activity.RESULT_OK, this)
            }
            activity.finish()
        } catch (t: Throwable) {
            LLog.e(t)
        }
        return Unit
    }

    /**
     * The SNS account signed out on the settings screen (ConfigViewModel.reloadProperties after the
     * unlink): the member's link is cleared at the back end, then the profile without its account is
     * the member's; a refusal is shown and the profile stays.
     */
    private suspend fun updateConfig(): Any? {
        val vm = this.argTwo as ConfigViewModel
        try {
            vm.requestState.value = true
            // id and name are cleared on the copy; the caller's Setting2 is left unchanged.
            val setting = app.model.Profile2(this.argThree as app.model.Profile2, 0, "", "", null, false, false, 2 or 0x10 or 0x20 or 0x40)
            val api = vm.repository.api
            val (code, message) = (if (api.linkSnsAccount(setting.type, setting.id, setting.name)) Pair(0, "") else null)
                    ?: Pair(-1, vm.lastState.getString(R.string.app_message_fail_connect_server))
            // A negative code or any non-empty message counts as failure and is shown to the user;
            // only code >= 0 with an empty message applies the setting.
            if (code < 0 || message.isNotEmpty()) {
                vm.errorMessage.value = message
            } else {
                vm.appRepository.snsProfile.value = setting
            }
            vm.requestState.value = false
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            if (vm.requestState.value != false) {
                vm.requestState.value = false
            }
        }
        return Unit
    }

    private suspend fun loadPasswordSettings(): Any? {
        val viewModel = this.argTwo as ListViewModel
        val context = viewModel.context
        try {
            val message = InputMessage(context.getString(R.string.message_payment_password_input_01))
            // reset clears the password, inputs and biometrics locally and skips the server call.
            if ((this.argThree as InitParameter).reset) {
                if (viewModel.password.value != "") {
                    viewModel.password.update { "" }
                }
                if (viewModel.inputs.value.isNotEmpty()) {
                    viewModel.inputs.update { emptyList() }
                }
                if (viewModel.mutableBiometricFlag.value != false) {
                    viewModel.mutableBiometricFlag.value = false
                }
                if (viewModel.message.value != message) {
                    viewModel.message.value = message
                }
                return Unit
            }
            val info = viewModel.repository.api.loadPaymentPassword()
            if (info != null) {
                val password = info.password
                val biometrics = PreferenceUtils.get(context, "SettingKey_IS_BIOMETRICS", false) as Boolean
                // Biometrics turn on only if the preference is set, a password exists and the
                // server marks it enabled.
                val useBiometrics = biometrics && password.isNotEmpty() && info.enabled
                if (viewModel.password.value != password) {
                    viewModel.password.update { password }
                }
                if (viewModel.inputs.value.isNotEmpty()) {
                    viewModel.inputs.update { emptyList() }
                }
                if (viewModel.mutableBiometricFlag.value != useBiometrics) {
                    viewModel.mutableBiometricFlag.value = useBiometrics
                }
                if (viewModel.message.value != message) {
                    viewModel.message.value = message
                }
                if (password.isEmpty()) {
                    // -1 closes the screen cancelled: no payment password is set yet.
                    viewModel.mutableAttemptCount.value = -1
                }
                return Unit
            }
            delay(100L)
            viewModel.refreshTime.update { SystemClock.uptimeMillis() }
        } catch (t: Throwable) {
            LLog.e(t)
        }
        return Unit
    }

    private suspend fun processOrderChecks(): Any? {
        val activity = this.argTwo as OrderActivity
        val targetStep = this.argThree as OrderStep
        try {
            activity.viewModel.inventory(true)
            // Any return@checks ends the whole sequence; the inventory(false) in finally still
            // runs.
            run checks@{
                // Steps run in order; a step that needs user action ends the checks
                for (step in OrderStep.entries.sortedWith(CategoryComparator(24))) {
                    // Steps below the target level are skipped, so resuming from a step does not
                    // repeat earlier checks.
                    if (targetStep.level > step.level) {
                        continue
                    }
                    when (step.ordinal) {
                        0 -> return@checks
                        1 -> {
                            if (!activity.viewModel.checkOrderable()) {
                                return@checks
                            }
                            val quantity = activity.viewModel.quantity.value ?: return@checks
                            val extraQuantity = activity.viewModel.extraQuantity.value ?: return@checks
                            val packagingType = activity.viewModel.packagingType.value ?: return@checks
                            val orderType = PickupType.toPlaceType(activity.viewModel.orderInput.value.place)
                            val useCarrier = activity.viewModel.useCarrier.value ?: return@checks
                            if (useCarrier) {
                                // For takeout with a carrier, more than one item in total outside
                                // the wrapping packaging types asks the user to confirm; for
                                // example quantity 1 plus extraQuantity 1 gives 2, so the prompt
                                // appears.
                                if (orderType.isTakeout() && !listOf(PackagingType.Default, PackagingType.WithRapping,
                                                PackagingType.OnlyRapping).contains(packagingType) && quantity + extraQuantity > 1) {
                                    DialogUtils.showDialog(activity, null,
                                            activity.getString(R.string.message_order_confirm_carrier),
                                            activity.getString(R.string.message_carrier_please),
                                            activity.getString(R.string.message_it_ok), false, true,
                                            OrderDialogListener(activity, 0), 130)
                                    return@checks
                                }
                            } else {
                                activity.viewModel.setPackagingType(PackagingType.None)
                            }
                        }
                        2 -> {
                            val packagingType = activity.viewModel.packagingType.value ?: return@checks
                            if (listOf(PackagingType.Default, PackagingType.WithRapping,
                                            PackagingType.OnlyRapping).contains(packagingType)) {
                                val store = activity.viewModel.orderInput.value
                                val cartItems = activity.viewModel.cartItems.value ?: return@checks
                                val message = activity.viewModel.validateOrder(store, cartItems) ?: ""
                                if (message.isNotEmpty()) {
                                    DialogUtils.showDialog(activity, null, message, null, null, false, false,
                                            OrderDialogListener(activity, 1), 154)
                                    return@checks
                                }
                            }
                        }
                        3 -> {
                            if (activity.noticeMessage.isNotEmpty()) {
                                DialogUtils.showDialog(activity, null, activity.noticeMessage, null, null, false, false,
                                        OrderDialogListener(activity, 2), 218)
                                return@checks
                            }
                        }
                        4 -> {
                            val store = activity.viewModel.orderInput.value
                            if (store.isDelivery()) {
                                val fragmentManager = activity.supportFragmentManager
                                val dialog = AddressConfirmDialog()
                                dialog.onConfirm = OrderDialogListener(activity, 3)
                                dialog.show(fragmentManager, "ORDER_DELIVERY_ADDRESS_CONFIRM_DIALOG_FRAGMENT")
                            } else {
                                val fragmentManager = activity.supportFragmentManager
                                val callback = HistoryIdCallback(store, activity, 17)
                                val dialog = StoreConfirmDialog()
                                dialog.arguments = bundleOf("FCODE" to store.franchiseCode)
                                dialog.onConfirm = callback
                                dialog.show(fragmentManager, "ORDER_STORE_CONFIRM_DIALOG_FRAGMENT")
                            }
                            // Confirmation always stops here; the dialog listener continues the
                            // flow.
                            return@checks
                        }
                        5 -> {
                            // The password info is fetched a second time if the first attempt
                            // returns null; if both are null, an empty PasswordInfo skips the
                            // password step.
                            val info = activity.viewModel.orderManager.api.loadPaymentPassword()
                                    ?: activity.viewModel.orderManager.api.loadPaymentPassword()
                                    ?: PasswordInfo()
                            if (info.password.isNotEmpty() && info.enabled) {
                                val intent = Intent(activity, PasswordActivity::class.java)
                                intent.putExtra("SETTINGS", false)
                                intent.flags = 603979776
                                activity.passwordLauncher.launch(intent)
                                // The request time is recorded so the password result can be
                                // matched to this request; 0 means no password was requested.
                                activity.passwordRequestTime = SystemClock.uptimeMillis()
                                return@checks
                            }
                            activity.passwordRequestTime = 0L
                        }
                        6 -> {
                            val payment = activity.viewModel.loadPayment() ?: return@checks
                            activity.viewModel.paymentStore.payment.update { payment }
                            val intent = Intent(activity, OrderPaymentActivity::class.java)
                            intent.flags = 603979776
                            activity.paymentLauncher.launch(intent)
                            activity.viewModel.isPaymentStarted.update { true }
                        }
                    }
                }
                activity.viewModel.inventory(false)
            }
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            activity.viewModel.inventory(false)
        }
        return Unit
    }

    // handleSimpleOrderResult, SettingsHistoryViewModel.requestOrderSubmission (the page's historyViewModel); its dialog answers through ActionHandler case 20 (the simple tab opens)
    private suspend fun handleSimpleOrderResult(): Any? {
        val fragment = this.argOne as OrderSettingHistoryFragment
        try {
            fragment.historyViewModel.setLoading(true)
            val message = fragment.historyViewModel.requestOrderSubmission(this.argTwo as OrderHistoryItem, this.argThree as String)
                    ?: fragment.getString(R.string.message_fail_add_simple_order)
            // An empty message means success and shows the success text.
            val shown = if (message.isEmpty()) {
                fragment.getString(R.string.message_success_add_simple_order)
            } else {
                message
            }
            DialogUtils.showDialog(fragment.requireContext(), null, shown, null, null, true, false,
                    HistoryIdCallback(fragment, message, 20), 154)
            fragment.parentViewModel.refreshTime.postValue(SystemClock.uptimeMillis())
            fragment.historyViewModel.setLoading(false)
        } catch (t: Throwable) {
            LLog.e(t)
        } finally {
            fragment.historyViewModel.setLoading(false)
        }
        return Unit
    }

    // loadStoreDetail, launched by StoreDetailViewModel on each refreshTime
    private suspend fun loadStoreDetail(): Any? {
        val args = this.argThree as StoreDetailArgs
        val viewModel = this.argTwo as StoreDetailViewModel
        val repository = viewModel.repository
        if (MainRepository.isStoreListExpired(repository)) {
            repository.loadStores()
        }
        val store = repository.findStore(args.code)
        if (store != null) {
            val images = store.imageNames.mapNotNull { name ->
                ImageUrls.resolve(name).takeIf { it.isNotEmpty() }
            }.distinct()
            if (viewModel.store.value != store) {
                viewModel.store.value = store
            }
            if (viewModel.images.value != images) {
                viewModel.images.value = images
            }
        }
        val hours = repository.api.loadBusinessHours(args.code)
        val businessHours = if (hours != null) {
            val mapped = hours.map { BusinessHour(it.first, it.second) }
            // An empty list of hours is replaced by a single closed entry, so the UI always has a
            // row to show.
            val list = if (mapped.isEmpty()) listOf(BusinessHour("\uc601\uc5c5 \uc548\ud568", "")) else mapped
            if (viewModel.businessHours.value != list) {
                viewModel.businessHours.value = list
            }
            list
        } else {
            null
        }
        // A missing store or missing hours schedules another load after 100 ms.
        if (store != null && businessHours != null) {
            return Unit
        }
        delay(100L)
        viewModel.refreshTime.update { SystemClock.uptimeMillis() }
        return Unit
    }

    /**
     * Completes the completer with the block's result; cancellation goes to c() and any other
     * failure to d(t), so the block never throws out of here.
     */
    /* library copy (concurrent-futures completer p1.i): awaitAndComplete, aside
    private suspend fun awaitAndComplete(receiver: Any?): Any? {
        val completer = this.argThree as p1.i
        try {
            completer.b((this.argTwo as suspend (Any?) -> Any?).invoke(receiver))
        } catch (e: CancellationException) {
            completer.c()
        } catch (t: Throwable) {
            completer.d(t)
        }
        return Unit
    }
    */

    /**
     * Recomputes which observed tables changed since the last sync and hands the resulting ADD or
     * REMOVE operations to the connection. Returns at once if the connection reports true from
     * c().
     */
    /* library copy (Room's InvalidationTracker trigger sync, f4 names): syncTriggers, aside
    private suspend fun syncTriggers(receiver: Any?): Any? {
        val connection = receiver as f4.i0_2
        if (connection.c()) {
            return Unit
        }
        val tracker = this.argThree as f4.r0_2
        val states = tracker.h
        val syncLock = states.e
        // syncLock is held across both the computation and the hand-off, so two syncs cannot
        // interleave their operations; it is released on every path, by the catch if computing
        // throws and by the finally otherwise.
        syncLock.lock()
        val ops = try {
            states.f = true
            states.a.withLock {
                // d acts as a dirty flag: with it clear nothing is computed and ops stays null, so
                // no work is sent.
                if (states.d) {
                    states.d = false
                    var changed = false
                    // A table counts as observed while its count in b is above zero. c keeps the
                    // last state sent, so only transitions produce ADD or REMOVE; for example b =
                    // [2, 0] with c = [false, false] yields [ADD, NO_OP] and sets c to [true,
                    // false].
                    val computed = Array(states.b.size) { index ->
                        val observed = states.b[index] > 0L
                        if (observed != states.c[index]) {
                            states.c[index] = observed
                            changed = true
                            if (observed) f4.l_2.ADD else f4.l_2.REMOVE
                        } else {
                            f4.l_2.NO_OP
                        }
                    }
                    // An array that is all NO_OP is dropped so nothing is dispatched.
                    if (changed) computed else null
                } else {
                    null
                }
            }
        } catch (t: Throwable) {
            syncLock.unlock()
            throw t
        }
        try {
            if (ops != null && ops.isNotEmpty()) {
                connection.a(f4.h0_2.IMMEDIATE, CouponMenuTask(ops, tracker, connection, null))
            }
        } finally {
            // f is true only while a sync holds the lock and is cleared before unlocking.
            states.f = false
            syncLock.unlock()
        }
        return Unit
    }
    */

    /* library copy (WorkManager's WorkerWrapper, e5/f5 names): startWork, aside
    private suspend fun startWork(): Any? {
        val wrapper = this.argOne as f5.j0_2
        val worker = this.argTwo as e5.t_2
        val workSpec = wrapper.a
        // Only on API levels below 31, and only when flag q is set, the WithdrawTask step runs on
        // the main-thread executor before the work starts.
        if (workSpec.q && Build.VERSION.SDK_INT < 31) {
            val mainThreadExecutor = wrapper.e.d
            withContext(mainThreadExecutor.asCoroutineDispatcher(),
                    WithdrawTask(worker, workSpec, this.argThree as p5.p_2, wrapper.b, null, 10))
        }
        e5.u_2.e().a(f5.l0_2.a, "Starting work for " + workSpec.c)
        return f5.l0_2.a(worker.c(), worker)
    }
    */

    /* library copy (Room internals: a result put in Kotlin's Ref.ObjectRef, oj.v_2): storeResult, aside
    private suspend fun storeResult(): Any? {
        val ref = this.argTwo as oj.v_2
        ref.a = (this.argThree as h4.u_2).a()
        return Unit
    }
    */

    /**
     * runCatching also captures CancellationException, so the deferred completes exceptionally
     * instead of this coroutine rethrowing it.
     */
    private suspend fun runCatchingAndResume(receiver: Any?): Any? {
        val deferred = this.argTwo as CompletableDeferred<Any?>
        val result = kotlin.runCatching { (this.argThree as suspend (Any?) -> Any?).invoke(receiver) }
        deferred.completeWith(result)
        return Unit
    }

    /* library copy (a minified library's store, hf.c_2, updated through b3 names; GalleryTask has no kind 7): loadTimedCache, aside
    private suspend fun loadTimedCache(): Any? {
        val store = this.argOne as hf.c_2
        val task = GalleryTask(this.argTwo as b3.f_2, this.argThree as Long, null, 7)
        return store.c.a(b3.c_2(task, null, 1))
    }
    */

    /* library copy (Room's transaction context, f4.y_2): runFlowWithRetry, aside
    private suspend fun runFlowWithRetry(): Any? {
        return withContext(this.argOne as CoroutineContext,
                MobilePayTask(this.argTwo as f4.y_2, this.argThree as (Any?) -> Any?, null, 17))
    }
    */

    /**
     * Watches one network request for a constraint; a null request closes the channel straight
     * away, so the flow ends without emitting.
     */
    /* library copy (WorkManager's network request constraint controller, k5 names): awaitNetworkConstraint, aside
    private suspend fun awaitNetworkConstraint(receiver: Any?): Any? {
        val scope = receiver as ProducerScope<Any?>
        val request = (this.argTwo as e5.e_2).a()
        if (request == null) {
            scope.channel.close()
            return Unit
        }
        val controller = this.argThree as k5.f_2
        val job = scope.launch(block = MobilePayTask(controller, scope, null, 18))
        val listener = f5.k0_2(job, scope, 1)
        val unregister: k5.d_2
        // From API 30 one shared default-network callback serves every listener. It is registered
        // only when the map of requests goes from empty to non-empty, and all access to the map
        // happens under the lock on k5.i.b.
        if (Build.VERSION.SDK_INT >= 30) {
            val sharedCallback = k5.i.a
            val connectivityManager = controller.a
            synchronized(k5.i.b) {
                val requests = k5.i.c
                val wasEmpty = requests.isEmpty()
                requests[listener] = request
                if (wasEmpty) {
                    e5.u_2.e().a(k5.l_2.a, "NetworkRequestConstraintController register shared callback")
                    connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                }
                e5.u_2.e().a(k5.l_2.a, "NetworkRequestConstraintController send initial capabilities")
                val capabilities: NetworkCapabilities?
                if (k5.i.e) {
                    capabilities = k5.i.d
                } else {
                    capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    k5.i.d = capabilities
                    k5.i.e = true
                }
                // Each new listener receives one state immediately rather than waiting for the
                // next callback.
                listener.f(if (request.canBeSatisfiedBy(capabilities)) k5.a_2.a else k5.b_2(7))
            }
            unregister = k5.d_2(listener, connectivityManager, sharedCallback, 1)
        } else {
            val connectivityManager = controller.a
            val callback = ha.q_2(listener)
            // registered records whether registration succeeded, so unregistering can skip a
            // callback that was never added.
            val registered = oj.s_2(0)
            try {
                e5.u_2.e().a(k5.l_2.a, "NetworkRequestConstraintController register callback")
                connectivityManager.registerNetworkCallback(request, callback)
                registered.a = true
            } catch (e: RuntimeException) {
                // Only TooManyRequestsException, matched by class name, is absorbed and reported
                // to the listener as a not-met state; any other RuntimeException propagates.
                if (!em.t_2.g(e.javaClass.name, "TooManyRequestsException")) {
                    throw e
                }
                e5.u_2.e().b(k5.l_2.a, "NetworkRequestConstraintController couldn't register callback", e)
                listener.f(k5.b_2(7))
            }
            unregister = k5.d_2(registered, connectivityManager, callback, 0)
        }
        // Suspends until the producer closes, then runs the unregister action built for this
        // branch.
        awaitClose(k5.e_2(0, unregister))
        return Unit
    }
    */

    /* library copy (WorkManager's WorkConstraintsTracker, b6/k5 names): dispatchConstraintUpdates, aside
    private suspend fun dispatchConstraintUpdates(): Any? {
        val workSpec = this.argTwo as o5.r_2
        (this.argOne as b6.c_2).b(workSpec).collect(k5.k_2(this.argThree as k5.h_2, workSpec, 0))
        return Unit
    }
    */
}
