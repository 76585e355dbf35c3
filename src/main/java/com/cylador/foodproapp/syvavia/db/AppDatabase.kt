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
    abstract fun getMenuDao(): MenuDao // 메뉴
    abstract fun getOrderDao(): OrderDao // 주문
    abstract fun getUserDao(): UserDao // 사용자
    abstract fun getStampDao(): StampDao
    abstract fun getCartDao(): CartDao
    abstract fun getAddressDao(): AddressDao // 배송지
    abstract fun getNoticeDao(): NoticeDao // 공지
    abstract fun getFavoriteDao(): FavoriteDao // 즐겨찾기
    abstract fun getCouponDao(): CouponDao // 쿠폰

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Migration from version 3 to 4.
         */
        val MIGRATION_3_4 = HomeViewMigration(3, 4)

    }

}
