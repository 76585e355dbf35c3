/*
 * Abstract RecyclerView holder that lets the home adapter bind any HomeView through one bind
 * method, and each subclass checks which HomeView type it renders.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import home.model.HomeView;

public abstract class HomeBaseViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(HomeView homeView);

    public HomeBaseViewHolder(View view) {
        super(view);
    }
}
