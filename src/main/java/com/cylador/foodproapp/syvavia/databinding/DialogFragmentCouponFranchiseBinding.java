package com.cylador.foodproapp.syvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewModel;

/**
 * Binding of dialog_fragment_coupon_franchise as CouponFranchiseDialogFragment uses it (written for
 * the build): the coupon's stores, the stores used before and the pick button.
 */
public final class DialogFragmentCouponFranchiseBinding extends ViewDataBinding {
    public final RecyclerView franchiseListView;
    public final RecyclerView historyListView;
    public final Button scanHandleButton;
    public FranchiseViewModel viewModel;

    public DialogFragmentCouponFranchiseBinding(View root) {
        super(null, root, 0);
        this.franchiseListView = root.findViewById(R.id.franchise_list_view);
        this.historyListView = root.findViewById(R.id.history_list_view);
        this.scanHandleButton = root.findViewById(R.id.scan_handle_button);
    }

    public static DialogFragmentCouponFranchiseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogFragmentCouponFranchiseBinding(inflater.inflate(R.layout.dialog_fragment_coupon_franchise, parent, attachToParent));
    }

    public void setViewModel(FranchiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public FranchiseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
