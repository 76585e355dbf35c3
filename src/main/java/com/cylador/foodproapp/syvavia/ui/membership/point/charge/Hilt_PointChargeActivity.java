package com.cylador.foodproapp.syvavia.ui.membership.point.charge;

import b8.ActivityInjector;
import base.BaseActivity;

/**
 * Hilt's generated base of PointChargeActivity (the decompile has no generated activity bases):
 * BaseActivity owns the activity's component; this base registers the member injection
 * (ActivityInjector kind 17: the analytics repository) to run once the activity has a context.
 */
public abstract class Hilt_PointChargeActivity extends BaseActivity {
    public Hilt_PointChargeActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this, 17));
    }
}
