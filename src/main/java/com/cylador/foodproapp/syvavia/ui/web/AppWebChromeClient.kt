package com.cylador.foodproapp.syvavia.ui.web

/** AppWebChromeClient as TodayFortuneWebFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.web.WebViewChromeClient. */
typealias AppWebChromeClient = com.cylador.foodproapp.syvavia.ui.web.WebViewChromeClient
