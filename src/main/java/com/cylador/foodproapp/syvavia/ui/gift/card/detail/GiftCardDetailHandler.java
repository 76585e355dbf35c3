/*
 * One-argument callback whose kind decides how a value delivered to a GiftCardDetailActivity is
 * applied. Kind 0 takes a GiftOrder and refreshes the QR image when its gift code differs from the
 * last one seen. Kind 1 pushes a list into the activity's detail adapter. Any other kind treats
 * the value as a permission answer and, when it is granted, starts an ActionCoroutine of kind 6
 * for the current gift card. The activity's job field is shared by these paths: each launch, and
 * the empty-code case, first cancels whatever job the field held.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

import com.cylador.foodproapp.syvavia.R;

import app.coroutine2.ActionCoroutine;
import app.databinding.GiftCardDetailBinding;
import app.membership2.GiftOrder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class GiftCardDetailHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final GiftCardDetailActivity activity;

    public GiftCardDetailHandler(GiftCardDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Redraws the QR image only when the gift code changed.
                GiftOrder order2 = (GiftOrder) obj;
                GiftCardDetailActivity activity2 = this.activity;
                int i2 = GiftCardDetailActivity.DEFAULT_FLAG;

                String qrSrc = order2.giftCode;
                // qrContent remembers the last code handled, so a repeated order with the same
                // code does no work.
                boolean isSame = Intrinsics.areEqual(activity2.qrContent, qrSrc);
                if (!isSame) {
                    activity2.qrContent = qrSrc;
                    // An empty code cancels any pending QR build and shows a plain drawable
                    // instead of a QR image.
                    if (qrSrc.length() == 0) {
                        Job oldJob = activity2.job;
                        if (oldJob != null) {
                            oldJob.cancel(null);
                        }
                        GiftCardDetailBinding giftCardDetailBinding = activity2.binding;
                        if (giftCardDetailBinding != null) {
                            giftCardDetailBinding.icon.setImageResource(R.drawable.b_white);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Job job2 = activity2.job;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        // Launched on the activity's lifecycle scope, so the build is tied to the
                        // activity's lifecycle; GiftCardCaptureCoroutine kind 0 draws the image.
                        activity2.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GiftCardCaptureCoroutine(activity2, qrSrc, null, 0));
                    }
                }

                return Unit.INSTANCE;
            }

            case 1: {
                List list = (List) obj;
                GiftCardDetailActivity activity3 = this.activity;
                DetailListAdapter adapter = activity3.qrAdapter;
                // A null list throws here, before the adapter is touched.
                Intrinsics.checkNotNull(list);
                adapter.getClass();

                // The adapter is replaced and notified only when the new list differs by equals;
                // for example, a new list holding the same items in the same order is ignored.
                if (!Intrinsics.areEqual(adapter.items, list)) {
                    adapter.items = list;
                    synchronized (adapter) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }

            // The storage permission's answer (GiftCardDetailActivity): the card is saved as an image (ActionCoroutine kind 6)
            default: {
                boolean bool = ((Boolean) obj).booleanValue();
                GiftCardDetailActivity activity = this.activity;
                int i = GiftCardDetailActivity.DEFAULT_FLAG;

                // A denied answer does nothing.
                if (bool) {
                    // If no gift card is loaded yet, a granted answer also does nothing.
                    GiftOrder order = activity.getViewModel().giftCard.getValue();
                    if (order != null) {
                        Job job = activity.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        activity.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(order, activity, null, 6));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
