/*
 * One Function1 serves four callbacks for GiftCouponRunFragment, chosen by the kind passed at
 * construction. Kind 0 pushes a new list into the fragment's history adapter. Kind 1 opens a
 * contacts phone picker when it is given true. Kind 2 shows a store detail dialog for the given
 * integer code. Any other kind resets the view model's gift state and finishes the activity. Every
 * branch returns Unit, so callers get no result.
 */
package app.ui.giftcoupon;

import android.content.Intent;
import android.provider.ContactsContract;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment;
import com.lantevik.utils.LLog;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

/** Caller callback for GiftCouponRunFragment. */
public final class GiftCouponRunCallback implements Function1 {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int kind;

    public final GiftCouponRunFragment fragment;

    public GiftCouponRunCallback(GiftCouponRunFragment giftCouponRunFragment, int i) {
        this.kind = i;
        this.fragment = giftCouponRunFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GiftCouponRunFragment giftCouponRunFragment = this.fragment;
                List list = (List) obj;
                GiftCardHistoryAdapter giftCardHistoryAdapter = giftCouponRunFragment.adapter;
                Intrinsics.checkNotNull(list);
                giftCardHistoryAdapter.getClass();
                // The adapter's list is replaced and redrawn only when the new list differs by
                // equals, so an equal list sent again skips a full rebind; notifyDataSetChanged
                // redraws every row because no diff is computed.
                if (!Intrinsics.areEqual((List) giftCardHistoryAdapter.items, list)) {
                    giftCardHistoryAdapter.items = list;
                    // The notify call runs while this code holds the adapter's monitor.
                    synchronized (giftCardHistoryAdapter) {
                        giftCardHistoryAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                GiftCouponRunFragment giftCouponRunFragment2 = this.fragment;
                // Only true launches the picker; false returns at once.
                if (((Boolean) obj).booleanValue()) {
                    try {
                        ActivityResultLauncher activityResultLauncher = giftCouponRunFragment2.activityLauncher;
                        // ACTION_PICK on the phone content URI asks a contacts app to return one
                        // phone entry, and the result comes back through the fragment's activity
                        // launcher; any failure while launching is logged, not thrown.
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        activityResultLauncher.launch(intent);
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                GiftCouponRunFragment giftCouponRunFragment3 = this.fragment;
                Integer num = (Integer) obj;
                num.intValue();
                FragmentManager fragmentManager = giftCouponRunFragment3.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                // MappingFunction kind 0 only checks that its store argument is non-null and
                // returns Unit, so the dialog's pendingMarker takes no action on the chosen store.
                MappingFunction mappingFunction = new MappingFunction(0);
                StoreDetailFragment storeDetailFragment = new StoreDetailFragment();
                // The integer argument reaches the dialog through its arguments bundle under the
                // key FCODE.
                storeDetailFragment.setArguments(BundleKt.bundleOf(new Pair("FCODE", num)));
                storeDetailFragment.pendingMarker = mappingFunction;
                storeDetailFragment.show(fragmentManager, "STORE_DETAIL_DIALOG_FRAGMENT");
                break;
            default:
                GiftCouponRunFragment giftCouponRunFragment4 = this.fragment;
                ((Boolean) obj).booleanValue();
                // The boolean argument does not change this branch; the gift state is reset before
                // the activity is finished.
                giftCouponRunFragment4.getViewModel().giftState.reset();
                giftCouponRunFragment4.requireActivity().finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
