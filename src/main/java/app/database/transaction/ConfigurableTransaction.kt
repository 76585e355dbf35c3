package app.database.transaction

import f4.h0_2
import f4.i0_2
import f4.y_2
import h4.c0_2
import nj.b_2

/**
 * exclusive 와 deferred 값에 따라 block 을 트랜잭션 안에서, 또는 트랜잭션 없이 실행합니다.
 *
 * @param exclusive true 이면 block 을 트랜잭션 안에서 실행하고, false 이면 트랜잭션 없이 바로 실행합니다.
 * @param deferred true 이면 DEFERRED 트랜잭션을 사용하고 실행 전후의 동기화를 하지 않습니다. false 이면 IMMEDIATE 트랜잭션을 사용합니다.
 */
class ConfigurableTransaction(
    private val exclusive: Boolean,
    private val deferred: Boolean,
    private val database: y_2,
    private val block: b_2,
) {
    suspend operator fun invoke(connection: i0_2): Any? {
        if (!exclusive) {
            return block.f((connection as c0_2).b())
        }

        // Only the IMMEDIATE path calls b.f() before and b.e(e, f) after; DEFERRED skips both.
        val mode = if (deferred) h0_2.DEFERRED else h0_2.IMMEDIATE
        if (!deferred && !connection.c()) {
            database.i().b.f()
        }

        val result = connection.a(mode) {
            block.f((connection as c0_2).b())
        }

        // Deferred transactions return here, before the tracker call that follows.
        if (deferred) return result

        if (!connection.c()) {
            val tracker = database.i()
            tracker.b.e(tracker.e, tracker.f)
        }
        return result
    }
}
