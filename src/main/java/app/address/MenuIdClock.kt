package app.address

import app.remote.OrderRepository

/**
 * The clock the order's menus are numbered by ([AppRepository.clock]): [now] is a new menu id from
 * [OrderRepository.nextId] (the time, and never an id given before), as a copied order menu needs one.
 */
class MenuIdClock(private val orderRepository: OrderRepository) {
    fun now(): Long = orderRepository.nextId()
}
