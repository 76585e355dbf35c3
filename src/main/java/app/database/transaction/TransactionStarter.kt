package app.database.transaction

import f4.y_2
import hm.u_2
import nj.b_2

class TransactionStarter(
    private val database: y_2,
    private val exclusive: Boolean,
    private val deferred: Boolean,
    private val block: b_2,
) {
    suspend operator fun invoke(scope: u_2): Any? {
        val transaction = ConfigurableTransaction(
            exclusive,
            deferred,
            database,
            block,
        )
        // deferred goes both to s() and to the transaction, which reads it again to choose its
        // mode.
        return database.s(deferred, transaction)
    }
}
