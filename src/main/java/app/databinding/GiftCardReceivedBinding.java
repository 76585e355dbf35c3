/*
 * Holds the views of the fragment_gift_card_received layout, the object that receives its clicks,
 * and its view model. Each view arrives once through the constructor and is stored under two field
 * names. Each setter writes both copies of its object before asking for a rebind, so code reading
 * either name sees the same reference. The static inflate creates an instance from the layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedFragment;

public abstract class GiftCardReceivedBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_FLAGS;
  public GiftCardReceivedFragment mHandler;
  public com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel mViewModel;
  public final TextView mTitle;
  public final TextView mBody;
  public final View mEmpty;
  public final ConstraintLayout mContentLay;
  public final RecyclerView mList;
  public final FooterBinding mInclude;

  static {
    DEFAULT_FLAGS = 0;
  }

  public GiftCardReceivedBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
    , TextView mTitle, TextView mBody, View mEmpty, ConstraintLayout mContentLay, RecyclerView mList,
      FooterBinding mInclude) {
    // The 9 is the count of local observable fields the base class keeps change listeners for; no
    // code in this class registers any.
    super(_bindingComponent, _root, 9);
    this.mTitle = mTitle;
    this.mBody = mBody;
    this.mEmpty = mEmpty;
    this.mContentLay = mContentLay;
    this.mList = mList;
    this.mInclude = mInclude;
    // The same views under the names of the screen's binding (GiftCardReceivedBinding2)
    this.noneModeButton = mTitle;
    this.deleteConfirmButton = mBody;
    this.deleteButton = mEmpty;
    this.usableLayout = mContentLay;
    this.cardList = mList;
    this.tabBinding = mInclude;
  }

  // The names GiftCardReceivedBinding2 and GiftCardReceivedFragment (Kotlin) use

  public final TextView noneModeButton;
  public final TextView deleteConfirmButton;
  public final View deleteButton;
  public final ConstraintLayout usableLayout;
  public final RecyclerView cardList;
  /** The gift card tab strip (include_gift_cart_navigation_tab). */
  public final FooterBinding tabBinding;
  public GiftCardReceivedFragment fragment;
  public com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel viewModel;

  public void setViewModel(com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel viewModel) {
    this.viewModel = viewModel;
    this.mViewModel = viewModel;
    // requestRebind only asks the base class to schedule a binding pass, so several setter calls
    // in a row can share one pass.
    requestRebind();
  }

  /** The screen that gets the clicks (its tabs, rows, duration and delete mode). */
  public void setItemClickListener(GiftCardReceivedFragment fragment) {
    this.fragment = fragment;
    this.mHandler = fragment;
    requestRebind();
  }

  /**
   * Returns the copy written by setItemClickListener; it is null until that setter runs.
   */
  public GiftCardReceivedFragment getItemClickListener() {
    return fragment;
  }

  /** The received cards' list. */
  public RecyclerView getContentLayout() {
    return cardList;
  }

  /** Inflates fragment_gift_card_received through the app's binding mapper. */
  public static GiftCardReceivedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated root is not added to parent; the returned object is
    // the concrete binding for this layout id.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_gift_card_received, parent, attachToParent);
  }
}
