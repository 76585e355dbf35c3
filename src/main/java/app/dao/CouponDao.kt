package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.EmailEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.flow.Flow

/** The `email` table: the receipt e-mail saved per login. */
class CouponDao(val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<EmailEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `email` (`email`,`login_fcode`,`login_ano`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EmailEntity) {
            statement.bindString(1, entity.email)
            statement.bindLong(2, entity.login.fcode.toLong())
            statement.bindLong(3, entity.login.ano.toLong())
        }
    }

    private fun select(login: Login): EmailEntity? =
        database.queryList("SELECT * FROM email WHERE login_fcode = ? AND login_ano = ?", arrayOf(login.fcode, login.ano)) {
            EmailEntity(Login(it.int("login_fcode"), it.int("login_ano")), it.text("email"))
        }.firstOrNull()

    suspend fun getEmail(login: Login): EmailEntity? = database.run(false) { select(login) }

    fun email(login: Login): Flow<EmailEntity?> = database.observe(arrayOf("email")) { select(login) }

    suspend fun insert(entity: EmailEntity) = database.run(true) { insertAdapter.insert(entity) }
}
