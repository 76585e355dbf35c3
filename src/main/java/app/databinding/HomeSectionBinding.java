/*
 * Abstract binding for a collapsible home-screen section. It holds the expand toggle, the
 * expandable fold, the list inside it, and the fragment the section is bound to, which
 * implementations set through setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class HomeSectionBinding extends ViewDataBinding {
    /** The layout flags HomeAdapter reads before it inflates the section (none). */
    public static final int DEFAULT_FLAG = 0;
    public final CheckableImageView expandToggle;
    public final ExpandableLayout expandableLayout;
    public final RecyclerView recyclerView;
    public HomeFragment mFragment;

    public HomeSectionBinding(final DataBindingComponent component, final View view, final CheckableImageView expandToggle, final ExpandableLayout expandableLayout, final RecyclerView recyclerView) {
        super(component, view, 0);
        this.expandToggle = expandToggle;
        this.expandableLayout = expandableLayout;
        this.recyclerView = recyclerView;
        // The fold and the toggle are stored a second time under the names SwitchClickListener
        // uses. Both names refer to the same view objects, so a change made through either name is
        // seen through the other.
        this.toggleView = expandableLayout;
        this.checkBox = expandToggle;
    }

    /** The section's fold and its toggle, as SwitchClickListener's home cases name them. */
    public final ExpandableLayout toggleView;
    public final CheckableImageView checkBox;

    public abstract void setFragment(final HomeFragment p0);
}
