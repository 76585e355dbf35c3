/*
 * Binds one row of the point history list. It fills the row's text, visibility and colours from a
 * point log and two style values, and turns clicks into screen changes or a cancel job. Every
 * change goes through a dirty bit mask: invalidateAll sets bit 0x10, requestRebind schedules
 * executeBindings, and executeBindings takes and clears the mask under a lock before choosing
 * which groups of views to update. Clicks reach onItemClick through three ItemClickListener
 * objects, whose ids 1, 2 and 3 select the branch.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.bridge.AppUtils;
import app.history.NavigationTarget;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.PointLog;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailActivity;
import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity;

public final class PointLogItemBinding extends PointHistoryItemBinding implements ItemClickCallback {
    
    /**
     * Maps the layout ids of views that carry no binding tag to fixed slots 10 to 15 of the array
     * mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final Group iconGroup;
    public final Group receiptGroup;
    
    public final ItemClickListener cancelClick;
    public final ItemClickListener detailClick;
    public final ItemClickListener receiptClick;

    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding runs.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    static {
        viewIdMap.put(R.id.layout_explain, 10);
        viewIdMap.put(R.id.text_order_history, 11);
        viewIdMap.put(R.id.text_card_receipt, 12);
        viewIdMap.put(R.id.barrier_bottom_explain, 13);
        viewIdMap.put(R.id.layout_amount, 14);
        viewIdMap.put(R.id.divider, 15);
    }
    
    public PointLogItemBinding(View root) {
        // Asks for 16 slots: 0 to 9 for tagged views and 10 to 15 for the ids in viewIdMap.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 16, null, viewIdMap));
    }

    private PointLogItemBinding(View root, Object[] bindings) {
        super(root, (View) bindings[6], (View) bindings[4], 
                (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[2], 
                (TextView) bindings[1], (TextView) bindings[8], null
        );
        
        // Views of the layout that this binding does not keep
        Barrier bottomBarrier = (Barrier) bindings[13];
        ConstraintLayout amountLayout = (ConstraintLayout) bindings[14];
        ConstraintLayout explainLayout = (ConstraintLayout) bindings[10];
        TextView cardReceiptText = (TextView) bindings[12];
        TextView orderHistoryText = (TextView) bindings[11];
        View divider = (View) bindings[15];

        // Clears the tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.iconGroup = ((Group) bindings[5]);
        this.iconGroup.setTag(null);

        this.receiptGroup = ((Group) bindings[7]);
        this.receiptGroup.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.balanceText.setTag(null);
        this.typeText.setTag(null);

        setRootTag(root);
        
        // The second argument is the id passed back to onItemClick, and it chooses the branch
        // there.
        this.cancelClick = new ItemClickListener(this, 3);
        this.detailClick = new ItemClickListener(this, 1);
        this.receiptClick = new ItemClickListener(this, 2);
        
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked step keeps any invalidation that arrives
        // during the pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int pointColor = pointDelta;
        PointLog log = pointLog;
        int pointStyle = pointTheme;
        String type = null;
        boolean isCancelable = false;
        boolean isReceipt = false;
        boolean hasOrder = false;
        String amount = null;
        String balance = null;
        String date = null;
        // Bit 0x10 lies inside 0x14, so this block runs after invalidateAll: 0x10 & 0x14 is 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            int point = 0;
            int id = 0;
            // With a null log the strings stay null and point and id stay 0, so hasOrder becomes
            // false and the type text is the formatted value of 0.
            if (log != null) {
                isReceipt = log.getVisibleReceipt();
                balance = log.getStateTypeIfEmpty();
                amount = log.getEtc();
                date = log.getDateHourMin();
                isCancelable = log.getCancelable();
                point = log.getUse();
                
                id = log.getOrderId();
            }
            type = AppUtils.formatSignedPoints(point);
            // Only a positive order id counts; an id of 0 or below hides the icon group.
            hasOrder = (id > 0);
        }

        // The listener objects never change, so they are attached only when bit 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {
            View.OnClickListener cancel = this.cancelClick;
            View.OnClickListener receipt = this.receiptClick;
            View.OnClickListener detail = this.detailClick;

            this.titleText.setOnClickListener(cancel);
            this.topDivider.setOnClickListener(receipt);
            this.bottomDivider.setOnClickListener(detail);
        }
        
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdaptersKt.setVisible(this.titleText, isCancelable);
            BindingAdaptersKt.setGroupVisible(this.iconGroup, hasOrder);
            BindingAdaptersKt.setGroupVisible(this.receiptGroup, isReceipt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, type);
        }
        
        // Both 0x11 and 0x18 include 0x10, so a full invalidation also reapplies the background
        // and the text colour, while bit 0x01 or 0x08 on its own refreshes just one of them.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdaptersKt.setBackgroundRes(this.balanceText, pointColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdaptersKt.setTextColorRes(this.balanceText, pointStyle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of OR-ing into it; 0x10 alone passes every check in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id) {
        switch (id) {
            // Needs both a context and a log. The log's order id goes to HistoryDetailActivity
            // under ORDER_ID, with NAVIGATION set to Rcp.
            case 1 -> {
                PointLog log = this.pointLog;
                Context ctx = this.activity;
                if (ctx != null && log != null) {
                    int orderId = log.getOrderId();
                    NavigationTarget navigation = NavigationTarget.Rcp;
                    Intent intent = new Intent(ctx, HistoryDetailActivity.class);
                    intent.putExtra("ORDER_ID", orderId);
                    intent.putExtra("NAVIGATION", "Rcp");
                    ctx.startActivity(intent);
                }
            }
            // Only the context is checked, so the log is put under POINT_LOG as it stands.
            case 2 -> {
                PointLog log = this.pointLog;
                Context ctx = this.activity;
                if (ctx != null) {
                    Intent intent = new Intent(ctx, PointReceiptActivity.class);
                    intent.putExtra("POINT_LOG", log);
                    ctx.startActivity(intent);
                }
            }
            // A charge's cancel (MainSuspendLambda kind 3)
            case 3 -> {
                PointLog log = this.pointLog;
                PointHistoryActivity a = this.activity;
                if (a != null) {
                    // Replace any running cancel job with a new one for this log
                    kotlinx.coroutines.Job job = a.cancelJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Launched in the activity's lifecycle scope with the default start, so the
                    // job ends with that scope. The reference is kept so the next click can cancel
                    // it.
                    a.cancelJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(a), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainSuspendLambda(a, log, null, 3));
                }
            }
        }
    }
    /**
     * No variable id is handled through this generic path.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the point history adapter that sets this row's log and colours asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
