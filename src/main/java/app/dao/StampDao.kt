package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.FirebaseMessagingDateEntity
import com.cylador.foodproapp.syvavia.data.common.Login

/** The `firebase_messaging_date` table: the date of the last push message seen per login. */
class StampDao(val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<FirebaseMessagingDateEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `firebase_messaging_date` (`value`,`login_fcode`,`login_ano`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: FirebaseMessagingDateEntity) {
            statement.bindString(1, entity.value)
            statement.bindLong(2, entity.login.fcode.toLong())
            statement.bindLong(3, entity.login.ano.toLong())
        }
    }

    suspend fun getDate(login: Login): FirebaseMessagingDateEntity? = database.run(false) {
        database.queryList("SELECT * FROM firebase_messaging_date WHERE login_fcode = ? AND login_ano = ?", arrayOf(login.fcode, login.ano)) {
            FirebaseMessagingDateEntity(Login(it.int("login_fcode"), it.int("login_ano")), it.text("value"))
        }.firstOrNull()
    }

    suspend fun insert(entity: FirebaseMessagingDateEntity) = database.run(true) { insertAdapter.insert(entity) }
}
