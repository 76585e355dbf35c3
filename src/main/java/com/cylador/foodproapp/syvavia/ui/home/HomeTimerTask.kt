package com.cylador.foodproapp.syvavia.ui.home

import java.util.TimerTask

/**
 * The home tab's timed work. Kind 1 is the periodic refresh HomeFragment schedules on resume: each run
 * stamps [HomeViewModel.refreshTime], a source of the home list, so the list is rebuilt.
 */
class HomeTimerTask(private val viewModel: HomeViewModel, private val kind: Int) : TimerTask() {
    override fun run() {
        when (kind) {
            1 -> viewModel.refreshTime.postValue(System.currentTimeMillis())
            else -> error("case $kind is not in the build")
        }
    }
}
