package com.cylador.foodproapp.syvavia.ui.intro.agree

/** AgreeWebViewClient as TodayFortuneWebFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.intro.agree.SwitchableWebViewClient. */
typealias AgreeWebViewClient = com.cylador.foodproapp.syvavia.ui.intro.agree.SwitchableWebViewClient
