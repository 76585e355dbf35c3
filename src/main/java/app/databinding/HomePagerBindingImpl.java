package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import home.model.HomeInteractiveData;
import home.model.HomeViewHeader;
import model.HomeMenuType;

/**
 * The home list's header (layout item_home_view_header), in data binding's generated form: the
 * layout's slots 1-23 are HomePagerBinding's views in its constructor's order. It shows the
 * header's greeting lines (the recommendation's ments 1-4), the member's stamp count, the coupon
 * expiry notice and the banner shown ("2 / 3"), and tints the header with the banner's colour. Its seven
 * menu buttons open their screens (HomeFragment.handleMenuType).
 */
public class HomePagerBindingImpl extends HomePagerBinding {
    // bit 1: pageModel, bit 2: currentItem, bit 4: progress, bit 8: fragment, bit 16: all
    private long mDirtyFlags = -1L;

    public HomePagerBindingImpl(View root) {
        this(root, mapBindings(null, root, 24, null, null));
    }

    private HomePagerBindingImpl(View root, Object[] b) {
        super(null, root, (LinearLayout) b[1], (ConstraintLayout) b[2], (LinearLayout) b[3], (LinearLayout) b[4],
                (ViewPager2) b[5], (ProgressBar) b[6], (LinearLayout) b[7], (LinearLayout) b[8], (LinearLayout) b[9],
                (LinearLayout) b[10], (LinearLayout) b[11], (LinearLayout) b[12], (LinearLayout) b[13], (LinearLayout) b[14],
                (TextView) b[15], (TextView) b[16], (TextView) b[17], (TextView) b[18], (TextView) b[19], (TextView) b[20],
                (TextView) b[21], (TextView) b[22], (View) b[23]);
        ((LinearLayout) b[0]).setTag(null);
        for (int i = 1; i < b.length; i++) {
            ((View) b[i]).setTag(null);
        }
        setRootTag(root);
        // the seven menu buttons (wrapCategory1-7) in HomeMenuType's order: a tap opens its screen
        LinearLayout[] buttons = {tabOne, tabTwo, tabThree, tabFour, tabFive, tabSix, tabSeven};
        for (int i = 0; i < buttons.length; i++) {
            final HomeMenuType type = HomeMenuType.values()[i];
            buttons[i].setOnClickListener(v -> {
                HomeFragment host = this.fragment;
                if (host != null) {
                    host.handleMenuType(type);
                }
            });
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private void changed(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        changed(2L);
    }

    @Override
    public void setProgress(int progressedPage) {
        this.progress = progressedPage;
        changed(4L);
    }

    @Override
    public void bindFragment(HomeFragment value) {
        this.fragment = value;
        changed(8L);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewHeader header = this.pageModel;
        if ((dirtyFlags & 17L) != 0 && header != null) {
            HomeInteractiveData data = header.interactive.data;
            tabLabelOne.setText(data.ment1);
            tabLabelTwo.setText(data.ment2);
            tabLabelThree.setText(data.ment3);
            tabLabelFour.setText(data.ment4);
            tabLabelFive.setText(String.valueOf(header.benefit.getStampCount()));
            tabLabelSix.setText(header.couponExpirationMessage);
        }
        if ((dirtyFlags & 21L) != 0) {
            // the banner shown (progress), 1-based; 0 when there is one banner or none
            int count = header != null ? header.banners.size() : 0;
            tabLabelSeven.setText(progress > 0 ? progress + " / " + count : "");
        }
        if ((dirtyFlags & 18L) != 0 && currentItem != -1) {
            // the banner's colour (currentItem, as PageChangeDispatcher kind 5 sets it)
            layout.setBackgroundColor(currentItem);
        }
    }
}
