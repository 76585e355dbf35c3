/*
 * Checks that a card registered through the app's repository reaches the database with its number
 * encoded. The test takes the repository and the database from the application's component, adds a
 * card, and reads the raw column back with SQL. It then reverses the encoding with AppEncoder and
 * the key the application set at start.
 */
package com.cylador.foodproapp.syvavia.data.payment

import app.address.CardRepository
import app.di.ApplicationComponent
import com.cylador.foodproapp.syvavia.SyvaviaApplication
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.lantevik.appcomm.encoder.AppEncoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EncryptedCreditCardTest {

    @Test
    fun registeredCardIsStoredWithItsNumberEncoded() {
        val app = RuntimeEnvironment.getApplication() as SyvaviaApplication
        val component = app.generatedComponent() as ApplicationComponent
        val cards = component.menuDataSource.get() as CardRepository
        val database = component.appDatabase.get() as AppDatabase
        // The finally block closes the database and clears AppDatabase.instance, so the next test
        // opens a fresh one.
        try {
            runBlocking { cards.addCard(CreditCard(billkey = 7, number = "9410123456781234", month = "12", year = "29", company = "신한")) }
            val stored = database.openHelper.readableDatabase.query("SELECT card_number FROM credit_card").use {
                it.moveToFirst()
                it.getString(0)
            }
            // the number and its 32 zero bytes, encoded, as hex: not the plain digits, not empty
            assertEquals(2 * (16 + 32), stored.length)
            val plain = "9410123456781234".toByteArray() + ByteArray(32)
            assertNotEquals(plain.joinToString("") { "%02x".format(it) }, stored)
            // the application's key (set at start) reads it back
            val bytes = stored.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            AppEncoder.encodeAuthInfo(bytes, false)
            assertEquals(plain.toList(), bytes.toList())
        } finally {
            database.close()
            AppDatabase.instance = null
        }
    }
}
