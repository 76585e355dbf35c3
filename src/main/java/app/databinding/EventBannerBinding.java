/*
 * Binds one event-banner row: the banner's board image and its duration text, which is hidden when
 * empty. A click on the row launches a coroutine task on the event screen for that banner.
 * setVariable stores the banner or the screen, sets a dirty bit and requests a rebind, and
 * executeBindings consumes the bits under a lock to update the views.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.ui.event.EventActivity;
import app.coroutine2.ResumableTask;
import image.ImageLoader;
import androidx.lifecycle.LifecycleOwnerKt;

public final class EventBannerBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    public static final int VIEW_TYPE = 0;

    public Banner mBanner;
    public EventActivity mActivity;
    /**
     * Bit 0x1 marks a new banner, 0x2 a new screen and 0x4 a full refresh. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    public final ImageView boardImageView;
    public final TextView durationView;
    public final ItemClickListener bannerClickListener;

    public EventBannerBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private EventBannerBinding(View view, Object[] bindings) {
        super(null, view, 0);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        boardImageView = (ImageView) bindings[1];
        boardImageView.setTag(null);
        durationView = (TextView) bindings[2];
        durationView.setTag(null);
        setRootTag(view);
        // Number 1 is the position handed to onItemClick, which does not read it because the row
        // has one click target.
        bannerClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position) {

        final Banner banner = mBanner;
        EventActivity activity = mActivity;
        if (activity != null) {
            // With a screen set but no banner, this check throws instead of launching; with no
            // screen set, the click does nothing.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner, "banner");
            // Cancels any previous job so that only the latest banner's task runs, then stores the
            // new job on the screen.
            kotlinx.coroutines.Job job = activity.job;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            activity.job = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) new ResumableTask(2, null, activity, banner));
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Banner banner = mBanner;
        // Mask 5 is the banner bit plus the full-refresh bit. The screen bit 0x2 refreshes no
        // view, because the screen is read only on click.
        long bannerDirty = 5L & dirtyFlags;
        String durationValue;
        String boardImage;
        boolean durationNotEmpty;
        if (bannerDirty != 0L) {
            if (banner != null) {
                durationValue = banner.getDuration();
                boardImage = banner.getBoardImage();
            } else {
                boardImage = null;
                durationValue = null;
            }

            // A null banner gives a null duration, which counts as empty and hides the duration
            // view.
            durationNotEmpty = !TextUtils.isEmpty(durationValue);
        } else {
            durationNotEmpty = false;
            boardImage = null;
            durationValue = null;
        }

        if ((dirtyFlags & 4L) != 0L) {
            root.setOnClickListener(bannerClickListener);
        }

        if (bannerDirty != 0L) {
            ImageView imageView = boardImageView;
            ImageLoader.loadImage(imageView, R.drawable.icon_logo_no_img, imageView, boardImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(durationView, durationValue);
            BindingAdaptersKt.setVisible(durationView, durationNotEmpty);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    // The members its adapter (HomeSectionAdapter2 mode 4) and data binding call

    /** The row's variables: the banner (BR id 10) and the event screen (BR id 55). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 10) {
            mBanner = (Banner) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (variableId == 55) {
            mActivity = (EventActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else {
            return false;
        }
        // An unknown id returns false before any flag is set or any notification is sent.
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
