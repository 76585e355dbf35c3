/*
 * Binds a web fortune screen by handing the loading view, the web view and the child container to
 * the base binding. It makes the loading view a back target whose click, through onItemClick, asks
 * the fragment to finish if the user is logged out. The binding observes nothing, so its only
 * pending work is the full pass that attaches that listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;

public final class FortuneWebBinding extends TodayFortuneWebBinding implements ItemClickCallback {

    /**
     * Slots 2 to 6 hold the id-mapped views; slots 0 and 1 are the tagged views.
     */
    public static final SparseIntArray FORTUNE_VIEW_IDS;

    static {
        FORTUNE_VIEW_IDS = new SparseIntArray();
        FORTUNE_VIEW_IDS.put(R.id.toolbar, 2);
        FORTUNE_VIEW_IDS.put(R.id.icon_back, 3);
        FORTUNE_VIEW_IDS.put(R.id.text_title, 4);
        FORTUNE_VIEW_IDS.put(R.id.web, 5);
        FORTUNE_VIEW_IDS.put(R.id.child_container, 6);
    }

    /**
     * Bit 2 is the full pass; starting at -1 keeps hasPendingBindings true until the first pass
     * clears the flags.
     */
    public long dirtyFlags = -1L;
    public final ItemClickListener backClickListener;

    public FortuneWebBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, FORTUNE_VIEW_IDS));
    }

    // The bound views are looked up once and handed to the base constructor.
    private FortuneWebBinding(View view, Object[] objs) {
        super(null, view, (View) objs[1], (FrameLayout) objs[6], (WebView) objs[5]);
        this.loadingView.setTag(null);
        ((LinearLayout) objs[0]).setTag(null);
        setRootTag(view);
        // The listener reports position 1, and onItemClick ignores the position because this is
        // the only listener.
        this.backClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object observer, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int position) {
        TodayFortuneWebFragment todayFortuneWebFragment = this.fragment;
        if (todayFortuneWebFragment != null) {
            todayFortuneWebFragment.finishIfLoggedOut();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on the full pass.
        if ((2 & j) != 0) {
            this.loadingView.setOnClickListener(this.backClickListener);
        }
    }

    /** The screen sets the fragment itself ({@link #fragment}); no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
