/*
 * Receives Firebase Cloud Messaging callbacks. A data message is turned into a notification, and
 * the bundle that returns is posted to the injected MessageBus. A refreshed registration token is
 * handed to FcmPushHandler. In both callbacks any Throwable is caught and logged with LLog, so
 * nothing is rethrown to Firebase.
 */
package com.cylador.foodproapp.syvavia.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import app.remote.MessageBus
import javax.inject.Inject
import app.push.FcmPushHandler

@AndroidEntryPoint
class SyvaviaMessagingService : Hilt_SyvaviaMessagingService() {
    @Inject
    lateinit var firebaseMessagingDataSource: FcmPushHandler

    @Inject
    lateinit var appHandler: MessageBus

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            // Messages whose data map is empty are skipped entirely.
            if (message.data.isNotEmpty()) {

                val bundle =
                    FcmPushHandler.showNotification(this, message)

                MessageBus.sendMessage(appHandler, 5, bundle, 0)
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onNewToken(token: String) {
        try {
            firebaseMessagingDataSource.setToken(token, true)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

}
