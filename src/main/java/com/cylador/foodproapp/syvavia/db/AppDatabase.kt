package com.cylador.foodproapp.syvavia.db

import androidx.room.RoomDatabase
import dao.AddressDao
import dao.CartDao
import dao.CouponDao
import dao.FavoriteDao
import dao.MenuDao
import dao.NoticeDao
import dao.OrderDao
import dao.StampDao
import dao.UserDao
import app.db.schema.HomeViewMigration

/**
 * Room is abstraction for DB.
 *
 * Room은 DB 업무를 대신해주는 추상화된 형태.
 *
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the body of each abstract DAO getter; a getter is only usable if its DAO is
     * listed for this database.
     */
    abstract fun menuDao(): MenuDao // 메뉴
    abstract fun orderDao(): OrderDao // 주문
    abstract fun userDao(): UserDao // 사용자
    abstract fun stampDao(): StampDao
    abstract fun cartDao(): CartDao
    abstract fun addressDao(): AddressDao // 배송지
    abstract fun noticeDao(): NoticeDao // 공지
    abstract fun favoriteDao(): FavoriteDao // 즐겨찾기
    abstract fun couponDao(): CouponDao // 쿠폰

    companion object {

        @JvmField
        @Volatile
        var instance: AppDatabase? = null

        /**
         * Migration from version 3 to 4.
         */
        @JvmField
        val MIGRATION_3_4 = HomeViewMigration(3, 4)

    }

}
