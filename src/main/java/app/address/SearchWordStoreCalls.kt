package app.address

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.bridge2.DatabaseAction
import app.entity.SearchWordEntity
import com.cylador.foodproapp.syvavia.data.common.Login

/*
 * The search-word store's Room writes as the Kotlin screens call them (suspending; the
 * decompiled Java methods take the continuation themselves), on the store's own DatabaseAction:
 * saveSearchWord deletes the member's word (action 0), replaceSearchWord inserts it again as the
 * latest (action 1).
 */

@Suppress("UNCHECKED_CAST")
suspend fun SearchWordStore.saveSearchWord(login: Login, n: Int, word: String) {
    performSuspending(store.database, false, true, DatabaseAction(store, SearchWordEntity(login, n, word), 0) as (SQLiteConnection) -> Unit)
}

@Suppress("UNCHECKED_CAST")
suspend fun SearchWordStore.replaceSearchWord(login: Login, n: Int, word: String) {
    performSuspending(store.database, false, true, DatabaseAction(store, SearchWordEntity(login, n, word), 1) as (SQLiteConnection) -> Unit)
}

/** The menu search keeps a searched word as the latest saved word (the same insert). */
suspend fun SearchWordStore.addSearchWord(login: Login, n: Int, word: String) = replaceSearchWord(login, n, word)
