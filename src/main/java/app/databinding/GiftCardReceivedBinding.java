package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedFragment;

/**
 * Base binding for the received gift-card screen; it passes 9 observed local fields to super.
 */
public abstract class GiftCardReceivedBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_FLAGS;
  public GiftCardReceivedFragment mHandler;
  public com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel mViewModel;
  public final TextView mTitle;
  public final TextView mBody;
  public final View mEmpty;
  public final ConstraintLayout mContentLay;
  public final RecyclerView mList;
  /**
   * The included layout's binding, kept as a field so the parent can reach its views.
   */
  public final GiftCardReceivedIncludeBinding mInclude;

  static {
    DEFAULT_FLAGS = 0;
  }

  public GiftCardReceivedBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
    , TextView mTitle, TextView mBody, View mEmpty, ConstraintLayout mContentLay, RecyclerView mList,
      GiftCardReceivedIncludeBinding mInclude) {
    super(_bindingComponent, _root, 9);
    this.mTitle = mTitle;
    this.mBody = mBody;
    this.mEmpty = mEmpty;
    this.mContentLay = mContentLay;
    this.mList = mList;
    this.mInclude = mInclude;
  }
}
