package app.database.transaction

import f4.h0_2
import f4.i0_2
import f4.y_2
import h4.c0_2
import nj.b_2

/**
 * exclusive 가 true 이면 IMMEDIATE 트랜잭션 안에서 block 을 실행합니다.
 * false 이면 트랜잭션 없이 block 을 바로 실행합니다.
 */
class ImmediateTransaction(
    private val exclusive: Boolean,
    private val database: y_2,
    private val block: b_2,
) {
    suspend operator fun invoke(connection: i0_2): Any? {
        if (!exclusive) {
            return block.f((connection as c0_2).b())
        }
        if (!connection.c()) {
            database.i().b.f()
        }
        // The b.f() call before and the b.e(e, f) call after the IMMEDIATE transaction both run
        // only when c() is false.
        val result = connection.a(h0_2.IMMEDIATE) {
            block.f((connection as c0_2).b())
        }
        if (!connection.c()) {
            val tracker = database.i()
            tracker.b.e(tracker.e, tracker.f)
        }
        return result
    }
}
