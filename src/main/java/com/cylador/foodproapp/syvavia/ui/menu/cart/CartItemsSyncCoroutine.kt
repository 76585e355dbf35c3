/*
 * Recomputes the cart's derived state for one list of menus and hands it to the cart view model.
 * The invoke method first calls the repository's checkMenus repeatedly, dropping each menu id the
 * server rejects. It then splits the menus into two lists by matching a group key against cartItem
 * and loads charges for each list. From those charges it builds CartDiscount entries for rejected
 * and accepted groups, a list of discounted set menus, a formatted discount total, a ChargeSummary
 * and an order flag. Each result is written to its cartViewModel field only when it differs from
 * the value held there, and any throwable is logged instead of propagated.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart

import com.cylador.foodproapp.syvavia.ui.gallery.GalleryComparator
import com.lantevik.utils.LLog
import common.AmountFormatter
import common.DiscountType
import common.PickupType
import app.model.Config2
import hooks.EntryHook
import kotlinx.coroutines.CoroutineScope
import app.menu.CartDiscount
import model.ChargeSummary
import model.DiscountedMenu
import app.menu.Menu

/**
 * An instance is itself the coroutine body: the constructor holds the inputs of one run and all
 * work happens in invoke.
 */
class CartItemsSyncCoroutine(
    val detailViewModel: DetailViewModel,
    val list: List<Menu>,
    val cartViewModel: CartViewModel,
    val deliveryConfigs: Config2,
    val cartItem: List<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This call sits outside the try, so anything it throws is not caught by the handler at
        // the end.
        EntryHook.onEnter()
        try {
            val repository = cartViewModel.repository
            // menuIds keeps the order of list; GalleryComparator uses it later to order the
            // charges.
            val menuIds = ArrayList<Long>()
            for (menu in list) {
                menuIds.add(menu.id())
            }
            // The cached load is found by a key built from fcode and the delivery flag, so for
            // fcode 7 with delivery on the key is "fcode=7, delivery=true". A missing entry gives
            // null, which leaves promotions empty.
            val itemLoad = repository.itemLoads.toMap()[
                "fcode=" + deliveryConfigs.fcode() + ", delivery=" + deliveryConfigs.isDelivery()
            ]
            val setDiscounts = itemLoad?.setDiscounts
            val promotions = if (setDiscounts != null) {
                // Only set discounts of type 1 or 2 with a positive amount count as promotions.
                setDiscounts.filter { (it.type == 1 || it.type == 2) && it.amount > 0 }
            } else {
                emptyList()
            }

            // Ask the server about the remaining menus until it accepts them all;
            // every rejected menu id is dropped from the selection.
            val selectedIds = ArrayList<Long>()
            selectedIds.addAll(menuIds)
            // Becomes true only when at least one menu was dropped on code 203. Other nonzero
            // codes drop menus without setting it.
            var menuRemovedBy203 = false
            // The loop ends when the server answers 0 or every menu is dropped; a nonzero
            // code with a menu id of 0 or less, or one not selected, also ends it.
            while (selectedIds.isNotEmpty()) {
                val fcode = deliveryConfigs.fcode()
                val storeCode = deliveryConfigs.storeCode()
                // Each round sends only the menus still selected, so the server sees a smaller set
                // after every rejection.
                val checkMenus = list.filter { selectedIds.contains(it.id()) }
                val (code, menuId) = repository.checkMenus(fcode, storeCode, checkMenus, false)
                if (code == 0) {
                    break
                }
                if (menuId <= 0L || !selectedIds.contains(menuId)) {
                    break
                }
                if (menuId > 0L) {
                    if (code == 203) {
                        menuRemovedBy203 = true
                    }
                    selectedIds.remove(menuId)
                }
            }

            // The test string is the group, "_", and true or false for selection, so a selected
            // menu of group "A" gives "A_true". Menus whose string is absent from cartItem are
            // normal and the rest are set menus, so each menu lands in exactly one of the two
            // lists.
            val normalMenus = list.filter { menu ->
                val group: String = menu.group()
                val contains = selectedIds.contains(menu.id())
                !cartItem.contains(group + "_" + contains)
            }
            repository.loadMenuCharges(deliveryConfigs.isDelivery(), normalMenus)
            val normalCharges = normalMenus.map {
                // The charge is read with the Delivery code when delivering and the None code
                // otherwise, after loadMenuCharges has run for these same menus.
                Pair(it.id(), it.charge((if (deliveryConfigs.isDelivery()) PickupType.Delivery else PickupType.None).code()))
            }

            val setMenus = list.filter { menu ->
                val group: String = menu.group()
                val contains = selectedIds.contains(menu.id())
                cartItem.contains(group + "_" + contains)
            }
            repository.loadSetMenuCharges(deliveryConfigs.fcode(), deliveryConfigs.isDelivery(), setMenus)
            val setCharges = setMenus.map {
                Pair(it.id(), it.charge((if (deliveryConfigs.isDelivery()) PickupType.Delivery else PickupType.None).code()))
            }

            // The pairs are ordered by GalleryComparator and then turned into a map that keeps
            // that order. If an id occurs twice, the last charge wins.
            val charges = (normalCharges + setCharges).sortedWith(GalleryComparator(1, menuIds)).toMap()

            val unselectedMenus = list.filter { !selectedIds.contains(it.id()) }
            val chosenMenus = list.filter { selectedIds.contains(it.id()) }
            // Groups are distinct in first-seen order, so each group yields at most one entry.
            val unselectedGroups = unselectedMenus.mapNotNull { it.group() }.distinct()
            val chosenGroups = chosenMenus.mapNotNull { it.group() }.distinct()

            val rejectedGroups = ArrayList<CartDiscount>()
            for (group in unselectedGroups) {
                val groupMenus = unselectedMenus.filter { it.group() == group }
                val groupIds = groupMenus.map { it.id() }
                val groupCharges = charges.values.filter { groupIds.contains(it.menuId()) }
                if (groupCharges.isNotEmpty()) {
                    // Rejected groups clamp negative store, takeout and delivery prices to 0
                    // before summing, but extraSum is not clamped.
                    val storeSum = groupCharges.sumOf { if (it.storePrice() > 0) it.storePrice() else 0 }
                    val takeoutSum = groupCharges.sumOf { if (it.takeoutPrice() > 0) it.takeoutPrice() else 0 }
                    val deliverySum = groupCharges.sumOf { if (it.deliveryPrice() > 0) it.deliveryPrice() else 0 }
                    val extraSum = groupCharges.sumOf { it.extraPrice() }
                    val maxPrice = groupCharges.maxOf { it.price() }
                    val maxTakeout = groupCharges.maxOf { it.takeoutPrice() }
                    val maxStore = groupCharges.maxOf { it.storePrice() }
                    val maxDelivery = groupCharges.maxOf { it.deliveryPrice() }
                    // A total adds extraSum only when its base sum is positive, and is 0
                    // otherwise. For store prices 500 and -100 with extras 50 each, the clamped
                    // sum is 500 and the store total is 600.
                    rejectedGroups.add(
                        CartDiscount(
                            group, groupIds, maxPrice, maxTakeout, maxStore, maxDelivery,
                            if (takeoutSum > 0) takeoutSum + extraSum else 0,
                            if (storeSum > 0) storeSum + extraSum else 0,
                            if (deliverySum > 0) deliverySum + extraSum else 0,
                            false
                        )
                    )
                }
            }

            val acceptedGroups = ArrayList<CartDiscount>()
            for (group in chosenGroups) {
                val groupMenus = chosenMenus.filter { it.group() == group }
                val groupIds = groupMenus.map { it.id() }
                val groupCharges = charges.values.filter { groupIds.contains(it.menuId()) }
                if (groupCharges.isNotEmpty()) {
                    // Accepted groups sum raw prices, so negatives lower the total: the same
                    // example gives 400 plus 100, which is 500.
                    val storeSum = groupCharges.sumOf { it.storePrice() }
                    val takeoutSum = groupCharges.sumOf { it.takeoutPrice() }
                    val deliverySum = groupCharges.sumOf { it.deliveryPrice() }
                    val extraSum = groupCharges.sumOf { it.extraPrice() }
                    // The category comes from the group's first product and is 0 when there is
                    // none. Each promotion's categoryNos is read as a comma list, skipping entries
                    // that are not numbers, so " 3, 7,x" yields 3 and 7.
                    val categoryNo = groupMenus.firstOrNull()?.product()?.categoryNo() ?: 0

                    // The first promotion covering this category decides; it applies when
                    // some charge carries neither a set nor a stock-time discount.
                    val promotion = promotions.firstOrNull { promo ->
                        promo.categoryNos.split(",")
                            .mapNotNull { it.trim().toIntOrNull() }
                            .distinct()
                            .contains(categoryNo)
                    }
                    val promotionApplicable = promotion != null && groupCharges.any { charge ->
                        charge.discounts.none { it.type() == DiscountType.Set || it.type() == DiscountType.StockTime }
                    }

                    // groupCharges is non-empty here, so maxOf does not throw.
                    val maxPrice = groupCharges.maxOf { it.price() }
                    val maxTakeout = groupCharges.maxOf { it.takeoutPrice() }
                    val maxStore = groupCharges.maxOf { it.storePrice() }
                    val maxDelivery = groupCharges.maxOf { it.deliveryPrice() }
                    acceptedGroups.add(
                        CartDiscount(
                            group, groupIds, maxPrice, maxTakeout, maxStore, maxDelivery,
                            if (takeoutSum > 0) takeoutSum + extraSum else 0,
                            if (storeSum > 0) storeSum + extraSum else 0,
                            if (deliverySum > 0) deliverySum + extraSum else 0,
                            true,
                            promotionApplicable
                        )
                    )
                }
            }

            val discountedMenus = ArrayList<DiscountedMenu>()
            // Only set charges feed the discount list and the summary. Normal charges reach only
            // the groups and menuCharges.
            for ((menuId, charge) in setCharges) {
                // A charge whose id is no longer in list is skipped.
                val menu = list.firstOrNull { it.id() == menuId } ?: continue
                val discounts = charge.discounts.filter { it.amount() != 0 }
                if (discounts.isNotEmpty()) {
                    val product = menu.product()
                    // Option text is used only for option type 3. A non-empty option gives a name
                    // like "Name (option)".
                    val option = if (product.optionType() == 3) product.optionText(menu.options) else ""
                    val name = if (option.length > 0) {
                        menu.product().name() + " (" + option + ")"
                    } else {
                        menu.product().name()
                    }
                    discountedMenus.add(DiscountedMenu(menu.id(), name, discounts))
                }
            }

            val discountSum = discountedMenus.flatMap { it.discounts }.sumOf { it.amount() }
            // The sum is negated before formatting, so discounts of 100 and 50 are formatted as
            // -150.
            val discountTotal = AmountFormatter.format(discountSum * -1)
            val totalPrice = setCharges.sumOf { it.second.price() }
            // Delivery carries only the delivery total, under the value 12. Otherwise the value 2
            // is used with the store and takeout totals.
            val summary = if (deliveryConfigs.isDelivery()) {
                ChargeSummary(
                    12,
                    AmountFormatter.format(totalPrice),
                    AmountFormatter.format(setCharges.sumOf { it.second.deliveryTotal() }),
                    null,
                    null
                )
            } else {
                ChargeSummary(
                    2,
                    AmountFormatter.format(totalPrice),
                    null,
                    AmountFormatter.format(setCharges.sumOf { it.second.storeTotal() }),
                    AmountFormatter.format(setCharges.sumOf { it.second.takeoutTotal() })
                )
            }

            // Ordering needs at least one set charge and no rejected group whose key appears in
            // cartItem. With no set menus it stays false whatever the groups hold.
            val orderEnabled = setCharges.isNotEmpty() && rejectedGroups.none { cartItem.contains(it.key()) }

            // Publish only the values that changed.
            if (cartViewModel.menuCharges.d() != charges) {
                cartViewModel.menuCharges.l(charges)
            }
            if (cartViewModel.rejectedGroups.d() != rejectedGroups) {
                cartViewModel.rejectedGroups.l(rejectedGroups)
            }
            if (cartViewModel.acceptedGroups.d() != acceptedGroups) {
                cartViewModel.acceptedGroups.l(acceptedGroups)
            }
            // Reports true only for a 203 removal in this run, and is reset to false by a later
            // run without one.
            if (cartViewModel.menuRemoved.d() != menuRemovedBy203) {
                cartViewModel.menuRemoved.l(menuRemovedBy203)
            }
            if (cartViewModel.discountedMenus.d() != discountedMenus) {
                cartViewModel.discountedMenus.l(discountedMenus)
            }
            if (cartViewModel.discountTotal.d() != discountTotal) {
                cartViewModel.discountTotal.l(discountTotal)
            }
            if (cartViewModel.chargeSummary.d() != summary) {
                cartViewModel.chargeSummary.l(summary)
            }
            if (cartViewModel.orderEnabled.d() != orderEnabled) {
                cartViewModel.orderEnabled.l(orderEnabled)
            }
        } catch (e: Throwable) {
            // Any throwable from any step is logged and the function returns normally. Fields
            // already written before the failure keep their new values, and the rest keep their
            // old ones.
            LLog.e(e)
        }
    }
}
