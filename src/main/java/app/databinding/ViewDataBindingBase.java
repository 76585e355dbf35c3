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
    public final FooterBinding footerBinding;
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
                                  FooterBinding footerBinding) {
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
        this.binding_tab = footerBinding;
        this.editNumber = numberInput;
        this.layoutNotice = expandableLayout;
        this.recyclerView = giftList;
        this.snapRecycler = snapList;
    }

    // The names GiftCardOrderBinding (another decompile) gives these views

    /** The tab strip (include_gift_cart_navigation_tab), as GiftCardOrderBinding names it. */
    public final FooterBinding binding_tab;
    public final EditText editNumber;
    public final ExpandableLayout layoutNotice;
    public final RecyclerView recyclerView;
    public final GravitySnapRecyclerView snapRecycler;

    // The names GiftCardOrderFragment (Kotlin) reads

    /** The card categories' list (GiftCardOrderAdapter viewType 1). */
    public RecyclerView getReceiverList() {
        return cardList;
    }

    /** The card designs' pager. */
    public ViewPager2 getContentsPager() {
        return pager;
    }

    /** The card designs' thumbnail strip under the pager. */
    public GravitySnapRecyclerView getContentsTab() {
        return snapList;
    }

    /** The receivers' list (the binding shows it once there are receivers). */
    public RecyclerView getRecycler() {
        return recyclerView;
    }

    /** The notice's check, which mirrors whether the notice is open. */
    public CheckedTextView getCheck() {
        return optionOne;
    }

    /** The notice that the check opens and closes. */
    public ExpandableLayout getToggle() {
        return expandableLayout;
    }

    /** The screen that gets the binding's clicks (GiftCardOrderBinding's fragment). */
    public GiftCardOrderFragment getHandler() {
        return fragment;
    }

    public void setHandler(GiftCardOrderFragment handler) {
        this.fragment = handler;
        requestRebind();
    }

    /** Inflates fragment_gift_card_order (GiftCardOrderFragment's layout) through the app's binding mapper. */
    public static ViewDataBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_gift_card_order, parent, attachToParent);
    }
}
