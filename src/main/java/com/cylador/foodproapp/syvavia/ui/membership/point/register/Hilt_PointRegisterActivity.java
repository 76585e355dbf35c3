package com.cylador.foodproapp.syvavia.ui.membership.point.register;

import b8.ActivityInjector;
import base.BaseActivity;

/**
 * Hilt's generated base of PointRegisterActivity (the generated activity bases were not in the tree):
 * BaseActivity owns the activity's component; this base registers the member injection
 * (ActivityInjector kind 23: the analytics repository) to run once the activity has a context.
 */
public abstract class Hilt_PointRegisterActivity extends BaseActivity {
    public Hilt_PointRegisterActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this, 23));
    }
}
