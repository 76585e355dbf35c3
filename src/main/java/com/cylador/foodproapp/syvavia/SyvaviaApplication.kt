/*
 * Starts the app process. On the first onCreate it pulls executors, repositories, DAOs and two
 * worker factories from the generated ApplicationComponent. It then calls initialize, which
 * migrates legacy settings and the legacy room.db file, registers the lifecycle callbacks and
 * screen-off receiver, creates the notification channel, starts the Kakao and Naver SDKs and hands
 * InitTask to the executor. The injected fields must be set before initialize runs, because it
 * reads appExecutors and WorkManager reads workScheduler. The trim-memory methods share the
 * volatile isInBackground flag with initialize.
 */
package com.cylador.foodproapp.syvavia

import android.app.NotificationChannel
import android.app.Application
import android.app.NotificationManager
import android.content.IntentFilter
import android.os.Build
import android.os.SystemClock
import app.bridge.CardDatabaseHelper
import bi.ComponentManager
import com.cylador.foodproapp.syvavia.db.AppDatabase
import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import com.lantevik.appcomm.encoder.AppEncoder
import com.lantevik.utils.LLog
import com.kakao.sdk.common.KakaoSdk
import dagger.hilt.internal.GeneratedComponentManager
import androidx.work.Configuration
import app.delegate.ComponentCallback
import appupdate.service.ScreenOffReceiver
import g1.InitTask
import app.address.AppRepository
import app.address.ScreenAnalyticsRepository
import app.di.AppExecutors
import app.di.AppState
import app.di.ApplicationComponent
import androidx.hilt.work.HiltWorkerFactory
import app.di.LifecycleCallbacks
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import com.navercorp.nid.NaverIdLoginSDK
import lc.SettingPreference
import javax.inject.Provider
import androidx.hilt.work.WorkerAssistedFactory
import java.io.File
import app.dao.NoticeDao
import app.dao.AddressDao
import z6.AmountFormatter

class SyvaviaApplication : Application(), Configuration.Provider, GeneratedComponentManager<Any> {

    /**
     * This receiver and the lifecycle callbacks below are registered in initialize and
     * unregistered in onTerminate.
     */
    @JvmField val screenOffReceiver = ScreenOffReceiver(2, this)
    @JvmField val lifecycleCallbacks = LifecycleCallbacks(0, this)
    @JvmField val appState = AppState()
    @JvmField
    val lock = Any()
    @JvmField
    var initialized = false
    /**
     * Supplies the ApplicationComponent that generatedComponent returns and that onCreate casts.
     */
    @JvmField val dependencyHolder = ComponentManager(ComponentCallback(16, this))

    /**
     * Cleared at startup and by handleTrimMemory after it stores the background time; being
     * volatile, a write on one thread is seen on the others.
     */
    @JvmField @Volatile var isInBackground: Boolean = false
    /**
     * Holds the last level passed to handleTrimMemory, and starts at 40.
     */
    @JvmField @Volatile var trimLevel: Int = 40
    /**
     * These lateinit fields are assigned only in onCreate's injection block, and reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: AppExecutors
    lateinit var workScheduler: HiltWorkerFactory
    lateinit var preferenceStore: AppRepository
    lateinit var primaryDao: AddressDao
    lateinit var secondaryDao: NoticeDao

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Runs from onCreate after injection and calls super.onCreate itself; each stage has its own
     * try block, so a failure is logged and the later stages still run.
     */
    fun initialize() {
        super.onCreate()
        AppEncoder.setExternalKey(AmountFormatter.externalKey)
        try {
            synchronized(lock) {
                try {
                    // Runs on every start, in its own try block so that a failure here does not
                    // skip the migration below.
                    SettingPreference.writeValue(this, "SettingKey_IS_CHECK_BADGE_ADD_CARD")
                    SettingPreference.writeValue(this, "SettingKey_IS_CHECK_BADGE_KAKAO_GIFT")
                } catch (th: Throwable) {
                    LLog.e(th)
                }
                // One-time migration of settings and the legacy database from older app versions
                if (!(SettingPreference.readValue(this, "SettingKey_IS_CHECKED_OLD_VERSION", false) as Boolean)) {
                    // Each legacy value is read only if its key exists, so null means absent; the
                    // values are held in locals before the legacy keys are touched.
                    val readValue: String? = if (SettingPreference.hasValue(this, "AbstractKey_AndroidKey_sPhoneNumber")) SettingPreference.readValue(this, "AbstractKey_AndroidKey_sPhoneNumber", "") as String? else null
                    val readValue2: String? = if (SettingPreference.hasValue(this, "AbstractKey_AndroidKey_sDeviceNumber")) SettingPreference.readValue(this, "AbstractKey_AndroidKey_sDeviceNumber", "") as String? else null
                    val readValue3: Boolean? = if (SettingPreference.hasValue(this, "Key_SettingKey_bAutoLogin")) SettingPreference.readValue(this, "Key_SettingKey_bAutoLogin", false) as Boolean? else null
                    val readValue4: Boolean? = if (SettingPreference.hasValue(this, "Key_SettingKey_bSignUp")) SettingPreference.readValue(this, "Key_SettingKey_bSignUp", false) as Boolean? else null
                    // Needs a non-empty phone and device number plus a stored auto-login flag, or
                    // else any stored sign-up flag. Example: phone "0101", an empty device number
                    // and sign-up false still qualify through sign-up; phone and sign-up are then
                    // copied, and the empty device number is skipped.
                    if ((readValue != null && readValue.isNotEmpty() && readValue2 != null && readValue2.isNotEmpty() && readValue3 != null) || readValue4 != null) {
                        try {
                            // The legacy keys are passed to writeValue and committed before the
                            // new keys are filled from the locals.
                            SettingPreference.writeValue(this, "AbstractKey_AndroidKey_sPhoneNumber")
                            SettingPreference.writeValue(this, "AbstractKey_AndroidKey_sDeviceNumber")
                            SettingPreference.writeValue(this, "Key_SettingKey_bAutoLogin")
                            SettingPreference.writeValue(this, "Key_SettingKey_bSignUp")
                            SettingPreference.commit(this)
                        } catch (th2: Throwable) {
                            LLog.e(th2)
                        }
                        readValue?.let { if (it.isNotEmpty()) SettingPreference.putValue(this, "AndroidKey_PHONE_NUMBER", it) }
                        readValue2?.let { if (it.isNotEmpty()) SettingPreference.putValue(this, "AndroidKey_DEVICE_ID", it) }
                        readValue3?.let { SettingPreference.putValue(this, "SettingKey_IS_CERTIFICATION", it) }
                        readValue4?.let { SettingPreference.putValue(this, "SettingKey_IS_SIGN_UP", it) }
                    }
                    // The legacy database at this fixed path is loaded through CardDatabaseHelper
                    // at version 10. The finally deletes the file even when loading throws, so the
                    // load is attempted once.
                    val file = File("/data/data/$packageName/databases/room.db")
                    if (file.exists()) {
                        try {
                            CardDatabaseHelper(this, "room.db", null, 10).loadCache()
                        } catch (th3: Throwable) {
                            LLog.e(th3)
                        } finally {
                            try {
                                file.delete()
                            } catch (th4: Throwable) {
                                LLog.e(th4)
                            }
                        }
                    }
                    // Set only after the block above completes; an exception that escapes to the
                    // outer catch leaves the flag unset, so the migration runs again on the next
                    // start.
                    SettingPreference.putValue(this, "SettingKey_IS_CHECKED_OLD_VERSION", true)
                }
            }
        } catch (th5: Throwable) {
            LLog.e(th5)
        }
        isInBackground = false
        try {
            registerActivityLifecycleCallbacks(lifecycleCallbacks)
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.intent.action.SCREEN_OFF")
            registerReceiver(screenOffReceiver, intentFilter)
        } catch (th6: Throwable) {
            LLog.e(th6)
        }
        LLog.DEBUG_LOG = false
        SettingPreference.putValue(this, "SettingKey_IS_CHECK_LOCATION_SERVICE", false)
        // NotificationChannel exists only from API 26, so older versions skip channel creation.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                getSystemService(NotificationManager::class.java)?.let {
                    val notificationChannel = NotificationChannel(
                        getString(R.string.default_notification_channel_id),
                        getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_HIGH
                    )
                    notificationChannel.description = getString(R.string.default_notification_channel_description)
                    notificationChannel.lightColor = getColor(R.color.colorAccent)
                    notificationChannel.enableLights(true)
                    notificationChannel.enableVibration(true)
                    notificationChannel.setShowBadge(true)
                    it.createNotificationChannel(notificationChannel)
                }
            } catch (th7: Throwable) {
                LLog.e(th7)
            }
        }
        // Kakao and Naver start in separate try blocks, so one failing SDK does not stop the other
        // or the executor task.
        try {
            KakaoSdk.init(this, getString(R.string.kakao_native_key))
        } catch (th8: Throwable) {
            LLog.e(th8)
        }
        try {
            val string = getString(R.string.naver_client_id)
            val string2 = getString(R.string.naver_client_secret)
            val string3 = getString(R.string.naver_oauth_client_name)
            val context = this
            NaverIdLoginSDK.initialize(context, string, string2, string3)
        } catch (th9: Throwable) {
            LLog.e(th9)
        }
        // Runs InitTask off the main thread; it throws if onCreate has not yet set appExecutors.
        appExecutors.executor.execute(InitTask(8, this))
    }

    /**
     * Stores the level first. Only level 20 (ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) with
     * isInBackground set goes further: it clears the flag and saves SystemClock.elapsedRealtime
     * under SettingKey_BACKGROUND_TIME, so one timestamp is written per background period.
     */
    fun handleTrimMemory(i: Int) {
        super.onTrimMemory(i)
        if (trimLevel != i) {
            trimLevel = i
        }
        if (i != 20 || !isInBackground) {
            return
        }
        isInBackground = false
        SettingPreference.putValue(this, "SettingKey_BACKGROUND_TIME", SystemClock.elapsedRealtime())
    }

    override fun generatedComponent(): Any? {
        return dependencyHolder.generatedComponent()
    }

    override fun onCreate() {
        // FirebaseApp starts from the google-services resource values (where a FirebaseInitProvider
        // has started it already, this returns it).
        FirebaseApp.initializeApp(this)
        // Inject dependencies once before initializing the application
        if (!initialized) {
            initialized = true
            // Holds alternating pairs: a worker class name at indexes 0 and 2, each followed by
            // its factory provider at the next index.
            val arrayOfNulls = arrayOfNulls<Any>(4)
            arrayOfNulls[0] = "com.cylador.foodproapp.syvavia.worker.NiceGiftFailWorker"
            val applicationComponent = generatedComponent() as ApplicationComponent
            appExecutors = applicationComponent.executors.get() as AppExecutors
            val niceGiftFailFactory = applicationComponent.cookieHttpClientProvider
            arrayOfNulls[1] = niceGiftFailFactory
            arrayOfNulls[2] = "com.cylador.foodproapp.syvavia.worker.PayPointFailWorker"
            val payPointFailFactory = applicationComponent.kakaoHttpClientProvider
            arrayOfNulls[3] = payPointFailFactory
            // Fails fast, with the worker name as the message, if either provider is null.
            Preconditions.checkNotNull(niceGiftFailFactory, "com.cylador.foodproapp.syvavia.worker.NiceGiftFailWorker")
            Preconditions.checkNotNull(payPointFailFactory, "com.cylador.foodproapp.syvavia.worker.PayPointFailWorker")
            // Maps each worker class name to its provider; WorkManager gives this factory the
            // class name of each worker it creates.
            workScheduler = HiltWorkerFactory(MapBuilder.newMapBuilder<String, Any>(2).put(arrayOfNulls[0] as String, arrayOfNulls[1]!!).put(arrayOfNulls[2] as String, arrayOfNulls[3]!!).build() as Map<String, Provider<WorkerAssistedFactory<*>>>)
            preferenceStore = applicationComponent.queryDataSource.get() as AppRepository
            val appDatabase = applicationComponent.appDatabase.get() as AppDatabase
            val addressDao = appDatabase.addressDao()
            Preconditions.checkNotNullFromProvides(addressDao)
            primaryDao = addressDao
            val noticeDatabase = applicationComponent.appDatabase.get() as AppDatabase
            val noticeDao = noticeDatabase.noticeDao()
            Preconditions.checkNotNullFromProvides(noticeDao)
            secondaryDao = noticeDao
            applicationComponent.databaseQueryService.get() as ScreenAnalyticsRepository?
        }
        initialize()
    }

    /** WorkManager is initialized on demand with the worker factory built in onCreate. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workScheduler).build()

    override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        unregisterReceiver(screenOffReceiver)
    }

    /**
     * Records the level first, then lets Glide trim its caches for the same level.
     */
    override fun onTrimMemory(i: Int) {
        handleTrimMemory(i)
        Glide.get(this).onTrimMemory(i)
    }
}
