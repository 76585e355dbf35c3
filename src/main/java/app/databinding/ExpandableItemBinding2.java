/*
 * Holds the views of an expandable row (a checkable image, a divider, the expandable layout, its
 * header and a detail list) for a concrete subclass to bind. The constructor stores each view it
 * is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class ExpandableItemBinding2 extends ViewDataBinding {
    public static final int sVersion = 0;
    public final CheckableImageView favoriteButton;
    public final View divider;
    public final ExpandableLayout expandableLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView detailList;
    public ExpandableItemBinding2(DataBindingComponent bindingComponent, View view, CheckableImageView checkableImageView, View view2, ExpandableLayout expandableLayout, LinearLayout linearLayout, RecyclerView recyclerView) {
        // The 0 means no observable slots, so this base class watches no LiveData of its own.
        super(bindingComponent, view, 0);
        this.favoriteButton = checkableImageView;
        this.divider = view2;
        this.expandableLayout = expandableLayout;
        this.headerLayout = linearLayout;
        this.detailList = recyclerView;
        // toggleView and checkBox are second names for expandableLayout and favoriteButton, so
        // code using either name reaches the same view objects.
        this.toggleView = expandableLayout;
        this.checkBox = checkableImageView;
    }

    /** The store states' fold and its toggle, as SwitchClickListener's case 11 names them. */
    public final ExpandableLayout toggleView;
    public final CheckableImageView checkBox;
}
