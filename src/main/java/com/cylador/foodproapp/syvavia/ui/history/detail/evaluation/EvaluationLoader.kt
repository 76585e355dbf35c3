/*
 * Loads one order's evaluation data into an EvaluationViewModel. The locally fetched order sets
 * the order, its summary name and its store, and the remote evaluation info sets the points, the
 * done flag, the choices and whether submitting is allowed. When either part is missing or the
 * load throws, it bumps refreshTime, which the view model turns into a new load.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation

import android.os.SystemClock
import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import app.menu.grade.EvaluationItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.history.EvaluationCoffee
import rating.EvaluationDivision
import text.TextFormatter

internal suspend fun loadEvaluation(
    vm: EvaluationViewModel,
    args: LoadKey,
) {
    val apiRepo = vm.appRepository.api

    try {
        vm._loading.value = true

        // Null when no order matches the id; loadedRcp then stays null and the pass ends in a
        // retry.
        val localRcp = apiRepo.fetchByCode(args.id)

        val loadedRcp = if (localRcp != null) {
            if (vm.order.value != localRcp) vm.order.value = localRcp
            // Caches are refreshed first because findMenu and findStore below read them.
            if (vm.appRepository.isStoreListExpired()) vm.appRepository.loadStoreList()
            if (vm.appRepository.isMenuExpired(localRcp.fcode, localRcp.isDelivery()))
                vm.appRepository.loadMenu(localRcp.fcode, localRcp.isDelivery())

            val menuList = localRcp.getMenuList()
            var menuName: String? = null
            // Takes the first menu line whose id resolves to a name. For example, lines [unknown,
            // "Latte"] give "Latte", and since the list has two lines the summary becomes "Latte
            // 외"; the size check counts every line, resolved or not.
            for (ol in menuList) {
                val menuPair = vm.appRepository.findMenu(localRcp.fcode, localRcp.getMenuGroup().id, ol.menuId)
                menuName = menuPair?.first?.name
                if (menuName != null) break
            }
            var summary = menuName ?: ""
            if (summary.isNotEmpty()) {
                if (menuList.size > 1) summary += " 외"
            } else {
                // No line resolved, so the previous name is kept, which is empty on the first
                // load.
                summary = vm._orderName.value ?: ""
            }

            if (vm._orderName.value != summary) vm._orderName.value = summary

            val store = vm.appRepository.findStore(localRcp.fcode)
            if (store != null && vm._store.value != store) vm._store.value = store

            // The order counts as loaded only when both a name and a store were found.
            if (summary.isNotEmpty() && store != null) localRcp else null
        } else null

        val remote = apiRepo.fetchEvaluationInfo(args.id)

        if (remote != null) {
            // Blank entries are dropped, so "a, ,b" gives [a, b].
            val csPointList = remote.csPoints.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val qualityYn  = remote.qualityYn
            val isDone = qualityYn == 1 && csPointList.isNotEmpty()

            // Rebuilds the list in csPoints order and keeps an existing item with the same name,
            // so its grade survives a reload; new points start at 3, and names no longer listed
            // are dropped.
            vm.evalState.update { old ->
                csPointList.map { point -> old.firstOrNull { it.name == point } ?: EvaluationItem(point, 3) }
            }
            if (vm._isDone.value != isDone) vm._isDone.value = isDone

            val options = remote.divisions.split(',').map { it.trim() }.filter { it.isNotEmpty() }
                .map { EvaluationDivision(it) }
            if (vm._evaluationDivisionList.value != options) vm._evaluationDivisionList.value = options
            // A default is picked only when nothing is selected yet, so a reload keeps the user's
            // choice.
            if (vm._evaluationDivision.value == null && options.isNotEmpty())
                vm._evaluationDivision.value = options.first()

            val absPointList = remote.absPoints.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val coffeeItems = absPointList.mapIndexed { idx, txt ->
                val icon = when (idx) {
                    0 -> R.drawable.icon_coffee_good
                    1, 2 -> R.drawable.icon_coffee_normal
                    else -> R.drawable.icon_coffee_bad
                }
                // The first matching tag wins; desc has both tags removed, while the item's name
                // keeps the raw text.
                val tag = when {
                    txt.contains("(밍밍함)") -> "(밍밍함)"
                    txt.contains("(너무 진함)") -> "(너무 진함)"
                    else -> ""
                }
                val desc = TextFormatter.format(txt.replace("(밍밍함)", "").replace("(너무 진함)", ""))
                EvaluationCoffee(icon, txt, desc, tag)
            }
            if (vm._evaluationCoffeeList.value != coffeeItems) vm._evaluationCoffeeList.value = coffeeItems
            if (vm._evaluationCoffee.value == null && coffeeItems.isNotEmpty())
                vm._evaluationCoffee.value = coffeeItems.first()

            val payOk = remote.availableCount > 0
            if (vm._isSubmittable.value != payOk) vm._isSubmittable.value = payOk
        }

        if (loadedRcp != null && remote != null) {
            vm._loading.value = false
        } else {
            // 둘 중 하나라도 받지 못하면 잠시 뒤 갱신 시각을 바꾼다
            delay(100L)
            // The 100 ms pause spaces the retries and makes the new uptime differ from the old
            // one, because a StateFlow skips equal values.
            vm.refreshTime.update { SystemClock.uptimeMillis() }
        }

    } catch (e: Throwable) {
        // Cancellation must propagate so that loadJob?.cancel() in the view model stops this pass.
        if (e is CancellationException) throw e
        // Errors are logged and, as with missing data, refreshTime is bumped so the load runs
        // again; finally still clears loading.
        LLog.e(e)
        delay(100L)
        vm.refreshTime.update { SystemClock.uptimeMillis() }
    } finally {
        // Runs on every path, cancellation included, so loading is false once a pass ends.
        if (vm._loading.value != false) vm._loading.value = false
    }
}

/** [loadEvaluation] in the form the Java callers launch (CallbackDispatcher case 9, with the unused continuation). */
class EvaluationLoader(
    private val vm: EvaluationViewModel,
    private val args: LoadKey,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the load runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadEvaluation(vm, args)
}
