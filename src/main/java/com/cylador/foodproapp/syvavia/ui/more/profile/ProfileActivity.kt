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

import f.a_2

import base.BaseActivity

import preference.PreferenceUtil

import app.dialog.DialogHelper

import app.databinding.ProfileBinding

import z6.LocationPermissions

import kotlin.math.max
import kotlin.math.min

class ProfileActivity : BaseActivity(), FragmentInjector, di.b_2 {

    companion object {
        @JvmField
        val INITIAL_FLAG = 0

        // 가로/세로 비율이 허용 범위 안에 있는지 검사
        @JvmStatic
        fun isValidImage(activity: ProfileActivity, uri: Uri): Boolean {
            return try {
                val ext = AppUtils.getFileExtension(activity, uri)
                activity.contentResolver.openInputStream(uri)?.use { inputStream ->
                    val options = android.graphics.BitmapFactory.Options().apply {
                        // Reads only the dimensions, so even a very large image is checked without
                        // allocating its pixels.
                        inJustDecodeBounds = true
                    }

                    // 이미지의 메타데이터만 읽어옵니다. (메모리에 할당X)
                    android.graphics.BitmapFactory.decodeStream(inputStream, null, options)

                    val width = options.outWidth
                    val height = options.outHeight

                    // If the bounds could not be read, outWidth and outHeight stay at -1, so max
                    // and min are both -1, the gap is 0 and the check passes.
                    val max = max(width, height)
                    val min = min(width, height)

                    val gapRate = when {
                        // gif allows the long side up to twice the short side; every other
                        // extension allows only about a tenth of difference.
                        ext.equals("gif", ignoreCase = true) -> 2 // gif는 세로x2
                        else -> 10
                    }
                    // Accepts when the long side exceeds the short side by at most max/gapRate.
                    // With gapRate 10, a 1000x900 image passes (gap 100, limit 100) and 1000x899
                    // fails; for gif, 1000x500 passes.
                    val isRateOk = (max - min) in 0..(max / gapRate)
                    return isRateOk
                } ?: false
            } catch (e: Throwable) {
                LLog.e(e)
                false
            }
        }
    }

    var activityHelper: bi.h_2? = null

    @Volatile
    var componentActivity: bi.b_2? = null
    val componentLock = Any()

    /**
     * Guards against running the same setup twice.
     */
    var isInitialized = false//중복실행 방지

    init {
        p(ActivityMemberInjector(this, 3))
    }

    val vm: ProfileViewModel by viewModels()

    val adp = GiftCardOrderAdapter(this, 13)

    lateinit var binding: ProfileBinding

    var uploadJob: hm.p1_2? = null
    var operationJob: hm.p1_2? = null

    @Volatile
    var cameraImageUri: Uri? = Uri.EMPTY

    // Permission Launchers
    val galleryPermissionLauncher =
        com.google.crypto.tink.internal.s_2(this, LocationPermissions.GALLERY, ProfileCallback(this, 0))

    val cameraPermissionLauncher =
        com.google.crypto.tink.internal.s_2(this, LocationPermissions.CAMERA, ProfileCallback(this, 1))

    // ActivityResultLauncher 최초에 객체 초기화 필요
    val pickImageLauncher =
        s(ProfileActivityResultHandler(this, 0), a_2(4))

    val galleryLauncher =
        s(ProfileActivityResultHandler(this, 1), a_2(1))

    val cameraLauncher =
        s(ProfileActivityResultHandler(this, 2), a_2(4))

    fun getActivityComponent(): bi.b_2 {
        if (componentActivity == null) {
            synchronized(componentLock) {
                if (componentActivity == null) {
                    componentActivity = bi.b_2(this as Activity)
                }
            }
        }
        // Safe to assert non-null here because both branches above leave componentActivity
        // assigned.
        return componentActivity!!
    }

    // 이전 작업을 취소하고 새로 시작
    fun uploadImage(uri: Uri) {
        // Cancels the upload still running before starting the next, so only the latest picked
        // image is uploaded.
        uploadJob?.d(null)
        uploadJob = hm.x_2.u(o3.t0_2.f(this), null, null, ProfileCoroutine(this, uri, null, 2), 3)
    }

    override fun e(): Any {
        return getActivityComponent().e()
    }

    override fun k(): o3.a1_2 {
        return com.bumptech.glide.c_2.a(this, super.k())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityHelper = getActivityComponent().b()
        // activityHelper is set just above, so the assertions cannot fail here.
        if (activityHelper!!.c()) {
            activityHelper!!.q(l())
        }
        binding = ProfileBinding.inflate(layoutInflater).apply {
            v(this@ProfileActivity)
            viewModel = vm
            listener = this@ProfileActivity
        }
        setContentView(binding.e)

        binding.recyclerView.setAdapter(adp)

        vm.items.e(this, ProfileListenerProvider(ProfileCallback(this, 3), 5))

        vm.eti.e(this, ProfileListenerProvider(ProfileCallback(this, 4), 5))

        // The election notice is optional; any error while reading the preference or showing the
        // dialog is logged and the screen still opens.
        runCatching {
            val keyToShowUpdateProfileImage =
                PreferenceUtil.get(this, "SettingKey_IS_SHOW_PROFILE_ELECTION_DURATION", true)
            if (keyToShowUpdateProfileImage && AppUtils.isElectionDuration()) {
                DialogHelper.showDialog(
                    this@ProfileActivity,
                    getString(R.string.title_notice_edit_profile_image_when_election),
                    getString(R.string.message_notice_edit_profile_image_when_election),
                    "닫기",
                    "다시 보지 않기",
                    isResponse = false,
                    showNeutralButton = true,
                    ProfileCallback(this@ProfileActivity, 5)
                )
            }
        }.onFailure { LLog.e(it) }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the helper's back-reference so it does not keep the destroyed activity alive.
        activityHelper?.b = null
    }

}
