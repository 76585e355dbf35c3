package com.cylador.foodproapp.syvavia.ui.membership.point.receipt;

import com.cylador.foodproapp.syvavia.ui.menu.detail.image.ImageLoadParameter;
import com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageViewModel;

import app.menu.MenuItem;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A load that a view model launches for its latest load parameter, chosen by kind (the catch-all
 * StampActionLambda starts it): kind 3 shows the image of the menu that the menu image screen was
 * opened for. Kinds whose screens are not in the build are not written.
 */
public final class ReceiptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object parameter;
    public final Object receiver;
    public final int kind;

    public ReceiptCoroutine(Object parameter, Object receiver, Continuation continuation, int kind) {
        super(2, continuation);
        this.parameter = parameter;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReceiptCoroutine(this.parameter, this.receiver, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReceiptCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 3: {
                // The menu of the screen's id among the menus loaded for the chosen store; its
                // image for the screen's ice choice (the hot one when there is none) becomes the
                // title, which the photo view loads. A menu that is not loaded leaves the screen as
                // it is.
                ImageLoadParameter load = (ImageLoadParameter) this.parameter;
                MenuImageViewModel viewModel = (MenuImageViewModel) this.receiver;
                Pair<MenuItem, Boolean> found = viewModel.getAppRepository().findMenuItem(load.config.fcode, 0, load.id);
                if (found != null) {
                    String image = found.getFirst().getImageForOption(load.ice);
                    if (!Intrinsics.areEqual(viewModel.getTitleState().getValue(), image)) {
                        viewModel.getTitleState().setValue(image);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ReceiptCoroutine kind " + this.kind + " is not in the build");
        }
    }
}
