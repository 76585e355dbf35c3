/*
 * Binds a tappable card on the home tab. executeBindings only attaches the card's click listener.
 * A tap asks the home view model to reload, then starts an order screen for a result through the
 * fragment's launcher. The fragment is read at tap time, so the card does nothing until
 * setFragment has stored one.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.core2.ActivityIntents;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity;

public final class HomeStoreCardBinding extends ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_FLAG = 0;
    public final CardView cardView;
    public final ItemClickListener clickCallback;
    public HomeFragment fragment;
    public long mDirtyFlags = -1;

    public HomeStoreCardBinding(View view) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the CardView.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private HomeStoreCardBinding(View view, Object[] mapBindings) {
        super(null, view, 0);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        CardView cardView = (CardView) mapBindings[1];
        this.cardView = cardView;
        cardView.setTag(null);
        setRootTag(view);
        // Built with this binding as its callback and id 1; onItemClick ignores the id.
        this.clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.binding.callback.ItemClickCallback
    public final void onItemClick(int i) {
        HomeFragment homeFragment = this.fragment;
        if (homeFragment != null) {
            // The reload is requested first, before the intent is built and launched.
            homeFragment.getHomeViewModel().reload();
            androidx.activity.result.ActivityResultLauncher activityResultLauncher = homeFragment.getActivityResultLauncher();
                        // requireActivity throws if the fragment is not attached, and the host is
                        // cast to base.BaseActivity. The card therefore has to live in a fragment
                        // hosted by that type. The intent is built for OrderType.Simple.
                        activityResultLauncher.launch(ActivityIntents.createIntent((base.BaseActivity) homeFragment.requireActivity(), types.OrderType.Simple));
        }
    }

    @Override // app.binding.BaseBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll, so the listener is attached on the first pass and
        // on later full rebinds.
        if ((j & 2) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }
    }

    @Override // app.binding.BaseBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // app.binding.BaseBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.binding.BaseBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public final void setFragment(HomeFragment homeFragment) {
        this.fragment = homeFragment;
        synchronized (this) {
            // executeBindings does not check bit 1, so the new fragment matters only to the next
            // tap.
            this.mDirtyFlags |= 1;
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
