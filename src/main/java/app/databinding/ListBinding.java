/*
 * Holds the RecyclerView of a menu section's list layout, together with the section that the
 * layout uses as its adapter.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import menu.MenuSection;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    public MenuSection adapter;

    public final RecyclerView list;

    static {
        DEFAULT_ID = 0;
    }

    public ListBinding(androidx.databinding.DataBindingComponent component, View view, RecyclerView list1) {
        // The 0 means the layout tracks no observable fields.
        super(component, view, 0);

        list = list1;
    }
}
