package com.cylador.foodproapp.syvavia.ui.web;

import app.creators.m_2;
import app.creators.n_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Bundles one order state with the activity so it can be run later as a callback; the constructor
 * used picks the kind.
 */
public final class WebActivityAction
implements Function1 {
    // 0: always forwards the state to the activity, 1: forwards it only when its b value is 1
    public final int kind;
    public final WebActivity activity;
    public final m_2 argument;

    public WebActivityAction(m_2 argument, WebActivity webActivity) {
        this.kind = 1;
        this.argument = argument;
        this.activity = webActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // Both branches return y_2.a, so callers see the same result whether or not the state was
        // forwarded.
        switch (this.kind) {
            case 0:
                WebActivity.handleOrderEvent(this.activity, (n_2)this.argument);
                return Unit.INSTANCE;
            default: {
                n_2 state = (n_2)this.argument;
                // Kind 1 filters states, so only those whose b equals 1 reach the activity.
                if (state.b == 1) {
                    WebActivity.handleOrderEvent(this.activity, state);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order differs from the other constructor only to pick kind 0.
     */
    public WebActivityAction(WebActivity webActivity, m_2 argument) {
        this.kind = 0;
        this.activity = webActivity;
        this.argument = argument;
    }
}
