/*
 * Shows a crop view for the image and ratio held in CropViewModel and returns the result to its
 * caller. onCreate first builds the component holder, then binds the layout, registers this
 * activity as the view's listeners and observes the view model's uri and aspectRatio through
 * CropUpdateAction. A failed load or crop finishes with RESULT_CANCELED, and a finished crop
 * finishes with RESULT_OK carrying the ID and the new Uri.
 */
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

import app.hilt.internal.ActivityComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

class ImageCropperActivity : BaseActivity(), CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener, GeneratedComponentManager<Any> {

    private val lock = Any()

    @Volatile
    private var componentManager: ActivityComponent? = null
    private var componentManagerHolder: SavedStateHandleHolder? = null

    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 0x5))
    }

    private val viewModel: CropViewModel by viewModels()
    lateinit var binding: ActivityImageCropperBinding

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * The volatile field is read without the lock, and only callers that find it null synchronize
     * and check again, so one ActivityComponent is created per activity.
     */
    fun getComponentManager(): ActivityComponent {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponent(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Calls the base onCreate itself, so onCreate must not call super again, and the holder is
     * fetched only after that call.
     */
    fun initComponentHolder(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManagerHolder = getComponentManager().holder()
        // A holder that reports invalid is given the activity's default view-model creation
        // extras.
        if (componentManagerHolder!!.isInvalid()) {
            componentManagerHolder!!.setExtras(defaultViewModelCreationExtras)
        }
    }

    /**
     * Wraps the platform default factory, so by viewModels() obtains CropViewModel through
     * DefaultViewModelFactories.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?){
        // Runs first because the component and holder must exist before the lazy viewModel is
        // first read by the binding below.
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

        viewModel.uri.observe(this, Observer(CropUpdateAction(this, 0)::invoke))
        viewModel.aspectRatio.observe(this, Observer(CropUpdateAction(this, 1)::invoke))
    }
    /**
     * Only a failed load ends the screen, with RESULT_CANCELED; a successful load does nothing
     * here.
     */
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        try {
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
            // Success needs both a content Uri and no error; a result with a Uri but also an error
            // still goes to the cancel branch.
            if (uri != null && error == null) {
                Intent().run {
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
        // Uses ?. because the holder is assigned only in initComponentHolder.
        componentManagerHolder?.clear()
    }

    companion object {
        /** The stable flag that the screen's callbacks read (0, as the compiler writes it). */
        const val DEFAULT_FLAG = 0
    }
}
