/*
 * Validates an order's menu lines against the store's settings and returns a result code paired
 * with the id of the first failing line, or 0 and 0L when all pass; two helpers wrap a call on a
 * store object, taking the version from store.h().a() when locked and from the argument otherwise.
 */
package app.address

import app.menu.Menu
import app.model.PickupType
import com.lantevik.utils.LLog
import x2.d_2
import x2.k0_2
import x2.p0_2
import x2.y_2

class CouponCheckContinuation {
    suspend fun check(
        data: List<Menu>,
        pickup: Int,
        repository: OrderRepository,
        storeCode: Int,
        isTakeOut: Boolean
    ): Pair<Int, Long> {
        try {
            if (data.isEmpty())
                return 202 to 0L
            val delivery = pickup == PickupType.DELIVERY
            // Settings are keyed by store code and delivery flag, e.g. "fcode=12, delivery=true";
            // a missing entry yields 999.
            val config = repository.menuSettings.toMap()["fcode=$storeCode, delivery=$delivery"]
                ?: return 999 to 0L
            // Item codes whose quantity limits were already checked
            val checkedCodes = ArrayList<Int>()
            for (menu in data) {
                val restriction = config.restrictions
                    .filter { it.menuCode == menu.item.code }
                    .maxByOrNull { it.priority }
                val item = menu.item
                val id = menu.id
                // Each item code is counted once: with three lines of code 5 and a limit of 2, the
                // first such line returns 200.
                if (!checkedCodes.contains(item.code)) {
                    val count = data.count { it.item.code == item.code }
                    if (count > menu.quantityLimit())
                        return 200 to id
                    if (count > item.orderLimit())
                        return 201 to id
                    checkedCodes.add(item.code)
                }
                // An exclusive item may only be ordered together with other exclusive items
                if (item.isExclusive && data.any { !it.item.isExclusive })
                    return 203 to id
                val validation = menu.validate(delivery, isTakeOut)
                if (validation != 0)
                    return validation to id
            }
            return 0 to 0L
        } catch (e: Throwable) {
            LLog.e(e)
            return 999 to 0L
        }
    }

    suspend fun resultOrError(store: y_2, locked: Boolean, version: Int): Pair<p0_2, Boolean> {
            val p: p0_2 = try {
                y_2.g(store, locked)
            } catch (e: Throwable) {
                val errorVersion = if (locked) store.h().a() else version
                k0_2(errorVersion, e)
            }
            return p to locked
        }

    suspend fun hashResult(store: y_2, locked: Boolean, version: Int): d_2 {
            val data = store.j()
            val dataVersion = if (locked) store.h().a() else version
            // Null data gives hash 0.
            return d_2(data?.hashCode() ?: 0, dataVersion, data)
        }
}
