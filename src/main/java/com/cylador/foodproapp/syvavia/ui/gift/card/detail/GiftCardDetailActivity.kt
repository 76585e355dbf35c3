/*
 * Shows one gift card order's detail and renders its QR code. At start the activity measures a
 * column width, dividerBottom's width minus dp_80, and pushes it into the view model's
 * maxColumnWidth. The view model combines that width with its qrContent to produce qrMessageV. The
 * activity observes the order and those message lines and passes each value to
 * GiftCardDetailHandler, kind 0 for the order and kind 1 for the lines. qrBitmap and qrContent are
 * cleared in onCreate and onDestroy, and onDestroy also recycles the bitmap.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.ActivityGiftCardDetailBinding
import com.google.crypto.tink.internal.s_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import permission.LocationPermissions
import app.bridge.AppUtils.getScreenSize
import com.google.zxing.MultiFormatWriter

@AndroidEntryPoint
class GiftCardDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun generateQrBitmap(
            activity: GiftCardDetailActivity,
            content: String
        ): Bitmap? = try {
            // The matrix is square, dp_68 converted to pixels on each side.
            val size = activity.resources.getDimensionPixelSize(R.dimen.dp_68)
            // Margin 0 removes the quiet-zone border, so the code fills the whole bitmap.
            val hints = mapOf(EncodeHintType.MARGIN to 0)
            val bitMatrix = MultiFormatWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                size,
                size,
                hints
            )
            val pixels = IntArray(bitMatrix.width * bitMatrix.height)
            for (y in 0 until bitMatrix.height) {
                // Pixels are stored row by row. With width 100, cell (x=3, y=2) lands at index
                // 203.
                val offset = y * bitMatrix.width
                for (x in 0 until bitMatrix.width) {
                    pixels[offset + x] = if (bitMatrix.get(x, y)) {
                        Color.BLACK
                    } else {
                        Color.TRANSPARENT
                    }
                }
            }
            // ARGB_8888 keeps the alpha channel that the transparent cells need.
            Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888).apply {
                setPixels(
                    pixels,
                    0,
                    bitMatrix.width,
                    0,
                    0,
                    bitMatrix.width,
                    bitMatrix.height
                )
            }
        } catch (throwable: Throwable) {
            // Any encoding or allocation failure is logged and gives null, so callers must handle
            // a missing bitmap.
            LLog.e(throwable)
            null
        }
    }

    lateinit var binding: ActivityGiftCardDetailBinding
    val viewModel: GiftCardDetailViewModel by viewModels()

    @JvmField val qrAdapter: DetailListAdapter = DetailListAdapter(0, false).apply {
        items = emptyList<Any>()
    }

    val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { }

    private val storagePermissionHelper = s_2(
        this,
        LocationPermissions.WriteExternalStorage) { granted ->
        // Once the storage may be written, the card is saved as an image (GiftCardDetailHandler's default kind)
        GiftCardDetailHandler(this, 2).invoke(granted)
    }

    @JvmField var job: Job? = null

    @Volatile
    @JvmField var qrBitmap: Bitmap? = null

    @Volatile
    @JvmField var qrContent: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qrContent = ""
        qrBitmap = null

        binding = ActivityGiftCardDetailBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@GiftCardDetailActivity
            viewModel = this@GiftCardDetailActivity.viewModel
            activity = this@GiftCardDetailActivity
        }

        setContentView(binding.root)

        binding.list.adapter = qrAdapter

        // The checkbox starts in step with the expandable's current state.
        binding.checkbox.isChecked = binding.expandable.isExpanded()

        run {
            try {
                val typeface = ResourcesCompat.getFont(this, R.font.pretendard_regular)
                val textSize = resources.getDimension(R.dimen.dp_13)
                // The view model's binder paint gets the regular font and dp_13 size. If the font
                // fails to load, only the size changes.
                val textPaint = viewModel.binder.paint
                if (typeface != null) {
                    textPaint.typeface = typeface
                }
                textPaint.textSize = textSize

                if (binding.dividerBottom.viewTreeObserver.isAlive) {
                    // This listener runs on every layout pass and is never removed, so the width
                    // follows later resizes. Example: a 1000 px divider with dp_80 at 240 px gives
                    // 760. Before layout the width is 0, so a non-positive result is skipped.
                    binding.dividerBottom.viewTreeObserver.addOnGlobalLayoutListener {
                        val maxWidth = binding.dividerBottom.width - resources.getDimensionPixelSize(R.dimen.dp_80)
                        if (maxWidth > 0) {
                            // The update always ends at maxWidth. A StateFlow emits nothing when
                            // the value is unchanged.
                            viewModel.maxColumnWidth.update { current ->
                                if (current != maxWidth) maxWidth else current
                            }
                        }
                    }
                } else {
                    // Without a live tree observer, fall back to the screen width.
                    val maxWidth = getScreenSize(this).first - resources.getDimensionPixelSize(R.dimen.dp_80)
                    if (maxWidth > 0) {
                        viewModel.maxColumnWidth.update { current ->
                            if (current != maxWidth) maxWidth else current
                        }
                    }
                }
            } catch (throwable: Throwable) {
                LLog.e(throwable)
            }
        }

        // One handler is reused for every order emission, while the message observer builds a new
        // kind-1 handler for each list.
        val orderHandler = GiftCardDetailHandler(this, 0)
        viewModel.order.observe(this) { orderHandler.invoke(it) }

        viewModel.qrMessageV.observe(this) { GiftCardDetailHandler(this, 1).invoke(it) }
    }

    fun saveQrImage() {
        try {
            // Any throwable from the helper is logged rather than crashing the screen.
            storagePermissionHelper.n(getString(R.string.message_permission_write_storage))
        } catch (throwable: Throwable) {
            LLog.e(throwable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            qrBitmap?.let {
                // The view is pointed at another drawable before recycling, so it never draws a
                // recycled bitmap.
                binding.icon.setImageResource(R.drawable.b_white)

                // The check avoids recycling a bitmap a second time.
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
        } catch (throwable: Throwable) {
            LLog.e(throwable)
        } finally {
            // The fields are cleared in finally, so they reset even when the cleanup above throws.
            qrBitmap = null
            qrContent = ""
        }
    }
}
