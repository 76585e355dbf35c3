/*
 * Converts each value from an upstream flow into the form a downstream collector expects, with the
 * conversion fixed at construction by caseIndex. Each case casts the value to the type it expects,
 * so pairing an index with the wrong kind of value throws ClassCastException. Any index above 11
 * unwraps a DataStore State: Data forwards its value, a read error is rethrown, and uninitialized
 * or final states throw IllegalStateException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.cylador.foodproapp.syvavia.ui.more

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.model.Config2
import app.model.SearchWord
import s6.CashRequest
import androidx.datastore.core.Data
import androidx.datastore.core.UnInitialized
import androidx.datastore.core.ReadException
import androidx.work.impl.constraints.ConstraintsState
import androidx.datastore.core.Final
import app.entity.CartEntity
import app.entity.EmailEntity
import app.entity.FirebaseMessagingDateEntity
import app.entity.IssueCashSettingEntity
import app.entity.SearchWordEntity
import app.entity.SimpleOrderIndexEntity
import z6.AmountFormatter
import z6.BusinessType

/**
 * Maps each upstream value as selected by [caseIndex] and forwards the result to [downstream].
 */
class CollectorMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {

            // The cast is to a non-null String, so a null value throws rather than emitting false.
            0 -> downstream.emit((value as String).isNotEmpty())

            1 -> {
                val config = value as Config2
                // Emits true only when the config's fcode is one of AmountFormatter.codes.
                downstream.emit(AmountFormatter.codes.contains(config.fcode))
            }

            // A preferences snapshot without the IS_LOCATION_ON key is read as false.
            2 -> downstream.emit(
                (value as Preferences)[androidx.datastore.preferences.core.booleanPreferencesKey("IS_LOCATION_ON")] ?: false
            )

            // Cart rows whose menu is null are dropped, so three rows with one null menu give a
            // two-item list.
            3 -> downstream.emit(
                (value as List<CartEntity>).mapNotNull { it.menu }
            )

            // A null count is emitted as 0.
            4 -> downstream.emit((value as Int?) ?: 0)

            // Both a missing entity and a null email give an empty string.
            5 -> downstream.emit((value as EmailEntity?)?.email.orEmpty())

            6 -> downstream.emit((value as FirebaseMessagingDateEntity?)?.value.orEmpty())

            // With no stored setting, the request falls back to type 0 and an empty number.
            7 -> {
                val setting = value as IssueCashSettingEntity?
                downstream.emit(
                    CashRequest(
                        setting?.type ?: run {
                            BusinessType.defaultItem
                            0
                        },
                        setting?.number.orEmpty(),
                    )
                )
            }

            // Keeps the row order and turns each row into an id-to-value pair.
            8 -> downstream.emit(
                (value as List<SimpleOrderIndexEntity>).map { it.id to it.value }
            )

            // Each stored search word becomes a SearchWord with its flag set to true.
            9 -> downstream.emit(
                (value as List<SearchWordEntity>).map { SearchWord(it.word, true) }
            )

            // The value is itself a flow whose items are forwarded downstream.
            10 -> downstream.emitAll(value as Flow<Any?>)

            // A value that is not a ConstraintsState is skipped instead of failing the cast.
            11 -> (value as? ConstraintsState)?.let { downstream.emit(it) }

            else -> when (val wrapper = value as androidx.datastore.core.State<*>) {
                is ReadException<*> -> throw wrapper.readException
                is Data<*>  -> downstream.emit(wrapper.value)
                is UnInitialized,
                is Final<*> -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
