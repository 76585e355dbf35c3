package com.cylador.foodproapp.syvavia.ui.more.story

import android.content.Context

import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate

import app.address.AppRepository

class StoryViewModel(
    val context: Context,
    val appRepository: AppRepository,
    stateHandle: o3.q0_2
) : o3.y0_2() {

    private val _loading = o3.i0_2(false)
    val loading = _loading

    private val refreshTrigger = h0.l_2.v()

    private val _content = o3.h0_2<Any>()
    val content = _content

    var job: hm.p1_2? = null

    // 저장된 스토리 키 값과 갱신 흐름을 합쳐 content 로 전달
    init {
        // Each saved key falls back to a default when missing from the state handle: 0, false, an
        // empty id and false, so the flow always starts with values.
        content.m(
            o3.t0_2.b(
                km.k0_2.g(
                    km.k0_2.a(stateHandle.a("StoryKey_FCODE") as Int? ?: 0),
                    km.k0_2.a(stateHandle.a("StoryKey_OFFCIAL") as Boolean? ?: false),
                    km.k0_2.a(stateHandle.a("StoryKey_ID") as String? ?: ""),
                    km.k0_2.a(stateHandle.a("StoryKey_WIRTE") as Boolean? ?: false),
                    refreshTrigger,
                    StoryCombineTransform(null)
                ), null, 0L, 3
            ), KeyedHistoryDelegate(StampActionLambda(20, this), 17)
        )
    }

    fun setLoading(value: Boolean) {
        // Only emits when the value changes, avoiding repeated loading updates.
        if (_loading.d() != value) {
            _loading.k(value)
        }
    }


}
