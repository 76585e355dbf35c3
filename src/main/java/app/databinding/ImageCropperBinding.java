/*
 * Binds the image-cropper screen. It has four aspect-ratio boxes, each with a check mark, plus
 * close and save bars, and a CropViewModel whose aspectRatio LiveData holds the active ratio.
 * setViewModel and LiveData changes mark dirtyFlags and request a rebind. executeBindings then
 * registers the LiveData, compares the ratio's x and y with the pairs the click handler passes to
 * setRatio, and checks at most one box. onItemClick turns box taps into setRatio calls, finishes
 * the activity, or writes the cropped image as a JPEG to a new cache file, using the activity
 * given to setCallback.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import app.bridge.AppUtils;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import geometry.AspectRatio;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gallery.crop.CropViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.crop.ImageCropperActivity;
import com.canhub.cropper.CropImageView;
import com.lantevik.utils.LLog;

import java.io.File;

public final class ImageCropperBinding extends ActivityImageCropperBinding implements ItemClickCallback {
    /**
     * Bits: 1 LiveData value changed, 4 view model replaced, 8 full rebind; higher bits are set
     * inside executeBindings to record which comparisons ran and how they came out.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout freeRatioBox;
    public final CheckedTextView freeRatioCheck;
    public final ConstraintLayout ratio11Box;
    public final CheckedTextView ratio11Check;
    public final ConstraintLayout ratio32Box;
    public final CheckedTextView ratio32Check;
    public final ConstraintLayout ratio54Box;
    public final CheckedTextView ratio54Check;
    public final ItemClickListener ratio11Listener;
    public final ItemClickListener saveListener;
    public final ItemClickListener ratio54Listener;
    public final ItemClickListener freeRatioListener;
    public final ItemClickListener ratio32Listener;
    public final ItemClickListener closeListener;

    static {
        // Maps three views that carry ids rather than binding tags to slots 11 to 13, so
        // mapBindings can place them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 11);
        sparseIntArray.put(R.id.icon_close, 12);
        sparseIntArray.put(R.id.icon_ok, 13);
    }

    public ImageCropperBinding(View view) {
        // Fourteen slots: 0 to 8 are the tagged root and ratio views, 9 and 10 the bars handed to
        // the superclass, and 11 to 13 the id-mapped views.
        this(view, mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private ImageCropperBinding(View view, Object[] objArr) {
        super(null, view, (View) objArr[9], (View) objArr[10], (CropImageView) objArr[11]);
        ImageView imageView = (ImageView) objArr[12];
        ImageView imageView2 = (ImageView) objArr[13];
        this.mTopBar.setTag(null);
        this.mBottomBar.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag(null);
        ConstraintLayout freeBox = (ConstraintLayout) objArr[1];
        this.freeRatioBox = freeBox;
        freeBox.setTag(null);
        CheckedTextView freeCheck = (CheckedTextView) objArr[2];
        this.freeRatioCheck = freeCheck;
        freeCheck.setTag(null);
        ConstraintLayout box11 = (ConstraintLayout) objArr[3];
        this.ratio11Box = box11;
        box11.setTag(null);
        CheckedTextView check11 = (CheckedTextView) objArr[4];
        this.ratio11Check = check11;
        check11.setTag(null);
        ConstraintLayout box32 = (ConstraintLayout) objArr[5];
        this.ratio32Box = box32;
        box32.setTag(null);
        CheckedTextView check32 = (CheckedTextView) objArr[6];
        this.ratio32Check = check32;
        check32.setTag(null);
        ConstraintLayout box54 = (ConstraintLayout) objArr[7];
        this.ratio54Box = box54;
        box54.setTag(null);
        CheckedTextView check54 = (CheckedTextView) objArr[8];
        this.ratio54Check = check54;
        check54.setTag(null);
        setRootTag(view);
        // Listener numbers match the branches of onItemClick: 1 free, 2 calls setRatio(1, 1), 3
        // setRatio(3, 2), 4 setRatio(5, 4), 5 close, 6 save.
        this.ratio11Listener = new ItemClickListener(this, 2);
        this.saveListener = new ItemClickListener(this, 6);
        this.ratio54Listener = new ItemClickListener(this, 4);
        this.freeRatioListener = new ItemClickListener(this, 1);
        this.ratio32Listener = new ItemClickListener(this, 3);
        this.closeListener = new ItemClickListener(this, 5);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so changes that arrive during the pass set new bits
        // and schedule another bind.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CropViewModel cropViewModel = this.mCropState;
        // Mask 13 is bits 1, 4 and 8. Registering the LiveData at local field 0 makes its later
        // changes arrive in onFieldChange, which sets bit 1.
        long ratioDirty = dirty & 13;
        AspectRatio aspectRatio = null;
        MutableLiveData ratioData = null;
        boolean ratio11Checked = true;
        boolean freeRatioChecked = false;
        boolean noRatio;
        if (ratioDirty != 0) {
            ratioData = cropViewModel != null ? cropViewModel.aspectRatio : null;
            updateLiveDataRegistration(0, ratioData);
            if (ratioData != null) {
                aspectRatio = (AspectRatio) ratioData.getValue();
            }
            noRatio = aspectRatio == null;
            if (ratioDirty != 0) {
                // With a ratio present, 4432 sets bits 16, 64, 256 and 4096, the four bits that
                // request the x comparisons below; with no ratio those bits stay clear, and every
                // box ends unchecked.
                dirty = noRatio ? dirty | 8864 : dirty | 4432;
            }
        } else {
            aspectRatio = null;
            noRatio = false;
        }
        boolean isType3;
        boolean isType1;
        boolean isType0;
        boolean isType5;
        // Each x comparison records its result in a pair of bits; a match sets 2048 for x 0, 32768
        // for x 1, 131072 for x 3 and 524288 for x 5.
        if ((dirty & 4432) != 0) {
            if (cropViewModel != null) {
                ratioData = cropViewModel.aspectRatio;
            }
            updateLiveDataRegistration(0, ratioData);
            if (ratioData != null) {
                aspectRatio = (AspectRatio) ratioData.getValue();
            }
            int type = aspectRatio != null ? aspectRatio.x : 0;
            long type3Dirty = dirty & 4096;
            if (type3Dirty != 0) {
                isType3 = type == 3;
                if (type3Dirty != 0) {
                    dirty = isType3 ? dirty | 131072 : dirty | 65536;
                }
            } else {
                isType3 = false;
            }
            long type1Dirty = dirty & 256;
            if (type1Dirty != 0) {
                isType1 = type == 1;
                if (type1Dirty != 0) {
                    dirty = isType1 ? dirty | 32768 : dirty | 16384;
                }
            } else {
                isType1 = false;
            }
            long type0Dirty = dirty & 64;
            if (type0Dirty != 0) {
                isType0 = type == 0;
                if (type0Dirty != 0) {
                    dirty = isType0 ? dirty | 2048 : dirty | 1024;
                }
            } else {
                isType0 = false;
            }
            long type5Dirty = dirty & 16;
            if (type5Dirty != 0) {
                isType5 = type == 5;
                if (type5Dirty != 0) {
                    dirty = isType5 ? dirty | 524288 : dirty | 262144;
                }
            } else {
                isType5 = false;
            }
        } else {
            isType5 = false;
            isType3 = false;
            isType1 = false;
            isType0 = false;
        }
        boolean freeMatch;
        boolean ratio32Match;
        boolean ratio54Match;
        // 690176 is the sum of the four match bits, so y is read only when some x matched. A box
        // needs both its x and its y, e.g. x 3 and y 2 for the third box.
        if ((dirty & 690176) != 0) {
            int orientation = aspectRatio != null ? aspectRatio.y : 0;
            freeMatch = (dirty & 2048) != 0 && orientation == 0;
            ratio32Match = (dirty & 131072) != 0 && orientation == 2;
            ratio54Match = (dirty & 524288) != 0 && orientation == 4;
            // ratio11Checked starts true and is cleared unless x matched 1 and y is 1.
            if ((dirty & 32768) == 0 || orientation != 1) {
                ratio11Checked = false;
            }
        } else {
            freeMatch = false;
            ratio32Match = false;
            ratio54Match = false;
            ratio11Checked = false;
        }
        // Repeats the guard on the x result, so a y match alone never checks a box.
        if ((dirty & 64) == 0 || !isType0) {
            freeMatch = false;
        }
        if ((dirty & 256) == 0 || !isType1) {
            ratio11Checked = false;
        }
        if ((dirty & 4096) == 0 || !isType3) {
            ratio32Match = false;
        }
        if ((dirty & 16) == 0 || !isType5) {
            ratio54Match = false;
        }
        long bindDirty = dirty & 13;
        boolean ratio32Checked;
        if (bindDirty != 0) {
            // A missing ratio forces every box off.
            if (noRatio) {
                ratio54Match = false;
            }
            if (noRatio) {
                freeMatch = false;
            }
            if (noRatio) {
                ratio11Checked = false;
            }
            // freeRatioChecked is reused to carry the third box's result into ratio32Checked
            // before it takes the free box's result. Trace for x 3, y 2: ratio32Match is true, so
            // ratio32Checked becomes true and the free box takes freeMatch, which is false.
            if (!noRatio) {
                freeRatioChecked = ratio32Match;
            }
            ratio32Checked = freeRatioChecked;
            freeRatioChecked = freeMatch;
        } else {
            ratio32Checked = false;
            ratio54Match = false;
            ratio11Checked = false;
        }
        // The listeners are fixed, so they are attached only on the full rebind; the top bar
        // closes and the bottom bar saves.
        if ((dirty & 8) != 0) {
            this.mTopBar.setOnClickListener(this.closeListener);
            this.mBottomBar.setOnClickListener(this.saveListener);
            this.freeRatioBox.setOnClickListener(this.freeRatioListener);
            this.ratio11Box.setOnClickListener(this.ratio11Listener);
            this.ratio32Box.setOnClickListener(this.ratio32Listener);
            this.ratio54Box.setOnClickListener(this.ratio54Listener);
        }
        if (bindDirty != 0) {
            // All four boxes are written together, so a box checked earlier is cleared when the
            // ratio changes.
            this.freeRatioCheck.setChecked(freeRatioChecked);
            this.ratio11Check.setChecked(ratio11Checked);
            this.ratio32Check.setChecked(ratio32Checked);
            this.ratio54Check.setChecked(ratio54Match);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because it is part of mask 13 and starts the ratio
            // evaluation.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the aspectRatio LiveData, with field id 0 is handled; anything else
        // is reported as not handled.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position) {
        ImageCropperActivity imageCropperActivity;
        // Positions 1 to 4 pass an (x, y) pair to the view model; with no view model the tap does
        // nothing.
        if (position == 1) {
            CropViewModel cropViewModel = this.mCropState;
            if (cropViewModel != null) {
                cropViewModel.setRatio(0, 0);
            }
        } else if (position == 2) {
            CropViewModel cropViewModel = this.mCropState;
            if (cropViewModel != null) {
                cropViewModel.setRatio(1, 1);
            }
        } else if (position == 3) {
            CropViewModel cropViewModel = this.mCropState;
            if (cropViewModel != null) {
                cropViewModel.setRatio(3, 2);
            }
        } else if (position == 4) {
            CropViewModel cropViewModel = this.mCropState;
            if (cropViewModel != null) {
                cropViewModel.setRatio(5, 4);
            }
        } else if (position == 5) {
            // Position 5 finishes the activity; any throwable is logged rather than propagated.
            Activity activity = this.mActivity;
            if (activity != null) {
                try {
                    activity.finish();
                } catch (Throwable th) {
                    LLog.e(th);
                }
            }
        } else if (position == 6 && (imageCropperActivity = this.mActivity) != null) {
            try {
                File tempFile = AppUtils.createTempCacheFile(imageCropperActivity, "jpg");
                if (tempFile != null) {
                    Uri uri = FileProvider.getUriForFile(imageCropperActivity, "com.cylador.foodproapp.syvavia.fileprovider", tempFile);
                    if (uri != null) {
                        ActivityImageCropperBinding activityImageCropperBinding = imageCropperActivity.binding;
                        // The activity's binding is a late-initialised property, so reading it
                        // before assignment throws.
                        if (activityImageCropperBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CropImageView cropImageView = activityImageCropperBinding.mCropView;
                        Intrinsics.checkNotNullExpressionValue(cropImageView, "image");
                        // Crops asynchronously to JPEG at quality 90, with a requested size of 0
                        // by 0 and RESIZE_INSIDE, writing to the URI; this method does not wait
                        // for the result.
                        cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, uri);
                    }
                }
            } catch (Throwable th) {
                // Failures from file creation, the URI lookup or the crop call are logged, and the
                // tap has no other effect.
                LLog.e(th);
            }
        }
    }

    @Override
    public void setViewModel(CropViewModel viewModel) {
        this.mCropState = viewModel;
        synchronized (this) {
            // A new view model sets bit 4, which is in mask 13, so the next bind reads and
            // registers its aspectRatio.
            this.dirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public void setCallback(ImageCropperActivity callback) {
        // No dirty bit is set, because only onItemClick reads the activity and executeBindings
        // never does.
        this.mActivity = callback;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set only through setViewModel and setCallback; generic ids are refused.
        return false;
    }
}
