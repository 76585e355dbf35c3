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
        includedLayouts.setIncludes(0, new String[]{"include_drawer"}, new int[]{1}, new int[]{R.layout.include_drawer});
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
            navigator.setViewModel(activity);
        }
        executeBindingsOn(navigator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (navigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        navigator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            DividerItemBinding content = (DividerItemBinding) object;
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
        navigator.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout layout, DividerItemBinding content,
            DrawerLayout drawerLayout) {
        super(bindingComponent, view, layout, content, drawerLayout);
    }

    /**
     * Inflates activity_main and binds it (written for the build): the drawer
     * root, the content with the tabs' host and the included drawer (include_drawer, bound by the
     * app's DataBinderMapperImpl).
     */
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        Object[] bindings = mapBindings(null, root, 4, includedLayouts, viewsWithIds);
        ActivityMainBinding binding = new ActivityMainBinding(null, root, (ConstraintLayout) bindings[2], (DividerItemBinding) bindings[1], (DrawerLayout) bindings[0]);
        binding.drawer.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    /** Maps activity_main's views and its drawer include (ViewDataBinding.mapBindings, under the name the app's binding mapper calls). */
    public static Object[] mapViews(View root, int count) {
        return mapBindings(null, root, count, includedLayouts, viewsWithIds);
    }

    /** Makes this the binding of its root view (ViewDataBinding.setRootTag, under the name the app's binding mapper calls). */
    public final void w(View root) {
        setRootTag(root);
    }

    /** Links the included drawer binding to this one (public for the app's binding mapper). */
    @Override
    public void setContainedBinding(androidx.databinding.ViewDataBinding included) {
        super.setContainedBinding(included);
    }

    /** The screen and its view model are set as fields (MainActivity); no variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
