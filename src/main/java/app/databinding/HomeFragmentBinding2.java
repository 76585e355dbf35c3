/*
 * Holds the views of a home section (a checkable icon, an expandable layout and a recycler) and
 * declares the fragment setter that concrete bindings implement.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class HomeFragmentBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Public field for the fragment; this class only declares it.
     */
    public HomeFragment mFragment;
    public final CheckableImageView mCheckIcon;
    public final ExpandableLayout mExpandable;
    public final RecyclerView mRecycler;

    public HomeFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, CheckableImageView mCheckIcon, ExpandableLayout mExpandable, RecyclerView mRecycler) {
        // Zero observable local fields are passed to the base binding.
        super(bindingComponent, root, 0);
        this.mCheckIcon = mCheckIcon;
        this.mExpandable = mExpandable;
        this.mRecycler = mRecycler;
        // Each view is also stored under two more names, so checkIcon and checkBox are one
        // CheckableImageView, and expandableView and toggleView are one ExpandableLayout.
        this.checkIcon = mCheckIcon;
        this.expandableView = mExpandable;
        this.toggleView = mExpandable;
        this.checkBox = mCheckIcon;
    }

    /** The section's fold and its toggle, as SwitchClickListener's home cases name them. */
    public final ExpandableLayout toggleView;
    public final CheckableImageView checkBox;

    /** The section's toggle and its expandable list, as the home section holder names them. */
    public final CheckableImageView checkIcon;
    public final ExpandableLayout expandableView;

    public abstract void setFragment(HomeFragment homeFragment);
}
