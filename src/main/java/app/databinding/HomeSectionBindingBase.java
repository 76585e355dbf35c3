/*
 * Holds the views of a home-screen section (a check image, an expandable layout and a recycler
 * list) plus the HomeFragment that a subclass binds through setHomeFragment.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class HomeSectionBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public HomeFragment homeFragment;
    public final CheckableImageView checkView;
    public final ExpandableLayout expandableView;
    public final RecyclerView recyclerView;

    public HomeSectionBindingBase(androidx.databinding.DataBindingComponent dataBindingComponent, View view, CheckableImageView checkableImageView, ExpandableLayout expandableLayout, RecyclerView recyclerView) {
        // Passes 0 local fields, so nothing is observed at this level.
        super(dataBindingComponent, view, 0);
        this.checkView = checkableImageView;
        this.expandableView = expandableLayout;
        this.recyclerView = recyclerView;
        // toggleView and checkBox are the same objects as expandableView and checkView, so either
        // name reaches the same view.
        this.toggleView = expandableLayout;
        this.checkBox = checkableImageView;
    }

    /** The section's fold and its toggle, as SwitchClickListener's home cases name them. */
    public final ExpandableLayout toggleView;
    public final CheckableImageView checkBox;

    public abstract void setHomeFragment(HomeFragment homeFragment2);
}
