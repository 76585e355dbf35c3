/*
 * Binds one home banner row: the banner's board image goes into an image view, and a tap on the
 * card goes to the fragment's onBannerClicked. Setters and invalidateAll mark bits in pendingFlags
 * and ask for a rebind, and executeBindings uses up those bits in one pass. Bit 1 stands for the
 * banner, 2 for the fragment and 4 for the first full bind. The banner and fragment are read again
 * when the card is tapped, so a tap reports their values at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import image.ImageLoader;

public final class BannerBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    public static final int DEFAULT_ID;

    /** The position HomeSectionAdapter2 reads before it inflates a banner (none). */
    public static final int DEFAULT_POSITION = 0;

    public final CardView card;
    public final ItemClickListener clickListener;
    public final ImageView imageView;
    public long pendingFlags = -1L;

    public Banner banner;
    public HomeFragment fragment;

    static {
        DEFAULT_ID = 0;
    }

    public BannerBinding(View view) {
        super(null, view, 0);

        // The 3 is the number of tagged views: index 0 is the root, 1 the card and 2 the image,
        // and each tag is cleared once it has been mapped.
        Object[] views = androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null);

        ConstraintLayout root = (ConstraintLayout) views[0];
        root.setTag(null);

        card = (CardView) views[1];
        card.setTag(null);

        imageView = (ImageView) views[2];
        imageView.setTag(null);

        setRootTag(view);

        // The listener has to exist before the first bind, because the pass under bit 4 attaches
        // it to the card.
        clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void onItemClick(int index) {
        Banner banner1 = this.banner;
        HomeFragment homeFragment = this.fragment;

        // With no fragment the tap is dropped; a null banner is passed on as it is.
        if (homeFragment != null) { homeFragment.onBannerClicked(banner1); }
    }

    @Override
    public final void executeBindings() {
        long j;
        String strImageUrl = null;

        synchronized (this) {
            j = pendingFlags;
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // leaves its bit for the next pass and is not lost.
            pendingFlags = 0L;
        }

        Banner banner = this.banner;

        // Mask 5 is bits 1 and 4, so the image loads on the first bind or when the banner bit is
        // set; with a null banner the URL stays null.
        long j3 = j & 0x5L;
        if (j3 != 0L && banner != null) {
            strImageUrl = banner.getBoardImage();
        }

        if ((j & 0x4L) != 0L) {
            card.setOnClickListener(clickListener);
        }

        if (j3 != 0L) {
            ImageLoader.load(imageView, R.drawable.no_img_thumb_s, imageView, strImageUrl, null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object o, int i2) {
        return false;
    }

    public final void setFragment(HomeFragment homeFragment) {
        fragment = homeFragment;

        synchronized (this) {
            // No branch of executeBindings reads bit 2; the fragment only matters when the card is
            // tapped.
            pendingFlags = pendingFlags | 2L;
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
