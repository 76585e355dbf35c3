package app.address

import app.dao.CartDao
import app.dao.CouponDao
import app.dao.MenuDao
import app.dao.NoticeDao
import app.dao.StampDao
import app.dao.UserDao
import app.cash.CashRequest
import app.entity.EmailEntity
import app.entity.IssueCashSettingEntity
import app.entity.SimpleOrderIndexEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Room-backed store for per-login email, cash setting and order index rows, each keyed by the
 * login's fcode and ano.
 */
class LoginOrderRepository(
    val loginDao: StampDao,
    val emailDao: CouponDao,
    issueCashHistoryDao: MenuDao,
    val cashSettingDao: NoticeDao,
    val orderDao: CartDao,
    val settingDao: UserDao,
) {

    fun email(login: Login): Flow<String> {
        // Re-emits whenever the email table changes; no row gives an empty string.
        val flow = emailDao.email(login)
        return flow.map { it?.email ?: "" }
    }

    fun issueCashSetting(login: Login): Flow<IssueCashSettingEntity?> {
        val flow = cashSettingDao.issueCashSetting(login)
        return flow
    }

    /** The email the card screens show for card receipts: the member's saved email ("" if none). */
    suspend fun getCardEmail(login: Login): String = fetchEmail(login)

    suspend fun fetchEmail(login: Login): String {
        // An absent row yields an empty string rather than null.
        return emailDao.getEmail(login)?.email
            ?: ""
    }

    suspend fun getOrderPairs(login: Login): Serializable {
        // Each row maps to a pair of id and stored position; an empty table gives an empty list.
        return orderDao.getAll(login)
            .mapTo(ArrayList<Pair<Int, Int>>()) { entity -> Pair(entity.id, entity.value) }
    }

    suspend fun saveEmail(login: Login, email: String) {
        val emailEntity = EmailEntity(login, email)
        emailDao.insert(emailEntity)
    }

    /** [saveEmail] under the name the card screen's email switch calls (MultiActionCoroutine case 3). */
    suspend fun update(login: Login, email: String) = saveEmail(login, email)

    /** The cash receipt setting saved for [login]; an empty request when none is saved. */
    suspend fun getCashReceipt(login: Login): CashRequest {
        val entity = issueCashSetting(login).first() ?: return CashRequest()
        return CashRequest(entity.type, entity.number)
    }

    suspend fun saveIssueCash(login: Login, request: CashRequest) {
        val issueCashEntity = IssueCashSettingEntity(login, request.receiptType, request.receiptNo)
        cashSettingDao.insert(issueCashEntity)
    }

    suspend fun saveOrders(login: Login, list: List<SimpleOrder>) {
        // Stores each order's position in the incoming list, so the saved order follows the list
        // order.
        val entities = list.mapIndexed { index, order ->
            SimpleOrderIndexEntity(login, order.id, index)
        }
        // Writes all entities in one call; an empty list writes no rows.
        orderDao.insertAll(entities)
    }

    // The simple-order page's saved positions.

    /** The `simple_order_index` table ([orderDao]), as the simple-order page names it. */
    val dao: CartDao
        get() = orderDao
}
