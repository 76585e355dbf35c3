package com.cylador.foodproapp.syvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.cylador.foodproapp.syvavia.R;

/**
 * View binding of fragment_gift_card (GiftCardFragment's page of the gift screen): the host of the
 * gift card graph nav_gift_card. The class is not in the decompile; GiftCardFragment inflates it.
 */
public final class FragmentGiftCardBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView navGiftCard;

    private FragmentGiftCardBinding(FrameLayout rootView, FragmentContainerView navGiftCard) {
        this.rootView = rootView;
        this.navGiftCard = navGiftCard;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentGiftCardBinding((FrameLayout) root, root.findViewById(R.id.nav_gift_card));
    }
}
