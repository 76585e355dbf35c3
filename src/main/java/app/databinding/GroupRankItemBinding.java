/*
 * Data binding for a group-rank row. executeBindings reads the CustomerInfo in the order detail's
 * missProduct LiveData and shows either its name or a prompt as the title. It also attaches a
 * click listener to the inner layout. A click comes back through ItemClickListener into
 * onItemClick, which opens a GroupRankFragment dialog on the OrderActivity held by orderSummary.
 * The dirty bits are 0x1 for a new LiveData value, 0x2 for orderSummary, 0x4 for orderDetail and
 * 0x8 for a full invalidation. The setters and onFieldChange set these bits under the lock, and
 * executeBindings takes and clears them in one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.creators.CustomerInfo;
import androidx.fragment.app.FragmentManager;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;
import kotlin.Pair;

public final class GroupRankItemBinding
  extends OrderDetailBinding2
  implements ItemClickCallback
{
  /**
   * Maps untagged view ids to slots 3–5 of the array that mapBindings returns. Slots 0–2 are
   * filled from the views' binding tags.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
  
  /**
   * The initial -1 is replaced by 8 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout root;
  public final TextView titleView;
  public final ItemClickListener clickListener;
  
  static
  {
    VIEW_INDEXES.put(R.id.icon_arrow_label, 3);
    VIEW_INDEXES.put(R.id.text_title_group_rank_01, 4);
    VIEW_INDEXES.put(R.id.text_title_group_rank_02, 5);
  }
  
  public GroupRankItemBinding(View view)
  {
    super(1, view, null);
    
    // There are six slots: three tagged views and the three ids listed in VIEW_INDEXES.
    Object[] ids = ViewDataBinding.mapBindings(null, view, 6, null, VIEW_INDEXES);
    ImageView iconArrowLabel = (ImageView)ids[3];
    TextView textTitle01 = (TextView)ids[4];
    TextView textTitle02 = (TextView)ids[5];
    ((LinearLayout)ids[0]).setTag(null);
    root = (ConstraintLayout)ids[1];
    root.setTag(null);
    titleView = (TextView)ids[2];
    titleView.setTag(null);
    setRootTag(view);
    // Source id 1 is handed back to onItemClick. Only one listener exists here, so the id is never
    // checked.
    clickListener = new ItemClickListener(this, 1);
    // Setting the full-invalidation bit makes the first pass run every branch, including the click
    // listener setup.
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int sourceId)
  {
    // The click does nothing unless both variables are set and missProduct exists. A null
    // CustomerInfo value is still passed to the dialog as its argument.
    OrderUpdateListener listener = orderSummary;
    OrderCheckViewModel viewModel = orderDetail;
    if ((listener != null) && (viewModel != null))
    {
      LiveData orderCustomerInfo = viewModel.missProduct;
      if (orderCustomerInfo != null)
      {
        CustomerInfo option = (CustomerInfo)orderCustomerInfo.getValue();
        // orderSummary must be an OrderActivity at click time, or this cast throws.
        OrderActivity activity = (OrderActivity)listener;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        OrderActivityCallback adapter = new OrderActivityCallback(activity,
                2);
        GroupRankFragment dialog = new GroupRankFragment();
        dialog.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("GROUP_RANK_OPTION", option)}));
        dialog.setOrderActivityCallback(adapter);
        dialog.show(supportFragmentManager, "ORDER_GROUP_RANK_DIALOG_FRAGMENT");
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    CustomerInfo option;
    OrderCheckViewModel viewModel;
    boolean rankEnabled = false;
    String title = null;
    // The flags are copied and cleared under the lock, so a change made during binding leaves
    // fresh bits for the next pass.
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    } 
    
    viewModel = orderDetail;
    // 0xD is 0x1, 0x4 and 0x8: a new LiveData value, a replaced orderDetail, or a full
    // invalidation. A change to orderSummary alone (0x2) does not redo the title.
    if ((dirty & 0xDL) != 0L) {
      LiveData orderCustomerInfo = null;
      if (viewModel != null) {
        orderCustomerInfo = viewModel.missProduct;
      }
      // This makes local field 0 observe this LiveData and drops any earlier one, including when
      // null is passed. Its changes come back through onFieldChange with localFieldId 0.
      updateLiveDataRegistration(0, orderCustomerInfo);
      if (orderCustomerInfo != null)
        option = (CustomerInfo)orderCustomerInfo.getValue(); 
      else
        option = null; 
      // The name is shown only for a non-null, enabled option whose name is not empty. For
      // example, an enabled option named "" still gets the prompt.
      if (option != null && option.enabled && option.name.length() > 0)
        rankEnabled = true; 
      // The 0x20 and 0x10 bits record which branch was taken. Only 0x20 is read below, to pick the
      // name.
      if (rankEnabled)
        dirty |= 0x20L;
      else
        dirty |= 0x10L;
    } else {
      option = null;
    }
    
    String rankTitle = (dirty & 0x20L) != 0L && option != null ? option.name : null;
    
    // Without a chosen group name, the title shows a prompt instead
    if ((dirty & 0xDL) != 0L)
      title = !rankEnabled ? "내가 속한 단체명/최애를 홍보해보세요." : rankTitle;
    
    // The listener is attached only on a full invalidation, which in this code happens at
    // construction.
    if ((dirty & 0x8L) != 0L)
      root.setOnClickListener(clickListener); 
    if ((dirty & 0xDL) != 0L)
      TextViewBindingAdapter.setText(titleView, title); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the missProduct LiveData, is observed. Any other id reports no change.
    if (localFieldId != 0)
      return false; 
    return onChangeOrderDetailMissProductInfo((LiveData)object, fieldId);
  }
  
  private boolean onChangeOrderDetailMissProductInfo(LiveData missProduct, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Any other id is ignored.
    if (fieldId != 0) {
      return false;
    } 
    synchronized (this) {
      dirtyFlags |= 0x1L;
    } 
    return true;
  }
  
  @Override
  public final void setOrderSummary(OrderUpdateListener orderSummary) {
    // Bit 0x2 changes no view here. onItemClick reads orderSummary when the click happens.
    this.orderSummary = orderSummary;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(55);
    requestRebind();
  }
  
  @Override
  public final void setOrderDetail(OrderCheckViewModel orderDetail) {
    this.orderDetail = orderDetail;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(100);
    requestRebind();
  }
    /**
     * No variable is accepted by id, so both variables must be set through their typed setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
