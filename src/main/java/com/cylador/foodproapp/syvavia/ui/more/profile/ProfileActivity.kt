/*
 * Runs the profile screen. It lazily builds a per-activity component manager that both
 * generatedComponent and onCreate use, then binds ProfileViewModel and the activity itself, as
 * listener, to the layout. It observes the view model's items and eti live data. Permission and
 * activity-result launchers are field initializers, so they exist before the activity starts, and
 * their callbacks are handler instances told apart by an index. isValidImage is a standalone check
 * of how far a picture's sides may differ.
 */
package com.cylador.foodproapp.syvavia.ui.more.profile

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels

import app.bridge.AppUtils

import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector
import com.cylador.foodproapp.syvavia.ui.more.config.ProfileCoroutine
import com.cylador.foodproapp.syvavia.ui.more.config.ProfileListenerProvider
import com.lantevik.utils.LLog

import androidx.activity.result.contract.ActivityResultContracts

import k7.BaseActivity

import lc.PreferenceUtil

import app.dialog.DialogHelper

import app.databinding.ProfileBinding

import z6.LocationPermissions
// The Hilt, coroutine and result-API names the screen calls under minified names
import app.hilt.internal.ActivityComponent as ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivityHandler as ProfileCallback

import kotlin.math.max
import kotlin.math.min

class ProfileActivity : BaseActivity(), GeneratedComponentManager<Any>, ProfileListener {

    companion object {
        @JvmField
        val INITIAL_FLAG = 0

        /** Read by the confirm dialog's close (CardRegisterLambda kind 6), as the other screens' flags. */
        const val DEFAULT_FLAG = 0

        // 가로/세로 비율이 허용 범위 안에 있는지 검사
        @JvmStatic
        fun isValidImage(activity: ProfileActivity, uri: Uri): Boolean {
            // Any throwable from the extension lookup, the resolver or decoding is logged and
            // becomes false, as does a null input stream.
            return try {
                val ext = AppUtils.getFileExtension(activity, uri)
                activity.contentResolver.openInputStream(uri)?.use { inputStream ->
                    val options = android.graphics.BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }

                    // 이미지의 메타데이터만 읽어옵니다. (메모리에 할당X)
                    android.graphics.BitmapFactory.decodeStream(inputStream, null, options)

                    val width = options.outWidth
                    val height = options.outHeight

                    val max = max(width, height)
                    val min = min(width, height)

                    val gapRate = when {
                        ext.equals("gif", ignoreCase = true) -> 2 // gif는 세로x2
                        else -> 10
                    }
                    // The check uses integer division: the gap between the long and short side may
                    // be at most the long side divided by gapRate, truncated. A 1000x900 JPEG has
                    // limit 100 and gap 100, so it passes. A 1000x800 JPEG (gap 200) fails. A
                    // 1000x600 GIF has limit 500 and gap 400, so it passes.
                    val isRateOk = (max - min) in 0..(max / gapRate)
                    // Because use is inline, this return leaves isValidImage itself and not just
                    // the lambda, and use still closes the stream.
                    return isRateOk
                } ?: false
            } catch (e: Throwable) {
                LLog.e(e)
                false
            }
        }
    }

    /**
     * Set in onCreate from the component manager and cleared in onDestroy; it is null before
     * onCreate.
     */
    var activityHelper: SavedStateHandleHolder? = null

    @Volatile
    var componentActivity: ActivityComponentManager? = null
    val componentLock = Any()

    var isInitialized = false//중복실행 방지

    init {
        // Registered in the constructor so the listener is already in place when the context
        // becomes available during super.onCreate.
        addOnContextAvailableListener(ActivityMemberInjector(this, 3))
    }

    val vm: ProfileViewModel by viewModels()

    val adp = GiftCardOrderAdapter(this, 13)

    lateinit var binding: ProfileBinding

    // The members under the names the screen's binding, handlers and coroutines call
    val viewModel: ProfileViewModel get() = vm
    @JvmField val imageAdapter = adp
    @JvmField var loadingFlag = false
    @JvmField var pendingJob: Job? = null
    fun startUpload(uri: Uri) = uploadImage(uri)

    @JvmField
    var uploadJob: Job? = null
    var operationJob: Job? = null

    /**
     * Starts as Uri.EMPTY rather than null.
     */
    @Volatile
    var cameraImageUri: Uri? = Uri.EMPTY

    // Permission Launchers
    val galleryPermissionLauncher =
        com.google.crypto.tink.internal.s_2(this, LocationPermissions.GALLERY, ProfileCallback(this, 1))

    val cameraPermissionLauncher =
        com.google.crypto.tink.internal.s_2(this, LocationPermissions.CAMERA, ProfileCallback(this, 0))

    // ActivityResultLauncher 최초에 객체 초기화 필요
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileActivityResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)

    /**
     * PickVisualMedia hands its callback a null Uri when the picker closes without a choice.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ProfileActivityResultHandler(this, 1) as ActivityResultCallback<Uri?>)

    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileActivityResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)

    /**
     * This is double-checked creation. The outer null test skips the lock once the manager exists.
     * The inner one stops two threads that both saw null from each creating a manager. The !!
     * cannot fail after either branch has run.
     */
    fun getActivityComponent(): ActivityComponentManager {
        if (componentActivity == null) {
            synchronized(componentLock) {
                if (componentActivity == null) {
                    componentActivity = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentActivity!!
    }

    // 이전 작업을 취소하고 새로 시작
    fun uploadImage(uri: Uri) {
        // Cancellation is cooperative, so the old upload stops at its next suspension point, not
        // at once.
        uploadJob?.cancel(null)
        // Because the job runs in lifecycleScope, an upload still running is cancelled when the
        // activity is destroyed.
        uploadJob = lifecycleScope.launch(block = ProfileCoroutine(this, uri, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    override fun generatedComponent(): Any {
        return getActivityComponent().generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come after super.onCreate. A holder that reports itself invalid is given this
        // activity's default view-model creation extras.
        activityHelper = getActivityComponent().getSavedStateHandleHolder()
        if (activityHelper!!.isInvalid()) {
            activityHelper!!.setExtras(defaultViewModelCreationExtras)
        }
        binding = ProfileBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@ProfileActivity)
            viewModel = vm
            listener = this@ProfileActivity
        }
        setContentView(binding.root)

        binding.recyclerView.setAdapter(adp)

        // Both observers are tied to this activity's lifecycle, so they get updates only while it
        // is started.
        vm.items.observe(this, ProfileListenerProvider(ProfileCallback(this, 3), 5))

        vm.eti.observe(this, ProfileListenerProvider(ProfileCallback(this, 4), 5))

        // A failure reading the preference or building the dialog is logged and does not stop
        // onCreate.
        runCatching {
            // The preference defaults to true, so the notice keeps showing during the election
            // period until the preference is stored as false.
            val keyToShowUpdateProfileImage =
                PreferenceUtil.get(this, "SettingKey_IS_SHOW_PROFILE_ELECTION_DURATION", true)
            if (keyToShowUpdateProfileImage && AppUtils.isElectionDuration()) {
                DialogHelper.showDialog(
                    this@ProfileActivity,
                    getString(R.string.title_notice_edit_profile_image_when_election),
                    getString(R.string.message_notice_edit_profile_image_when_election),
                    "닫기",
                    "다시 보지 않기",
                    false,
                    true,
                    ProfileCallback(this@ProfileActivity, 5)
                )
            }
        }.onFailure { LLog.e(it) }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the holder obtained in onCreate; ?. skips the call if onCreate never set it.
        activityHelper?.clear()
    }

}
