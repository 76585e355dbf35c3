/*
 * Loads one order by id and turns it into the display values a history detail screen observes:
 * title, store and store status, order lines and their category groups, receipt carts, request
 * rows, discount and price rows, payment and card info, and flags for cancelling and progress. The
 * class is itself a suspend function of a coroutine scope, so callers can launch it directly, and
 * invoke just delegates to run. run reads everything through the view model's repository and
 * derives every value in one pass. It writes each value into the view model only when it differs
 * from the current one, loads store data before looking it up, and publishes the order itself
 * last.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Position
import com.cylador.foodproapp.syvavia.data.payment.Business
import com.cylador.foodproapp.syvavia.ui.gift.menu.SortComparator
import com.lantevik.utils.LLog
import common.HistoryDetailStateMapper
import common.TextJoiner
import coupons.CouponKind
import dates.DateParser
import history.InfoRow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.menu.Discount
import menu.MenuDiscount
import menu.MenuOption
import menu.RelatedMenu
import orders.OrderGroup
import app.order.CartMenu
import app.order.RcpCart
import card.CardInfo
import orders.OrderLine
import prices.PriceRow
import receipts.PaymentInfo
import app.address.AppRepository
import app.store.StoreStatus
import types.DateFormats
import types.DiscountType
import types.OrderState
import types.PackingType
import java.util.Date

/**
 * 히스토리 상세 화면의 비동기 플로우를 담당하는 클래스다.
 */
class HistoryDetailFlow(
    private val viewModel: HistoryDetailViewModel,
    private val param: LoadParameter
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callers launch (CallbackDispatcher case 8, with the unused continuation). */
    constructor(viewModel: HistoryDetailViewModel, param: LoadParameter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, param)

    /**
     * Ignores the scope it is given; all work happens in run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Fetches the order for param.id and fills the view model's fields in a fixed order, each
     * assigned only when the new value differs, so reloading an unchanged order leaves them as
     * they are. Any throwable is logged and swallowed, and loading is cleared on every exit path.
     * When no order is found, only loading and lastLoadedAt change.
     */
    suspend fun run() {
        try {
            // The loading flag is raised only when no order has been shown yet, so a reload over
            // an existing order does not set it.
            if (viewModel.order.value == null) {
                viewModel.loading.value = true
            }
            // The config refresh runs before the order fetch, and only when the repository reports
            // itself valid.
            if (AppRepository.isValid(viewModel.appRepository)) {
                viewModel.appRepository.refreshConfig()
            }
            // today and orderDay use the same formatter, so comparing them tests whether the order
            // was placed on the current day; several flags below depend on that test.
            val dateFormat = DateFormats.dateFormat
            val today = dateFormat.format(Date())

            val order = viewModel.appRepository.orderRepository.fetchById(param.id)
            if (order != null) {
                // The store is loaded before findStore below, so the lookup can see the reloaded
                // store.
                if (AppRepository.isStoreStale(viewModel.appRepository, order.storeId, order.isDelivery)) {
                    viewModel.appRepository.loadStore(order.storeId, order.isDelivery)
                }
                val title = order.title(viewModel.appRepository.orderRepository.nameFormat)
                if (viewModel.title.value != title) {
                    viewModel.title.value = title
                }
                // If the store cannot be found, the last published store is used instead; it only
                // supplies the store name further down, and may be null.
                var store = viewModel.appRepository.findStore(order.storeId)
                if (store != null) {
                    if (viewModel.store.value != store) {
                        viewModel.store.value = store
                    }
                } else {
                    store = viewModel.store.value
                }

                // 배달 주문은 배달지, 그 외에는 현재 위치를 기준으로 매장 상태를 조회한다.
                val position = if (order.isDelivery) {
                    order.deliveryPosition
                } else {
                    val location = viewModel.location.value
                    if (location != null) {
                        Position(location.latitude, location.longitude)
                    } else {
                        Position()
                    }
                }
                // The order date comes from orderDate first and from orderDateTime only when that
                // gives null; if neither yields a date, orderDay is an empty string.
                val date = order.toDate(order.orderDate) ?: DateParser.parse(order.orderDateTime)
                val orderDay = date?.let { dateFormat.format(it) } ?: ""

                // Live store status is queried only for an order placed today whose status is
                // Confirm; any other order gets a fresh StoreStatus. When the query returns null,
                // the previously published status is kept, which may itself be null.
                val storeStatus: StoreStatus?
                if (orderDay != today || order.status != OrderState.Confirm.code) {
                    storeStatus = StoreStatus()
                    if (viewModel.storeStatus.value != storeStatus) {
                        viewModel.storeStatus.value = storeStatus
                    }
                } else {
                    val statuses = viewModel.appRepository.orderRepository.fetchStoreStatuses(position)
                    if (statuses != null) {
                        storeStatus = statuses.firstOrNull { it.storeId == order.storeId } ?: StoreStatus()
                        if (viewModel.storeStatus.value != storeStatus) {
                            viewModel.storeStatus.value = storeStatus
                        }
                    } else {
                        storeStatus = viewModel.storeStatus.value
                    }
                }
                // The store counts as open only when the status exists, isOpen is true and its
                // state is 1 or 2; the header mapping receives that result.
                val storeOpen = storeStatus != null && storeStatus.isOpen &&
                    (storeStatus.state == 2 || storeStatus.state == 1)
                val header = HistoryDetailStateMapper.map(order, storeOpen)
                if (viewModel.header.value != header) {
                    viewModel.header.value = header
                }

                // These three lists collect discounts across all menus of the order while the
                // lines are built, and later feed the coupon, point and code price rows.
                val coupons = ArrayList<Discount>()
                val points = ArrayList<Discount>()
                val codes = ArrayList<Discount>()
                // Each menu becomes one OrderLine keyed by its position in order.menus. The menu's
                // item is replaced with the fetched one when the fetch returns a pair; otherwise
                // it keeps whatever item it had.
                val orderLines = order.menus.mapIndexed { index, menu ->
                    viewModel.appRepository.fetchMenu(order.storeId, order.pickupType.code, menu.menuId)
                        ?.first?.let { menu.item = it }
                    // 옵션 가격 목록이 옵션 목록과 짝을 이룰 때만 가격을 덮어쓴다.
                    val hasOptionPrices = menu.optionIds.size == menu.optionPrices.size
                    // optionIndex counts positions in optionIds, not in the result, so a price
                    // still matches its option when an earlier option is dropped. For example, ids
                    // a, b, c with prices 100, 0, 500 and b not found give a at 100 and c at 500.
                    val options = menu.optionIds.mapIndexedNotNull { optionIndex, optionId ->
                        val option = viewModel.appRepository
                            .fetchOption(order.storeId, order.pickupType.code, optionId)?.first
                        if (option != null) {
                            if (hasOptionPrices) MenuOption(option, menu.optionPrices[optionIndex]) else option
                        } else {
                            null
                        }
                    }
                    menu.options = options.sortedWith(SortComparator(6))

                    // Zero-amount discounts are dropped first, so they reach no list. Coupon,
                    // point and promotion discounts go to the order-wide lists; deducted ones only
                    // lower this line's paid price.
                    val discounts = menu.discounts.filter { it.amount != 0 }
                    val couponList = discounts.filter { DiscountType.couponTypes.contains(it.type) }
                    if (couponList.isNotEmpty()) {
                        coupons.addAll(couponList)
                    }
                    val pointList = discounts.filter { DiscountType.pointTypes.contains(it.type) }
                    if (pointList.isNotEmpty()) {
                        points.addAll(pointList)
                    }
                    val deductedList = discounts.filter { DiscountType.deductedTypes.contains(it.type) }
                    val promotionList = discounts.filter { it.type == DiscountType.Promotion }
                    if (promotionList.isNotEmpty()) {
                        codes.addAll(promotionList)
                    }
                    // Whatever is in none of the four typed lists stays on the line itself;
                    // membership is tested with contains, so equality of Discount objects decides
                    // it.
                    val otherList = discounts.filter {
                        !couponList.contains(it) && !pointList.contains(it) &&
                            !deductedList.contains(it) && !promotionList.contains(it)
                    }
                    // The line carries two prices: price less discountPrice, and that less the
                    // summed deducted discounts. For example, price 5000, discountPrice 500 and
                    // deducted discounts of 300 give 4500 and 4200.
                    val deductedAmount = deductedList.sumOf { it.amount }
                    OrderLine(
                        index,
                        menu,
                        // its group: the same menu, temperature, options and packages (OrderLine.buildKey), as the cart groups its menus
                        menu.buildKey(),
                        menu.price - menu.discountPrice,
                        menu.price - menu.discountPrice - deductedAmount,
                        otherList
                    )
                }
                if (viewModel.orderLines.value != orderLines) {
                    viewModel.orderLines.value = orderLines
                }

                // The first line whose fetched item has a non-empty name supplies the summary
                // name; lines without an item are skipped.
                val firstMenuName = orderLines.firstNotNullOfOrNull {
                    (it.menu.item?.name ?: "").ifEmpty { null }
                } ?: ""
                val firstOptionText = orderLines.firstNotNullOfOrNull { it.optionText.ifEmpty { null } } ?: ""
                // The summary fields are written onto the fetched order object itself, before it
                // is published at the end.
                order.storeName = store?.name ?: ""
                // With more than one menu and a name present, the summary adds menuCount minus one
                // to the name, so a menuCount of 3 shows 2; otherwise it is just the name,
                // possibly empty. The HTML form below builds the same text with the count inside a
                // font tag.
                val summary = if (order.menuCount > 1 && firstMenuName.length > 0) {
                    firstMenuName + " \uc678 " + (order.menuCount - 1) + "\uac1c"
                } else {
                    firstMenuName
                }
                order.menuSummary = summary
                val summaryHtml = if (order.menuCount > 1 && firstMenuName.length > 0) {
                    firstMenuName + " \uc678 <font color=\"#f1658a\">" + (order.menuCount - 1) + "</font>\uac1c"
                } else {
                    firstMenuName
                }
                order.menuSummaryHtml = summaryHtml
                order.optionText = firstOptionText
                if (viewModel.menuSummary.value != order.menuSummaryHtml) {
                    viewModel.menuSummary.value = order.menuSummaryHtml
                }

                // Both flags need a pickup order placed today; option text also allows Complete,
                // while related menus are loaded only for Ready and Confirm.
                val showOptionText = !order.isDelivery && orderDay == today &&
                    listOf(OrderState.Ready, OrderState.Confirm, OrderState.Complete)
                        .contains(OrderState.from(order.status))
                val loadRelated = !order.isDelivery && orderDay == today &&
                    listOf(OrderState.Ready, OrderState.Confirm).contains(OrderState.from(order.status))

                val related: List<RelatedMenu>
                if (loadRelated) {
                    val relatedGroups = viewModel.appRepository.orderRepository
                        .fetchRelatedMenus(order.storeId, order.orderNo)
                    if (relatedGroups != null) {
                        // Menu ids and option ids are flattened across all groups and paired by
                        // position, so the nth menu id takes the nth option id when one exists and
                        // the item's plain price otherwise.
                        val menuIds = relatedGroups.flatMap { it.menuIds }
                        val optionIds = relatedGroups.flatMap { it.optionIds }
                        // A menu the repository does not return is dropped, but index still comes
                        // from menuIds, so the pairing with optionIds is unaffected by the gap.
                        related = menuIds.mapIndexedNotNull { index, menuId ->
                            val pair = viewModel.appRepository.fetchMenu(order.storeId, order.pickupType.code, menuId)
                            if (pair != null) {
                                val item = pair.first
                                val price = if (index >= 0 && index < optionIds.size) {
                                    item.priceFor(optionIds[index])
                                } else {
                                    item.price
                                }
                                RelatedMenu(item, price, true)
                            } else {
                                null
                            }
                        }
                        if (viewModel.relatedMenus.value != related) {
                            viewModel.relatedMenus.value = related
                        }
                    } else {
                        // When the fetch returns null, the previously published list is reused
                        // without being written again.
                        related = viewModel.relatedMenus.value ?: emptyList()
                    }
                } else {
                    if (viewModel.relatedMenus.value != emptyList<RelatedMenu>()) {
                        viewModel.relatedMenus.value = emptyList()
                    }
                    related = emptyList()
                }

                // makingCount counts pending related menus; it feeds the progress update and the
                // status message below.
                val makingCount = related.count { it.isPending }
                if (order.isActive) {
                    // Progress is pushed only for an active order.
                    viewModel.appRepository.updateProgress(order.toProgress(makingCount))
                }
                // When shown, the option text comes from the first line that has one, falling back
                // to the previously published text and then to an empty string.
                val optionMessage = if (showOptionText) {
                    orderLines.firstNotNullOfOrNull { it.optionText.ifEmpty { null } }
                        ?: viewModel.optionText.value ?: ""
                } else {
                    ""
                }
                if (viewModel.optionText.value != optionMessage) {
                    viewModel.optionText.value = optionMessage
                }
                // The message is empty when option text is hidden. With no pending related menus
                // it is chosen by status, from resources for Confirm and Complete and a fixed text
                // otherwise; with pending ones it is the formatted count.
                val statusMessage = if (!showOptionText) {
                    ""
                } else if (makingCount <= 0) {
                    when (order.status) {
                        OrderState.Confirm.code ->
                            viewModel.context.getString(R.string.message_order_status_making_right_now)
                        OrderState.Complete.code ->
                            viewModel.context.getString(R.string.message_order_status_pickup_right_now)
                        else -> "\uc8fc\ubb38 \ud655\uc778 \uc911\uc785\ub2c8\ub2e4."
                    }
                } else {
                    viewModel.context.getString(R.string.message_format_order_status_making, makingCount)
                }
                if (viewModel.statusMessage.value != statusMessage) {
                    viewModel.statusMessage.value = statusMessage
                }

                val groups = ArrayList<OrderGroup>()
                // Categories come out in order of first appearance, and lines with a null category
                // belong to no group. Each group takes its quantity and price from its first line.
                for (category in orderLines.mapNotNull { it.category }.distinct()) {
                    val lines = orderLines.filter { it.category == category }
                    val quantity = lines.firstOrNull()?.quantity ?: 0
                    val firstPrice = lines.firstOrNull()?.discountedPrice ?: 0
                    // The group total adds each line's menu discountPrice back onto its
                    // discountedPrice; lines at 4500 with 500 and at 3000 with 0 give a total of
                    // 8000.
                    val total = lines.sumOf { it.discountedPrice + it.orderMenu.discountPrice }
                    groups.add(OrderGroup(category, lines, quantity, firstPrice, total))
                }
                if (viewModel.orderGroups.value != groups) {
                    viewModel.orderGroups.value = groups
                }
                // The same groups as the receipts' carts, a CartMenu a line.
                val carts = groups.map { group ->
                    val menus = group.lines.map { CartMenu(it.menuIndex, it.orderMenu, group.category, it.discountedPrice, it.paidPrice, ArrayList(it.discounts)) }
                    // Every group has at least one line, since its category was taken from a line,
                    // so first() here cannot fail.
                    RcpCart(group.category, ArrayList(menus), group.lines.first().orderMenu.price, group.price, group.total)
                }
                if (viewModel.items.value != carts) {
                    viewModel.items.value = carts
                }

                // Delivery orders get only the non-empty rider and store request rows; pickup
                // orders always get method, packing and pickup-time rows, plus a request row when
                // one applies.
                val infos = ArrayList<InfoRow>()
                if (order.isDelivery) {
                    if (order.riderRequest.length > 0) {
                        infos.add(
                            InfoRow(
                                "\ubc30\ub2ec\uc694\uccad\uc0ac\ud56d (\uae30\uc0ac\ub2d8\uaed8)",
                                order.riderRequest,
                                ""
                            )
                        )
                    }
                    if (order.storeRequest.length > 0) {
                        infos.add(InfoRow("\ub9e4\uc7a5\uc694\uccad\uc0ac\ud56d", order.storeRequest, ""))
                    }
                } else {
                    // The pickup method's description is appended in parentheses only when it is
                    // non-empty.
                    val method = order.pickupType.label(false)
                    val description = order.pickupType.description
                    val descriptionText = if (description.length > 0) "(" + description + ")" else ""
                    infos.add(InfoRow("\ud53d\uc5c5\ubc29\ubc95", method, descriptionText))
                    // When cutlery is refused, a fixed request text is shown with storeRequest as
                    // the third column, whether or not it is empty; otherwise a non-empty
                    // storeRequest gets its own row.
                    if (order.refuseCutlery) {
                        infos.add(
                            InfoRow(
                                "\uc694\uccad\uc0ac\ud56d",
                                "\uc77c\ud68c\uc6a9\uc218\uc800, \ud3ec\ud06c\uc548\uc8fc\uc154\ub3c4\ub3fc\uc694.",
                                order.storeRequest
                            )
                        )
                    } else if (order.storeRequest.length > 0) {
                        infos.add(InfoRow("\uc694\uccad\uc0ac\ud56d", order.storeRequest, ""))
                    }
                    infos.add(InfoRow("\ud3ec\uc7a5\ubc29\ubc95", PackingType.from(order.packingType).label, ""))
                    // A positive pickupMinutes is shown as a minute count; zero or less gives a
                    // fixed text.
                    val pickupText = if (order.pickupMinutes > 0) {
                        "${order.pickupMinutes}\ubd84 \ud6c4 \ub9e4\uc7a5 \ub3c4\ucc29"
                    } else {
                        "\ubc14\ub85c \ucc3e\uc73c\ub7ec \uac08\uac8c\uc694!"
                    }
                    infos.add(InfoRow("\ud53d\uc5c5 \uc608\uc815\uc2dc\uac04", pickupText, ""))
                }
                if (viewModel.requestInfos.value != infos) {
                    viewModel.requestInfos.value = infos
                }

                // Only lines that kept their own untyped discounts appear here, each under its
                // menu index and name.
                val menuDiscounts = orderLines.mapNotNull { line ->
                    if (!line.discounts.isEmpty()) {
                        MenuDiscount(line.menuIndex, line.menuName, line.discounts)
                    } else {
                        null
                    }
                }
                if (viewModel.menuDiscounts.value != menuDiscounts) {
                    viewModel.menuDiscounts.value = menuDiscounts
                }
                if (viewModel.couponDiscounts.value != coupons) {
                    viewModel.couponDiscounts.value = coupons
                }
                if (viewModel.pointDiscounts.value != points) {
                    viewModel.pointDiscounts.value = points
                }

                // Price rows begin with the summed group totals. Every reduction that follows is
                // added only when its sum is positive and is stored negated, so 1200 in code
                // discounts becomes a row of -1200.
                val rows = ArrayList<PriceRow>()
                val totalAmount = groups.sumOf { it.total }
                rows.add(PriceRow("\ucd1d \uc8fc\ubb38 \uae08\uc561", "", totalAmount))
                // The description counts menus that carry discounts, not the discounts themselves.
                val menuDiscountAmount = menuDiscounts.sumOf { discount -> discount.discounts.sumOf { it.amount } }
                if (menuDiscountAmount > 0) {
                    val description = menuDiscounts.size.toString() +
                        "\uac1c \uba54\ub274\uc5d0 \ud560\uc778 \uc801\uc6a9"
                    rows.add(PriceRow("\ud560\uc778 \uae08\uc561", description, menuDiscountAmount * -1))
                }
                val codeAmount = codes.sumOf { it.amount }
                if (codeAmount > 0) {
                    rows.add(PriceRow("\ud560\uc778 \ucf54\ub4dc", "", codeAmount * -1))
                }
                val deliveryFee = order.deliveryFee
                if (deliveryFee > 0) {
                    rows.add(PriceRow("\ubc30\ub2ec\ube44", "", deliveryFee))
                }
                val couponAmount = coupons.sumOf { it.amount }
                // Coupons whose kind is 5 are summed into their own row and the rest into another;
                // a 2000 coupon of that kind and a 1000 coupon of another give rows of -2000 and
                // -1000.
                val partnerAmount = coupons.filter { CouponKind.of(it.code) == 5 }.sumOf { it.amount }
                if (partnerAmount > 0) {
                    rows.add(PriceRow("\uc81c\ud734\uc0ac \ucfe0\ud3f0 \uc0ac\uc6a9", "", partnerAmount * -1))
                }
                val otherCouponAmount = couponAmount - partnerAmount
                if (otherCouponAmount > 0) {
                    rows.add(PriceRow("\ucfe0\ud3f0 \uc0ac\uc6a9", "", otherCouponAmount * -1))
                }
                val storeName = store?.name ?: ""
                // One row per point type, in the order of DiscountType.pointTypes, summing that
                // type's discounts; StorePoint gets the store name in parentheses when it is
                // known.
                val pointRows = DiscountType.pointTypes.mapNotNull { type ->
                    val amount = points.filter { it.type == type }.sumOf { it.amount }
                    if (amount > 0) {
                        val label = if (type == DiscountType.StorePoint && storeName.length > 0) {
                            type.label + "(" + storeName + ")"
                        } else {
                            type.label
                        }
                        val text = TextJoiner.formatJoinString(" ", label, "\uc0ac\uc6a9")
                        PriceRow(text, "", amount * -1)
                    } else {
                        null
                    }
                }
                if (pointRows.isNotEmpty()) {
                    rows.addAll(pointRows)
                }
                if (viewModel.priceRows.value != rows) {
                    viewModel.priceRows.value = rows
                }

                val paidAmount = order.paidAmount
                // The business block takes the store name when one is known and order.businessName
                // otherwise. A positive paid amount yields full payment details. With nothing
                // paid, the order's business details are used if it has a business number, and
                // resource defaults with an empty fax if not.
                val paymentInfo = if (paidAmount > 0) {
                    PaymentInfo(
                        paidAmount,
                        order.payMethod,
                        order.cardNumber,
                        order.approvalNumber,
                        order.payDate,
                        Business(
                            if (storeName.length == 0) order.businessName else storeName,
                            order.businessCeo,
                            order.businessNumber,
                            order.businessTel,
                            order.businessFax,
                            order.businessAddress
                        )
                    )
                } else if (order.businessNumber.length > 0) {
                    PaymentInfo(
                        business = Business(
                            if (storeName.length == 0) order.businessName else storeName,
                            order.businessCeo,
                            order.businessNumber,
                            order.businessTel,
                            order.businessFax,
                            order.businessAddress
                        )
                    )
                } else {
                    // 사업자 정보가 없으면 리소스의 기본 사업자 정보를 사용한다.
                    PaymentInfo(
                        business = Business(
                            if (storeName.length == 0) order.businessName else storeName,
                            viewModel.context.getString(R.string.cylador_business_ceo),
                            viewModel.context.getString(R.string.cylador_business_number),
                            viewModel.context.getString(R.string.cylador_business_tel),
                            "",
                            viewModel.context.getString(R.string.cylador_business_address)
                        )
                    )
                }
                if (viewModel.paymentInfo.value != paymentInfo) {
                    viewModel.paymentInfo.value = paymentInfo
                }
                // The card payment as the receipt pages read it; the card receipt's card block
                // (include_card_receipt_info, ReceiptDetailBinding) shows the number and the approval
                // number as its title and date, the payment's time as its log, written as the cash receipt
                // writes its log (CashReceipt.log: DateFormats.logFormat; the raw text when it does not parse).
                val card = CardInfo(paymentInfo.amount, paymentInfo.cardName, paymentInfo.cardNumber, paymentInfo.approvalNumber,
                    app.bridge.AppUtils.parseDate(paymentInfo.payDate)?.let { common.DateFormats.logFormat.format(it) } ?: paymentInfo.payDate,
                    paymentInfo.business, paymentInfo.cardNumber, paymentInfo.approvalNumber, paymentInfo.isCard)
                if (viewModel.card.value != card) {
                    viewModel.card.value = card
                }
                // Card names containing one of the three listed strings are shown as they are, and
                // any other card name is wrapped in a fixed prefix and parentheses. Non-card
                // payments and empty card names give an empty text.
                val paymentText = if (paymentInfo.isCard && paymentInfo.cardName.length > 0) {
                    if (!paymentInfo.cardName.contains("\ub124\uc774\ubc84") &&
                        !paymentInfo.cardName.contains("\uce74\uce74\uc624") &&
                        !paymentInfo.cardName.contains("\ud1a0\uc2a4")
                    ) {
                        "\uc2e0\uc6a9/\uccb4\ud06c\uce74\ub4dc(" + paymentInfo.cardName + ")"
                    } else {
                        paymentInfo.cardName
                    }
                } else {
                    ""
                }
                if (viewModel.paymentMethodText.value != paymentText) {
                    viewModel.paymentMethodText.value = paymentText
                }

                // A null cash receipt leaves the last published one in place.
                val receipt = viewModel.appRepository.orderRepository.fetchCashReceipt(param.id)
                if (receipt != null && viewModel.cashReceipt.value != receipt) {
                    viewModel.cashReceipt.value = receipt
                }
                // Cancelling is offered only for an order placed today in Wait or Ready.
                val cancelable = today == orderDay &&
                    listOf(OrderState.Wait.code, OrderState.Ready.code).contains(order.status)
                if (viewModel.cancelable.value != cancelable) {
                    viewModel.cancelable.value = cancelable
                }
                // inProgress holds for an order placed today in any state except None, Takeout and
                // Cancel.
                val inProgress = today == orderDay &&
                    !listOf(OrderState.None, OrderState.Takeout, OrderState.Cancel)
                        .contains(OrderState.from(order.status))
                if (viewModel.inProgress.value != inProgress) {
                    viewModel.inProgress.value = inProgress
                }
                if (viewModel.savedPoint.value != order.savedPoint) {
                    viewModel.savedPoint.value = order.savedPoint
                }
                // The order, carrying the summary fields written above, is published after every
                // derived field.
                if (viewModel.order.value != order) {
                    viewModel.order.value = order
                }
            }

            // Loading is cleared here before the not-found wait, and again in finally in case an
            // exception skips this.
            if (viewModel.loading.value != false) {
                viewModel.loading.value = false
            }
            // 주문을 찾지 못하면 잠시 기다린 뒤 마지막 조회 시각만 갱신한다.
            if (order == null) {
                delay(100L)
                viewModel.lastLoadedAt.update { SystemClock.uptimeMillis() }
            }
        } catch (e: Throwable) {
            // Errors are only logged; fields written before the failure keep their new values.
            LLog.e(e)
        } finally {
            if (viewModel.loading.value != false) {
                viewModel.loading.value = false
            }
        }
    }
}
