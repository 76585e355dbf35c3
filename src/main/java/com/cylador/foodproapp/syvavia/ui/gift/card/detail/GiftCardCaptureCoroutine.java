/*
 * Coroutine body with two modes, chosen by kind, that both act on a GiftCardDetailActivity and a
 * string. Kind 0 builds a QR bitmap from the string and shows it in the activity's icon view. It
 * then keeps that bitmap as the activity's current one and recycles the bitmap it replaced. Kind 1
 * wraps the activity's container layout and the string in a DatabaseHolder and returns the result
 * of its execute call. create copies the activity, string and kind into a fresh instance bound to
 * the new continuation, and invoke runs that copy at once.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

import android.graphics.Bitmap;
import android.widget.LinearLayout;
import app.bridge2.DatabaseHolder;

import kotlin.ResultKt;
import com.lantevik.utils.LLog;
import app.databinding.GiftCardDetailBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GiftCardCaptureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final GiftCardDetailActivity activity;
    public final String imageUrl;

    public GiftCardCaptureCoroutine(GiftCardDetailActivity activity, String imageUrl, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both branches copy the same fields; only the kind differs, so any kind other than 0
        // becomes 1 in the copy.
        switch (kind) {
            case 0:
                return new GiftCardCaptureCoroutine(activity, this.imageUrl, continuation, 0);
            default:
                return new GiftCardCaptureCoroutine(activity, this.imageUrl, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentKind = kind;
        CoroutineScope cs = (CoroutineScope) obj;
        Continuation c = (Continuation) obj2;

        switch (currentKind) {
            case 0:
                return ((GiftCardCaptureCoroutine) create(cs, c)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GiftCardCaptureCoroutine) create(cs, c)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int currenKind = kind;
        Bitmap bitmap;
        switch (currenKind) {
            case 0:
                bitmap = null;
                Unit unit = Unit.INSTANCE;
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure; neither branch suspends, so this
                // checks only the first resume.
                ResultKt.throwOnFailure(obj);
                // Shows the new QR bitmap and recycles the one it replaces.
                try {
                    Bitmap bitmap2 = GiftCardDetailActivity.generateQrBitmap(activity, imageUrl);
                    // A null bitmap leaves the shown image and the stored bitmap untouched; the
                    // local bitmap is still null, so finally recycles nothing.
                    if (bitmap2 == null) {
                        return unit;
                    }
                    GiftCardDetailActivity giftCardDetailActivity = activity;
                    GiftCardDetailBinding giftCardDetailBinding = giftCardDetailActivity.binding;
                    if (giftCardDetailBinding != null) {
                        giftCardDetailBinding.icon.setImageBitmap(bitmap2);
                        // The previous bitmap moves into the local so that finally can recycle it
                        // once the view already shows the new one.
                        bitmap = giftCardDetailActivity.qrBitmap;
                        giftCardDetailActivity.qrBitmap = bitmap2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Throwable th) {
                    // Errors from building or showing the bitmap, including a missing binding, are
                    // logged and swallowed, and the coroutine still returns Unit.
                    LLog.e(th);
                } finally {
                    // If a failure came after the swap, the old bitmap is still recycled; if it
                    // came before the swap, the local is null and nothing is recycled.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                return unit;

            default:
                CoroutineSingletons singletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Unlike kind 0, a missing binding here is not caught and fails the coroutine.
                GiftCardDetailBinding giftCard2WinBinding = activity.binding;
                if (giftCard2WinBinding != null) {
                    LinearLayout cardCapture = giftCard2WinBinding.container;
                    Intrinsics.checkNotNullExpressionValue(cardCapture, "cardCapture");
                    DatabaseHolder databaseHolder = new DatabaseHolder(cardCapture, imageUrl);
                    // Whatever execute returns becomes the coroutine's result.
                    return databaseHolder.execute();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
