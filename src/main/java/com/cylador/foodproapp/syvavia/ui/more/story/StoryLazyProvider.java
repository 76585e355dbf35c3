/*
 * No-argument supplier for StoryActivity's view-model inputs: mode 0 gives the default factory,
 * mode 1 the ViewModelStore, and any other mode the default creation extras.
 */
package com.cylador.foodproapp.syvavia.ui.more.story;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StoryLazyProvider
extends Lambda
implements Function0 {
    public final int mode;
    public final StoryActivity activity;

    public StoryLazyProvider(StoryActivity storyActivity, int n) {
        super(0);
        this.mode = n;
        this.activity = storyActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
        }
        // Reached for every mode besides 0 and 1, such as 2.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
