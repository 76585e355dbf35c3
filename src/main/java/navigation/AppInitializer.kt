package navigation

import androidx.lifecycle.MutableLiveData
import app.remote.OrderRepository
import z6.LocationPermissions

/**
 * The app's start on the login screen (the class is not in the decompile; IntroLoginObserver names it
 * as the login view model's appNavigator.appInitializer): the permissions the app starts with are
 * asked first ([permissions], the requester's answer), then [start] lets the login check run
 * ([initialized], which the login screen's observer 0 follows). [reset] drops the session's login
 * result before a retry; [finish] ends the start for good and stops the back end's client, as the app
 * exits.
 */
class AppInitializer(private val orderRepository: OrderRepository) {

    /** The answer to the start's permission request: whether every permission is held. */
    @JvmField
    val permissions: MutableLiveData<Boolean> = MutableLiveData()

    /** True once the app started; the login check runs on it. */
    @JvmField
    val initialized: MutableLiveData<Boolean> = MutableLiveData(false)

    fun start() {
        if (initialized.value != true) initialized.value = true
    }

    fun reset() {
        orderRepository.clearSession()
        if (initialized.value != false) initialized.value = false
    }

    fun finish() {
        initialized.value = false
        orderRepository.stop()
    }

    companion object {
        /** What the app starts with: the location (the stores near the member) and, from SDK 33, posting its notices. */
        @JvmField
        val startPermissions = LocationPermissions.permissions + LocationPermissions.notification
    }
}

/** The login screen's way into the app's start (the login view model's appNavigator). */
class AppNavigator(@JvmField val appInitializer: AppInitializer)
