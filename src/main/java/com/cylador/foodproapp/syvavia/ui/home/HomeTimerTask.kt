package com.cylador.foodproapp.syvavia.ui.home

/**
 * The home tab's timed work, as HomeFragment names it: kind 1 is the periodic refresh it schedules on
 * resume, which stamps [HomeViewModel.refreshTime] (a source of the home list) only while no
 * pull-to-refresh runs and at most once a minute ([app.bridge.AppUtils.canRefresh]).
 */
typealias HomeTimerTask = HomeAutoScrollTask
