/*
 * Holds a layout's views under field names that differ from its constructor parameters, with each
 * view stored once. The handler and view model fields are plain public fields that nothing here
 * assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderMessageBinding2 extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_FLAGS;
  public com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment mMessageHandler;
  public com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageViewModel mMessageItem;
  public final View dragView;
  public final View listCloseView;
  public final View closeView;
  public final View dividerView;
  public final CheckedTextView container;
  public final CheckedTextView tabTaste;
  public final CheckedTextView tabCalorie;
  public final EditText commentInput;
  public final RecyclerView historyList;
  public final RecyclerView messageList;

  static {
    DEFAULT_FLAGS = 0;
  }

  public OrderMessageBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root
    , View dragTop, View btnClose, View itemTaste, View itemCalorie, CheckedTextView itemAllergy,
      CheckedTextView textWriteReuqest, CheckedTextView itemRequest, EditText editRequest,
      RecyclerView recyclerTaste, RecyclerView recyclerCalorie) {
    // 7 is the count of local observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, 7);
    // Parameters map by position, not by name: dragTop becomes dragView, btnClose becomes
    // listCloseView, and so on through recyclerCalorie to messageList.
    this.dragView = dragTop;
    this.listCloseView = btnClose;
    this.closeView = itemTaste;
    this.dividerView = itemCalorie;
    this.container = itemAllergy;
    this.tabTaste = textWriteReuqest;
    this.tabCalorie = itemRequest;
    this.commentInput = editRequest;
    this.historyList = recyclerTaste;
    this.messageList = recyclerCalorie;
  }
}
