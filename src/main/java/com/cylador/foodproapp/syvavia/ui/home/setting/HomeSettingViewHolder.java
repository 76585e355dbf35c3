package com.cylador.foodproapp.syvavia.ui.home.setting;

import app.databinding.ExpandableListBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Row for one home section, bound to an item DetailViewModel.
 */
public final class HomeSettingViewHolder extends ViewHolder {
    public static final int viewType = 0;
    /** Read by the notice answer of a section with nothing to show (ValueMapper kind 8) before it acts. */
    public static final int DEFAULT_INT = 0;
    public final ExpandableListBinding binding;

    public HomeSettingViewHolder(SettingListAdapter settingListAdapter, ExpandableListBinding expandableListBinding) {
        super(expandableListBinding.getRoot());
        this.binding = expandableListBinding;
        // A tap toggles the section; touching the handle starts a drag.
        expandableListBinding.arrowDownView.setOnClickListener(new SettingClickListener(this, settingListAdapter, 0));
        expandableListBinding.arrowUpView.setOnTouchListener(new DragStartTouchListener(settingListAdapter, this));
    }
}
