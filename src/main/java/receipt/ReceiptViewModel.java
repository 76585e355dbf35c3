package receipt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import lifecycle.LiveValue;

/**
 * Holds receipt display state; each public data field is the same object as its state field.
 * the states are lifecycle.LiveValue, an ObservableValue, the type the card receipt's binding
 * (HistoryDetailCreditReceiptBinding2) reads the data fields as.
 */
public final class ReceiptViewModel extends ViewModel {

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
    public volatile LoadParameter viewParam;

    public Job transaction;

    /**
     * Both lists start empty so observers get a list before the first load.
     */
    public ReceiptViewModel() {
        LiveValue liveValue = new LiveValue(EmptyList.INSTANCE);
        this.cartState = liveValue;
        this.cartData = this.cartState;
        LiveValue liveValue2 = new LiveValue(EmptyList.INSTANCE);
        this.couponState = liveValue2;
        this.couponData = this.couponState;
        this.detailItems = new MutableLiveData(EmptyList.INSTANCE);
        this.notes = this.cartState;
    }

    // What the credit receipt page (HistoryDetailCreditReceiptFragment) shows in its lists: the
    // order's menus by category (app.order.RcpCart) and the receipt's amount rows (cartState).

    public final MutableLiveData<java.util.List> detailItems;

    public final MutableLiveData<java.util.List> notes;
}
