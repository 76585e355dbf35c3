package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderPaymentViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView;

/**
 * Shared base for the gift-card order binding; it holds the views and included footer binding, and
 * declares 12 observable slots.
 */
public abstract class ViewDataBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int defaultFlag = 0;
    public final CheckedTextView optionOne;
    public final CheckedTextView optionTwo;
    public final EditText numberInput;
    public final ExpandableLayout expandableLayout;
    public final ViewPager2 pager;
    public final RecyclerView cardList;
    public final RecyclerView giftList;
    public final GravitySnapRecyclerView snapList;
    public final MembershipBinding footerBinding;
    public GiftCardOrderFragment fragment;
    public GiftOrderPaymentViewModel viewModel;

    public ViewDataBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, CheckedTextView optionOne,
                                  CheckedTextView optionTwo,
                                  EditText numberInput,
                                  ExpandableLayout expandableLayout,
                                  ViewPager2 pager,
                                  RecyclerView cardList,
                                  RecyclerView giftList,
                                  GravitySnapRecyclerView snapList,
                                  MembershipBinding footerBinding) {
        // Twelve is the number of observable slots a subclass may register; a slot id outside it
        // cannot be tracked.
        super(bindingComponent, root, 12);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.numberInput = numberInput;
        this.expandableLayout = expandableLayout;
        this.pager = pager;
        this.cardList = cardList;
        this.giftList = giftList;
        this.snapList = snapList;
        // The footer binding is held so the subclass can flush and update it along with this one.
        this.footerBinding = footerBinding;
    }
}
