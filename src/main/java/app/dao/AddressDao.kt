package app.dao

import androidx.room.RoomDatabase

/** The `credit_card` table: registered cards per login, newest first. */
class AddressDao(val database: RoomDatabase)
