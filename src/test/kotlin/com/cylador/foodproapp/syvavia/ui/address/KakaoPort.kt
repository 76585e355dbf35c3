package com.cylador.foodproapp.syvavia.ui.address

import standin.kakao.KakaoLocalStandInServer
import java.net.BindException

/**
 * Starts the Kakao Local stand-in on the port of the kakao_local_url setting (18681). Builds that
 * run side by side on one machine use the same port: while another one holds it, wait (up to 60 s).
 */
fun KakaoLocalStandInServer.startOnSettingPort() {
    val until = System.currentTimeMillis() + 60_000
    while (true) {
        try {
            start(18681)
            return
        } catch (e: BindException) {
            if (System.currentTimeMillis() > until) throw e
            Thread.sleep(200)
        }
    }
}
