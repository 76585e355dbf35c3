/*
 * Row binding for a home banner. The root is in slot 0, the banner image in slot 1, and the shadow
 * and card views are mapped by id into slots 2 and 3. executeBindings loads the banner's main
 * image into the image view through ImageLoader, with icon_logo_no_img as the drawable argument. A
 * click on the image goes through ItemClickListener to onItemClick, which passes the current
 * banner to the fragment's onBannerClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

import uk.ImageLoader;

@SuppressWarnings("all")
public final class HomeBannerBinding extends HomeBannerItemBinding implements ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final ItemClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.banner_shadow_end, 2);
        sViewsWithIds.put(R.id.card_banner, 3);
    }

    public HomeBannerBinding(View view) {
        // Four slots: 0 is the root layout, 1 is the image, and 2 and 3 are filled by id.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private HomeBannerBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1]);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The listener calls onItemClick with id 1.
        clickListener = new ItemClickListener(this,1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Banner viewModel = this.banner;
        String viewModelMainBanner = null;
        // Mask 0x5 covers a full rebind (0x4) and bit 0x1. Example: after invalidateAll the flags
        // are 4 and 4 & 5 is nonzero, so the image loads; after setFragment alone the flags are
        // 0x2 and nothing is reloaded.
        if ((dirtyFlags & 5) != 0 && viewModel != null) {
            viewModelMainBanner = viewModel.getMainBannerImage();
        }

        if ((dirtyFlags & 4) != 0) {
            // ImageView.setOnClickListener(View.OnClickListener)
            this.imageView.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 5) != 0) {
            // With no banner, viewModelMainBanner stays null and the loader is still called with a
            // null image.
            ImageLoader.loadImage(imageView, R.drawable.icon_logo_no_img, imageView, viewModelMainBanner, null);
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int index) {
        Banner viewModel = this.banner;
        HomeFragment presenter = this.fragment;
        // Only the fragment is checked; a null banner is passed on to onBannerClick.
        if (presenter != null) {
            presenter.onBannerClick(viewModel);
        }
    }

    @Override
    public final void setFragment(HomeFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // The fragment bit is not tested in executeBindings, because clicks read the fragment
            // when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();

    }


    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The home tab sets the row's fields itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
