package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;

public final class ActivityMainBinding extends MainDrawerBinding {
    /**
     * Declares one included layout, include_drawer, placed inside the root at binding slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        includedLayouts.q(0, new String[]{"include_drawer"}, new int[]{1}, new int[]{R.layout.include_drawer});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content, 2);
        viewsWithIds.put(R.id.nav_main_host, 3);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainActivity activity = this.activity;
        if ((dirty & 0xaL) != 0L) {
            navigator.setActivity(activity);
        }
        navigator.g();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (navigator.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        navigator.n();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ContentBinding content = (ContentBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the included binding so that its observers follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        navigator.v(lifecycleOwner);
    }

    public ActivityMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout layout, ContentBinding content,
            DrawerLayout drawerLayout) {
        super(bindingComponent, view, layout, content, drawerLayout);
    }
}
