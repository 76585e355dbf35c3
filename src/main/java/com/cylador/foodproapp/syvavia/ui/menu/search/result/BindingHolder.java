/*
 * Holds a menu search item binding as a RecyclerView view holder whose item view is the binding's
 * root.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.MenuSearchItemBinding;

public final class BindingHolder extends ViewHolder {
    public final MenuSearchItemBinding source;

    public BindingHolder(MenuSearchItemBinding source) { super(source.getRoot()); this.source = source; }
}
