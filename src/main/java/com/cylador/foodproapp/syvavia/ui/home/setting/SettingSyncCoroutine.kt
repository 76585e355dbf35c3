package com.cylador.foodproapp.syvavia.ui.home.setting

/* library copies (modes 1 and 2): imports aside
import android.content.SharedPreferences
*/
import android.os.SystemClock
import api.ApiCoroutine
import com.cylador.foodproapp.syvavia.data.common.Duration
import com.cylador.foodproapp.syvavia.ui.gift.menu.ListComparator
/* library copies (modes 1 and 2): imports aside
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawTask
*/
import com.lantevik.utils.LLog
import entity.SettingMenuEntity
import app.order.Rcp as HistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
/* library copies (modes 1 and 2): imports aside
import kotlinx.coroutines.launch
import app.binding.adapters.h6_2
*/
import menu.SettingMenu
import menu.SettingMenuItem
/* library copies (modes 1 and 2): imports aside
import o5.r_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
*/
import status.Status
/**
 * Holds three coroutine bodies selected by [mode]:
 * 0 loads the setting menu state, 1 runs a delegated worker,
 * 2 applies shared-preferences migrations.
 */
class SettingSyncCoroutine private constructor(
    private val mode: Int,
    private val captured: Any?
) : suspend (CoroutineScope) -> Unit {
    /* library copies (modes 1 and 2: WorkManager's constraint-tracking worker, DataStore's SharedPreferences migration): aside
    private var worker: e5.t_2? = null
    private var constraintTracker: b6.c_2? = null
    private var migrations: List<z2.c_2>? = null

    */
    constructor(viewModel: SettingViewModel) : this(0, viewModel)

    /** Mode 0, as the app's Java starts it (CallbackDispatcher case 11). */
    constructor(viewModel: SettingViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /* library copies: aside

    /**
     * Mode 1 keeps the work spec as the captured value and the worker and tracker in fields.
     */
    constructor(worker: e5.t_2, constraintTracker: b6.c_2, workSpec: r_2) : this(1, workSpec) {
        this.worker = worker
        this.constraintTracker = constraintTracker
    }

    /**
     * Mode 2 collects a clean-up entry for every migration that runs.
     */
    constructor(migrations: List<z2.c_2>, cleanUps: ArrayList<Any?>) : this(2, cleanUps) {
        this.migrations = migrations
    }

    */
    override suspend fun invoke(receiver: CoroutineScope) {
        when (mode) {
            0 -> {
                val viewModel = captured as SettingViewModel
                val menuItemsData = viewModel.menuItemsData
                val historyState = viewModel.historyState
                val listState = viewModel.listState
                val pairState = viewModel.pairState
                val appRepository = viewModel.appRepository
                val loadingData = viewModel._loading
                try {
                    val dao = viewModel.propertiesRepository.settingDao
                    var entities: List<SettingMenuEntity> = dao.getAll()
                    // An empty table is seeded with every menu in declaration order, all disabled,
                    // so later steps always have a full list.
                    if (entities.isEmpty()) {
                        entities = SettingMenu.all.mapIndexed { index, menuType ->
                            SettingMenuEntity(menuType.name, index, 0)
                        }
                    }
                    val savedMenus = entities.map { it.menu }
                    val missingMenus = SettingMenu.all.filter { !savedMenus.contains(it) }
                    if (missingMenus.isNotEmpty()) {
                        // New menus go first; stored ones are shifted behind them.
                        val added = missingMenus.mapIndexed { index, menuType ->
                            SettingMenuEntity(menuType.name, index, 0)
                        }
                        // Stored orders move up by the number of added menus, so with two new
                        // menus a stored order of 0 becomes 2 and the new ones take 0 and 1.
                        val shifted = entities.map { SettingMenuEntity.copyWithIndex(it, it.order + missingMenus.size) }
                        entities = added + shifted
                    }

                    // Any source that fails to fetch clears this flag; its previous cached value
                    // is used instead, and a refresh is scheduled at the end.
                    var loaded = true

                    val fetchedPair = withContext(
                        Dispatchers.IO,
                        ApiCoroutine(1, null, appRepository.api) as suspend CoroutineScope.() -> Pair<Status, List<*>>?
                    )
                    val pair: Pair<Status, List<*>>
                    if (fetchedPair != null) {
                        // The flow only gets a new value when it differs, so collectors are not
                        // notified for an identical result.
                        pairState.update { if (it != fetchedPair) fetchedPair else it }
                        pair = fetchedPair
                    } else {
                        loaded = false
                        pair = pairState.value
                    }

                    val fetchedList = appRepository.api.fetchBottomMenuItems(home.model.HomeCustomType.FrequencyStore, com.cylador.foodproapp.syvavia.data.common.Position())
                    val list: List<*>
                    if (fetchedList != null) {
                        listState.update { if (it != fetchedList) fetchedList else it }
                        list = fetchedList
                    } else {
                        loaded = false
                        list = listState.value
                    }

                    val duration: Duration = Duration.of(0)
                    val dateFrom = duration.dateFrom
                    val dateTo = duration.dateTo
                    val fetchedHistory = appRepository.api.loadByDateRange(dateFrom, dateTo)
                    val historyList: List<HistoryItem>
                    if (fetchedHistory != null) {
                        // Only history entries that are not deleted and have status 40 count, with
                        // duplicates by seq, code and name dropped.
                        val filtered = fetchedHistory
                            .filter { !it.hasDelivery() && it.state == 40 }
                            .distinctBy { Triple(it.fcode, it.joinItemIds, it.joinOptionIds) }
                        historyState.update { if (it != filtered) filtered else it }
                        historyList = filtered
                    } else {
                        loaded = false
                        historyList = historyState.value
                    }

                    val items = viewModel.items.value
                    val sortedEntities = entities
                        .filter { SettingMenu.all.contains(it.menu) }
                        .sortedWith(ListComparator(9))
                    val rows = sortedEntities.map { entity ->
                        val menuType = entity.menu
                        val enabled = entity.enabled
                        // A row is flagged empty by the ordinal of its menu; ordinals without a
                        // data source are never empty.
                        val empty = when (menuType.ordinal) {
                            2 -> pair.second.isEmpty()
                            5 -> list.isEmpty()
                            6 -> items.isEmpty()
                            7 -> historyList.isEmpty()
                            else -> false
                        }
                        SettingMenuItem(entity.order, entity.title, entity.name, enabled == 1, empty)
                    }

                    val ordered = rows.sortedWith(ListComparator(10))
                    // Publishes only on change to avoid redundant observer updates.
                    if (menuItemsData.value != ordered) {
                        menuItemsData.postValue(ordered)
                    }

                    if (!loaded) {
                        // Some data could not be loaded; request another refresh shortly.
                        delay(100L)
                        viewModel.refreshTime.postValue(SystemClock.uptimeMillis())
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    // Runs on success, failure and cancellation, so the loading flag is always
                    // cleared.
                    if (loadingData.value != false) {
                        loadingData.postValue(false)
                    }
                }
                return Unit
            }
            /* library copies (modes 1 and 2): aside
            1 -> {
                val scope = receiver as CoroutineScope
                val worker = worker!!
                // -256 marks that no stop reason has been recorded; the tracking job replaces it
                // when constraints stop the work.
                val stopReason = AtomicInteger(-256)
                val future = worker.c()
                val trackingJob = scope.launch(
                    block = WithdrawTask(constraintTracker, captured as r_2, stopReason, future, null, 11)
                        as suspend CoroutineScope.() -> Unit
                )
                try {
                    return h6_2.a(future) as e5.s_2
                } catch (e: CancellationException) {
                    e5.u_2.e().b(s5.f_2.a, "Delegated worker " + worker.javaClass + " was cancelled", e)
                    // A cancelled future with a recorded stop reason is reported as a stop
                    // carrying that reason rather than a plain cancellation.
                    val stopped = stopReason.get() != -256
                    if (future.isCancelled && stopped) {
                        throw s5.a_2(stopReason.get())
                    }
                    throw e
                } catch (e: Throwable) {
                    e5.u_2.e().b(
                        s5.f_2.a,
                        "Delegated worker " + worker.javaClass + " threw exception in startWork.",
                        e
                    )
                    throw e
                } finally {
                    // The tracking job is cancelled on every exit path so it does not outlive the
                    // delegated work.
                    trackingJob.cancel()
                }
            }
            else -> {
                val cleanUps = captured as ArrayList<Any?>
                var current = receiver
                for (migration in migrations!!) {
                    // Each migration that applies registers a clean-up and transforms the value;
                    // later migrations see the already migrated value.
                    if (migration.a(current)) {
                        cleanUps.add(x2.f_2(0, null, migration))
                        current = migration.b.e(
                            z2.e_2(migration.e.value as SharedPreferences, migration.f),
                            current
                        )
                    }
                }
                return current
            }
            */
            else -> throw IllegalStateException("mode $mode is a library's copy, not in the build")
        }
    }
}
