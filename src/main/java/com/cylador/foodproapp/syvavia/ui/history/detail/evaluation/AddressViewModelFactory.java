/*
 * RecyclerView view holder whose item view is the root of an EvaluationNewMenuBinding; it keeps
 * that binding and the BindingListAdapter it was given.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation;

import com.cylador.foodproapp.syvavia.ui.address.BindingListAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.EvaluationNewMenuBinding;

public final class AddressViewModelFactory extends ViewHolder {

    public final BindingListAdapter addressDependency;
    public final EvaluationNewMenuBinding params;

    public AddressViewModelFactory(BindingListAdapter dependency, EvaluationNewMenuBinding params) {
        super(params.getRoot());
        this.addressDependency = dependency;
        this.params = params;
    }

}
