/*
 * Inflates activity_intro and looks up its one required child, the nav_intro_host container, then
 * hands both to the caller through a binding whose views are fixed at bind time.
 */
package com.cylador.foodproapp.syvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.cylador.foodproapp.syvavia.R;

/** View binding of layout activity_intro: the intro screen's host of the nav_intro graph. */
public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navIntroHost;

    private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navIntroHost) {
        this.rootView = rootView;
        this.navIntroHost = navIntroHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as an activity's setContentView expects.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view by hand so that root is always the layout's own top
        // view, which bind then searches; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        FragmentContainerView navIntroHost = rootView.findViewById(R.id.nav_intro_host);
        if (navIntroHost == null) {
            // Fails at once and names the missing id, rather than leaving navIntroHost null.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nav_intro_host));
        }
        // The cast requires the layout's top view to be a ConstraintLayout.
        return new ActivityIntroBinding((ConstraintLayout) rootView, navIntroHost);
    }
}
