package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the order-message sheet; the 7 passed to super is the number of observed local
 * fields.
 */
public abstract class OrderMessageBinding2 extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_FLAGS;
  /**
   * Handler and item are set from outside and read by the subclass when binding.
   */
  public com.cylador.foodproapp.syvavia.ui.order.message.TestDialog2 mHandler;
  public com.cylador.foodproapp.syvavia.ui.order.message.OrderMessageViewModel mItem;
  public final View dragTop;
  public final View btnClose;
  public final View itemTaste;
  public final View itemCalorie;
  public final CheckedTextView itemAllergy;
  public final CheckedTextView textWriteReuqest;
  public final CheckedTextView itemRequest;
  public final EditText editRequest;
  public final RecyclerView recyclerTaste;
  public final RecyclerView recyclerCalorie;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * View arguments arrive in layout order and are kept as they are; none is checked for null here.
   */
  public OrderMessageBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root
    , View dragTop, View btnClose, View itemTaste, View itemCalorie, CheckedTextView itemAllergy,
      CheckedTextView textWriteReuqest, CheckedTextView itemRequest, EditText editRequest,
      RecyclerView recyclerTaste, RecyclerView recyclerCalorie) {
    super(_bindingComponent, _root, 7);
    this.dragTop = dragTop;
    this.btnClose = btnClose;
    this.itemTaste = itemTaste;
    this.itemCalorie = itemCalorie;
    this.itemAllergy = itemAllergy;
    this.textWriteReuqest = textWriteReuqest;
    this.itemRequest = itemRequest;
    this.editRequest = editRequest;
    this.recyclerTaste = recyclerTaste;
    this.recyclerCalorie = recyclerCalorie;
  }
}
