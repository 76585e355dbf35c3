package app.dao

import androidx.room.RoomDatabase

/** DAO slot of AppDatabase whose queries the app no longer runs (the schedule and version tables). */
class MenuDao(@JvmField val database: RoomDatabase)
