package receipt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import lifecycle.ObservableValue;

/**
 * Holds receipt display state; each public data field is the same object as its state field.
 * P07: the states are lifecycle.ObservableValue, the type the card receipt's binding
 * (HistoryDetailCreditReceiptBinding2) reads the data fields as.
 */
public final class ReceiptViewModel extends ViewModel {

    public final ObservableValue textState = ObservableValue.holding("");

    public final ObservableValue textData = this.textState;

    public final ObservableValue countState = ObservableValue.holding(0);

    public final ObservableValue countData = this.countState;

    public final ObservableValue totalState = ObservableValue.holding(0);

    public final ObservableValue totalData = this.totalState;

    public final ObservableValue cartState;

    public final ObservableValue cartData;

    public final ObservableValue couponState;

    public final ObservableValue couponData;

    /**
     * Volatile so a parameter cached on one thread is seen by the others.
     */
    public volatile LoadParameter viewParam;

    public Job transaction;

    /**
     * Both lists start empty so observers get a list before the first load.
     */
    public ReceiptViewModel() {
        ObservableValue liveValue = ObservableValue.holding(EmptyList.INSTANCE);
        this.cartState = liveValue;
        this.cartData = this.cartState;
        ObservableValue liveValue2 = ObservableValue.holding(EmptyList.INSTANCE);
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
