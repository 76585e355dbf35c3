package receipt;

import collections.EmptyLists;

import jobs.CoroutineJob;

import lifecycle.BaseViewModel;
import lifecycle.LiveValue;

/**
 * Holds receipt display state; each public data field is the same object as its state field.
 */
public final class ReceiptViewModel extends BaseViewModel {

    public final LiveValue textState = new LiveValue("");

    public final LiveValue textData = this.textState;

    public final LiveValue countState = new LiveValue(0);

    public final LiveValue countData = this.countState;

    public final LiveValue totalState = new LiveValue(0);

    public final LiveValue totalData = this.totalState;

    public final LiveValue cartState;

    public final LiveValue cartData;

    public final LiveValue couponState;

    public final LiveValue couponData;

    /**
     * Volatile so a parameter cached on one thread is seen by the others.
     */
    public volatile LoadParameter cachedParameter;

    public CoroutineJob loadJob;

    /**
     * Both lists start empty so observers get a list before the first load.
     */
    public ReceiptViewModel() {
        LiveValue liveValue = new LiveValue(EmptyLists.EMPTY);
        this.cartState = liveValue;
        this.cartData = this.cartState;
        LiveValue liveValue2 = new LiveValue(EmptyLists.EMPTY);
        this.couponState = liveValue2;
        this.couponData = this.couponState;
    }
}
