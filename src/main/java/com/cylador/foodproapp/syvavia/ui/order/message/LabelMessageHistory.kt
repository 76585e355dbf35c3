package com.cylador.foodproapp.syvavia.ui.order.message

import app.creators.MessageModel

/**
 * The words the member put on order labels (the label sheet's history list, LabelMessageViewModel's
 * eventState): the tree names no store or request for them, so they are kept while the app runs,
 * newest first, each once. A word confirmed on the sheet is added; a row's delete icon
 * (MainSuspendLambda kind 28) removes it.
 */
object LabelMessageHistory {
    private val words = mutableListOf<MessageModel>()

    @Synchronized
    fun read(): List<MessageModel> = words.toList()

    @Synchronized
    fun add(message: MessageModel) {
        if (message.message.isEmpty()) return
        words.removeAll { it.message == message.message }
        words.add(0, message)
    }

    @Synchronized
    fun remove(message: MessageModel) {
        words.removeAll { it.message == message.message }
    }
}
