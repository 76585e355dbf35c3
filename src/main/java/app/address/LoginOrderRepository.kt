package app.address

import app.bridge2.ApplicationContext
import app.bridge2.CameraContextImpl
import app.bridge2.ConnectionAction
import app.bridge2.LoginDataQuery
import app.bridge2.MultiHolder
import app.bridge2.ProviderRegistry
import app.bridge2.TaggedHolder
import app.bridge2.ViewModelCallback
import app.cash.CashRequest
import app.entity.EmailEntity
import app.entity.IssueCashSettingEntity
import app.entity.SimpleOrderIndexEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder
import com.cylador.foodproapp.syvavia.db.AppDatabase_Impl
import lc.bf_2
import lc.gd_2
import java.io.Serializable

/**
 * Room-backed store for per-login email, cash setting and order index rows, each keyed by the
 * login's fcode and ano.
 */
class LoginOrderRepository(
    val loginDao: ApplicationContext,
    val emailDao: ViewModelCallback,
    issueCashHistoryDao: ProviderRegistry,
    val cashSettingDao: CameraContextImpl,
    val orderDao: MultiHolder,
    val payDao: TaggedHolder,
) {

    fun email(login: Login): MappedFlow {
        val roomDatabase = emailDao.database
        val strArray = arrayOf("email")
        // The trailing number selects which query LoginDataQuery runs, so it must stay paired with
        // the email table name above.
        val coroutineRoom = LoginDataQuery(login.fcode, login.ano, 5)
        // Re-emits whenever the listed table changes.
        val flow = gd_2.a(roomDatabase as AppDatabase_Impl, strArray, coroutineRoom)
        return MappedFlow(flow, 2)
    }

    fun issueCashSetting(login: Login): MappedFlow {
        val roomDatabase = cashSettingDao.database
        val strArray = arrayOf("issue_cash_setting")
        val coroutineRoom = LoginDataQuery(login.fcode, login.ano, 7)
        val flow = gd_2.a(roomDatabase as AppDatabase_Impl, strArray, coroutineRoom)
        return MappedFlow(flow, 3)
    }

    suspend fun fetchEmail(login: Login): String {
        val roomDatabase = emailDao.database
        val coroutineRoom = LoginDataQuery(login.fcode, login.ano, 4)
        // An absent row yields an empty string rather than null.
        return (bf_2.d(roomDatabase as AppDatabase_Impl, coroutineRoom, true, false) as EmailEntity?)?.email
            ?: ""
    }

    suspend fun getOrderPairs(login: Login): Serializable {
        val roomDatabase = orderDao.database
        val coroutineRoom = LoginDataQuery(login.fcode, login.ano, 9)
        // Each row maps to a pair of id and stored position; an empty table gives an empty list.
        return (bf_2.d(
            roomDatabase as AppDatabase_Impl,
            coroutineRoom,
            true,
            false
        ) as Iterable<SimpleOrderIndexEntity>)
            .mapTo(ArrayList<Pair<Int, Int>>()) { entity -> Pair(entity.id, entity.value) }
    }

    suspend fun saveEmail(login: Login, email: String) {
        val emailEntity = EmailEntity(login, email)
        val roomDatabase = emailDao.database
        // The trailing number selects the write ConnectionAction performs for this dao.
        val coroutineRoom = ConnectionAction(emailDao, emailEntity, 1)
        bf_2.d(roomDatabase as AppDatabase_Impl, coroutineRoom, false, true)
    }

    suspend fun saveIssueCash(login: Login, request: CashRequest) {
        val issueCashEntity = IssueCashSettingEntity(login, request.type, request.value)
        val roomDatabase = cashSettingDao.database
        val coroutineRoom = ConnectionAction(cashSettingDao, issueCashEntity, 5)
        bf_2.d(roomDatabase as AppDatabase_Impl, coroutineRoom, false, true)
    }

    suspend fun saveOrders(login: Login, list: List<SimpleOrder>) {
        // Stores each order's position in the incoming list, so the saved order follows the list
        // order.
        val entities = list.mapIndexed { index, order ->
            SimpleOrderIndexEntity(login, order.id, index)
        }
        val roomDatabase = orderDao.database
        val coroutineRoom = ConnectionAction(orderDao, entities, 6)
        // Writes all entities in one call; an empty list writes no rows.
        bf_2.d(
            roomDatabase as AppDatabase_Impl,
            coroutineRoom,
            false,
            true
        )
    }
}
