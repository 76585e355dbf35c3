package receipt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds receipt display state; each public data field is the same object as its state field.
 */
public final class ReceiptViewModel extends ViewModel {

    public final MutableLiveData textState = new MutableLiveData("");

    public final MutableLiveData textData = this.textState;

    public final MutableLiveData countState = new MutableLiveData(0);

    public final MutableLiveData countData = this.countState;

    public final MutableLiveData totalState = new MutableLiveData(0);

    public final MutableLiveData totalData = this.totalState;

    public final MutableLiveData cartState;

    public final MutableLiveData cartData;

    public final MutableLiveData couponState;

    public final MutableLiveData couponData;

    /**
     * Volatile so a parameter cached on one thread is seen by the others.
     */
    public volatile LoadParameter viewParam;

    public Job transaction;

    /**
     * Both lists start empty so observers get a list before the first load.
     */
    public ReceiptViewModel() {
        MutableLiveData liveValue = new MutableLiveData(EmptyList.INSTANCE);
        this.cartState = liveValue;
        this.cartData = this.cartState;
        MutableLiveData liveValue2 = new MutableLiveData(EmptyList.INSTANCE);
        this.couponState = liveValue2;
        this.couponData = this.couponState;
        this.detailItems = new MutableLiveData(EmptyList.INSTANCE);
        this.notes = this.cartState;
    }

    // P07: what the credit receipt page (HistoryDetailCreditReceiptFragment) shows in its lists: the
    // order's menus by category (app.order.RcpCart) and the receipt's amount rows (cartState).

    public final MutableLiveData<java.util.List> detailItems;

    public final MutableLiveData<java.util.List> notes;
}
