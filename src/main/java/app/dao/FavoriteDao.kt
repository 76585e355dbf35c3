/*
 * Keeps recent search words per login and search type: searchWords streams the rows and re-queries
 * whenever search_word changes, while insert and delete each run in a write transaction through
 * DatabaseAction, differing only in its last argument.
 */
package app.dao

import androidx.room.RoomDatabase
import app.bridge2.DatabaseAction
import app.bridge2.DatabaseQuery
import app.bridge2.EntityDeleteAdapter
import app.bridge2.EntityInsertAdapter
import app.entity.SearchWordEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.flow.Flow

/** The `search_word` table: recent search words per login and search type, newest first. */
class FavoriteDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(6)

    @JvmField
    val deleteAdapter = EntityDeleteAdapter(2)

    /**
     * The type argument narrows the rows to one search type, next to the login's fcode and ano.
     */
    fun searchWords(login: Login, type: Int): Flow<List<SearchWordEntity>> =
        database.observe(arrayOf("search_word"), DatabaseQuery(login.fcode, login.ano, type, 0))

    suspend fun insert(entity: SearchWordEntity) = database.write(DatabaseAction(this, entity, 1))

    suspend fun delete(entity: SearchWordEntity) = database.write(DatabaseAction(this, entity, 0))
}
