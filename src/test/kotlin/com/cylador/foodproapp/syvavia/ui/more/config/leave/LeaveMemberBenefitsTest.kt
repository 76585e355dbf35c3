package com.cylador.foodproapp.syvavia.ui.more.config.leave

import androidx.lifecycle.ViewModelProvider
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The leave screen's view model, made by the app's Hilt factory of the started app (LeaveMemberActivity
 * itself is not in the build yet), against the TLV stand-in's member.
 */
@RunWith(RobolectricTestRunner::class)
class LeaveMemberBenefitsTest {
    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** Before leaving, the member sees what is given up: points, stamps and coupons. */
    @Test
    fun leaveScreenListsTheBenefitsGivenUp() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        val model = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[LeaveMemberViewModel::class.java]
        model.leaveStatus.observeForever {}
        idleUntil { model.leaveStatus.value?.size == 3 }
        // 12,000 points; stamps: two earned, one spent on a free coupon; two coupons
        assertEquals(listOf("포인트 12,000P", "스탬프 1개", "쿠폰 2개"), model.leaveStatus.value)
    }
}
