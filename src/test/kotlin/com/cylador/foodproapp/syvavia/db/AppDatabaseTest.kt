/*
 * Runs the app's Room database under Robolectric and checks three DAOs against two logins that
 * share their first value. Email rows are replaced per login, cart rows are counted and deleted by
 * time per login, and search words come newest first per type. Each test gets a fresh database,
 * and @After closes it and clears the singleton.
 */
package com.cylador.foodproapp.syvavia.db

import app.database.DatabaseModule
import app.entity.CartEntity
import app.entity.EmailEntity
import app.entity.SearchWordEntity
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.menu.MenuData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Each test gets its own instance, because JUnit builds a new test object for every test.
     */
    private val db = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
    private val login = Login(7, 3)
    private val other = Login(7, 4)

    @After
    fun close() {
        db.close()
        // Clearing the singleton makes the next provideAppDatabase call open a new database
        // instead of reusing the closed one.
        AppDatabase.instance = null
    }

    @Test
    fun emailIsKeptPerLoginAndReplaced() = runBlocking {
        assertNull(db.couponDao().getEmail(login))
        db.couponDao().insert(EmailEntity(login, "a@b.c"))
        db.couponDao().insert(EmailEntity(login, "x@y.z"))
        assertEquals("x@y.z", db.couponDao().getEmail(login)?.email)
        assertEquals("x@y.z", db.couponDao().email(login).first()?.email)
        assertNull(db.couponDao().getEmail(other))
    }

    @Test
    fun cartRowsAreWrittenCountedAndDeletedByTime() = runBlocking {
        val first = MenuData(11L, 2, 1, true, "1,2", "", "", "")
        val second = MenuData(12L, 3, -1, false, "", "5", "6", "0")
        db.orderDao().insertAll(listOf(CartEntity(login, first, 1000L), CartEntity(login, second, 2000L)))
        // A row for the other login checks that counts and deletes stay within one login.
        db.orderDao().insert(CartEntity(other, first, 500L))
        assertEquals(2, db.orderDao().count(login))
        assertEquals(listOf(first, second), db.orderDao().getAll(login).map { it.menu }.sortedBy { it.id })
        // deleteBefore 1500 removes the row saved at 1000 and keeps the one at 2000.
        db.orderDao().deleteBefore(login, 1500L)
        assertEquals(listOf(second), db.orderDao().getAll(login).map { it.menu })
        assertEquals(1, db.orderDao().count(other))
    }

    @Test
    fun searchWordsComeNewestFirstForTheirType() = runBlocking {
        db.favoriteDao().insert(SearchWordEntity(login, 1, "latte", 10L))
        db.favoriteDao().insert(SearchWordEntity(login, 1, "mocha", 20L))
        db.favoriteDao().insert(SearchWordEntity(login, 2, "tea", 30L))
        // Type 2's "tea" is left out, and 20 comes before 10.
        assertEquals(listOf("mocha", "latte"), db.favoriteDao().searchWords(login, 1).first().map { it.word })
        // The entity passed carries time 0 yet still removes "mocha", so the row is matched
        // without its time.
        db.favoriteDao().delete(SearchWordEntity(login, 1, "mocha", 0L))
        assertEquals(listOf("latte"), db.favoriteDao().searchWords(login, 1).first().map { it.word })
    }
}
