package com.cylador.foodproapp.syvavia.ui.gallery.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import base.BaseActivity

import com.canhub.cropper.CropImageView
import com.lantevik.utils.LLog

import app.databinding.ActivityImageCropperBinding

import b8.ActivityInjector

class ImageCropperActivity : BaseActivity(), CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener, di.b_2 {

    private val lock = Any()

    @Volatile
    private var componentManager: bi.b_2? = null
    private var componentManagerHolder: bi.h_2? = null

    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 0x5))
    }

    private val viewModel: CropViewModel by viewModels()
    private lateinit var binding: ActivityImageCropperBinding

    override fun e(): Any {
        return getComponentManager().e()
    }

    /**
     * Created at most once per activity via double-checked locking on lock; the volatile field
     * makes the first check see a fully built instance from any thread.
     */
    fun getComponentManager(): bi.b_2 {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = bi.b_2(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    fun initComponentHolder(savedInstanceState: Bundle?) {
        // This calls super.onCreate, so it must run first in onCreate and must not be followed by
        // a second super.onCreate call.
        super.onCreate(savedInstanceState)
        componentManagerHolder = getComponentManager().b()
        // The holder's q step is only run when c() reports true, and it is given the default
        // creation extras.
        if (componentManagerHolder!!.c()) {
            componentManagerHolder!!.q(defaultViewModelCreationExtras)
        }
    }

    /**
     * Every viewModels() delegate in this activity, including viewModel, is built through this
     * wrapped factory rather than the plain default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = com.bumptech.glide.c_2.a(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?){
        initComponentHolder(savedInstanceState)
        val binding = ActivityImageCropperBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.let { binding ->
            binding.viewModel = viewModel
            binding.callback = this
            this.binding = binding
            setContentView(binding.root)
        }
        this.binding.cropView.setOnSetImageUriCompleteListener(this)
        this.binding.cropView.setOnCropImageCompleteListener(this)

        // The uri and aspectRatio observers use the same update action type, told apart by the 0
        // and 1 arguments.
        viewModel.uri.observe(this, Observer(CropUpdateAction(this, 0)))
        viewModel.aspectRatio.observe(this, Observer(CropUpdateAction(this, 1)))
    }
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        try {
            // A failed load ends the screen as cancelled; a successful load leaves it open for
            // cropping.
            if (error != null) {
                LLog.e(error)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * 이미지 편집 완료 이벤트 리스너
     */
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        val error = result.error
        val uri = result.uriContent
        try {
            // The result is OK only when a uri is present and no error was reported; any other
            // combination returns RESULT_CANCELED with no data.
            if (uri != null && error == null) {
                Intent().run {
                    // The caller receives the same "ID" this screen was started with, so it can
                    // match the cropped "URI" back to its source.
                    putExtra("ID", viewModel.id.value)
                    putExtra("URI", uri)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            } else {
                if (error != null) LLog.e(error)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the holder's b reference on destroy keeps it from holding this activity after
        // it is gone.
        componentManagerHolder?.b = null
    }
}
