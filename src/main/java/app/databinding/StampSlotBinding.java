/*
 * Binds one membership stamp slot. executeBindings turns the state field's number, max and stamp
 * into a number image, a status icon, an expiry label and the container's visibility, and
 * onItemClick builds a permission dialog for that stamp. Dirty bits are guarded by
 * synchronized(this). invalidateAll sets bit 4, and executeBindings redraws views only when bit 2
 * or 4 is pending, attaching the click listener only on bit 4. setFragment sets bit 1, which is
 * outside that mask, so the fragment is only read when a click arrives.
 */
package app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampFragment;
import com.lantevik.utils.LLog;
import app.membership2.Coupon2;
import androidx.databinding.ViewDataBinding;
import app.dialog.DialogHelper;
import app.dialog.DismissHandler;
import app.dialog.PermissionDialogFactory;
import base.BaseFragment;
import app.membership.MembershipStampIcon;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StampSlotBinding extends ViewDataBinding implements ItemClickCallback{
    /**
     * Read only inside executeBindings and onItemClick; assigning it sets no dirty bit, so the
     * views change only on a later rebind whose flags include 2 or 4.
     */
    public MembershipStampIcon state;
    public StampFragment fragment;
    /**
     * Bitmask of pending work: bit 1 comes from setFragment and bit 4 from invalidateAll, and
     * executeBindings tests bits 2 and 4 through mask 6. The value -1 marks every bit pending.
     */
    public long mDirtyFlags=-1L;
    public static final int NO_OFFSET=0;
    public final ConstraintLayout container;
    public final ImageView numberImage;
    public final TextView expiryText;
    public final ImageView statusIcon;
    /**
     * Created in the constructor with id 1 and attached to container on a full bind; its clicks
     * reach onItemClick.
     */
    public final ItemClickListener clickListener;
    public final void setFragment(StampFragment fragment){
        this.fragment=fragment;
        synchronized(this){
            this.mDirtyFlags|=1L;
        }
        // Notifies observers of property id 55 and schedules a rebind, though no view depends on
        // the fragment.
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceViewId) {
        BaseFragment fragment=this.fragment;
        MembershipStampIcon state=this.state;
        if(state!=null){
            Coupon2 stamp=state.stamp;
            if(stamp!=null&&fragment!=null){
                Context context=fragment.requireContext();
                PermissionDialogFactory permissionDialog;
                try {
                    // Dismisses the dialogs DialogHelper tracks before a new one is built for this
                    // stamp.
                    DialogHelper.dismissAll();
                    // The dialog width comes from the dp_330 dimension resource, returned in
                    // pixels for the current display.
                    final int width=context.getResources().getDimensionPixelSize(R.dimen.dp_330);
                    permissionDialog=new PermissionDialogFactory(context,stamp,width,1);
                    final PermissionDialogFactory permissionDialog2=permissionDialog;
                    permissionDialog2.setCancelable(true);
                    permissionDialog2.setCanceledOnTouchOutside(true);
                    final PermissionDialogFactory permissionDialog1=permissionDialog;
                    // Back presses and taps outside close the dialog, and the dismissal goes to a
                    // DismissHandler built with 23.
                    permissionDialog1.setOnDismissListener(new DismissHandler(23));
                    final PermissionDialogFactory dialog=permissionDialog;
                    // Registered in DialogHelper.dialogs so that a later dismissAll can reach it.
                    DialogHelper.dialogs.add(dialog);
                }
                catch(Throwable e){
                    LLog.e(e);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is pending, including bit 1, which executeBindings does not
            // act on.
            return mDirtyFlags!=0L;
        }
    }

    public StampSlotBinding(View root) {
        super(null,root,0);
        // Collects the 5 tagged views from root. Index 0 is the root layout, 1 the number image, 2
        // the container, 3 the status icon and 4 the expiry text.
        Object[] bindings=ViewDataBinding.mapBindings(null, root,5,null,null);
        numberImage=(ImageView)bindings[1];
        container=(ConstraintLayout)bindings[2];
        mDirtyFlags=-1L;
        numberImage.setTag(null);
        container.setTag(null);
        ConstraintLayout root1=(ConstraintLayout)bindings[0];
        root1.setTag(null);
        statusIcon=(ImageView)bindings[3];
        statusIcon.setTag(null);
        expiryText=(TextView)bindings[4];
        expiryText.setTag(null);
        setRootTag(root);
        this.clickListener=new ItemClickListener(this,1);
        // Sets bit 4 so the first bind fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // The flags are copied and cleared under the lock, so a change made during this bind
            // schedules another one.
            dirtyFlags=this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }
        MembershipStampIcon state=this.state;
        // If neither bit 2 nor bit 4 is pending, no view is touched. With state null, both images
        // get resource 0, the container is hidden and the label is null and hidden.
        long masked=6L&dirtyFlags;
        int numberImageRes;
        int statusImageRes;
        String stampText=null;
        boolean stampExists=false;
        boolean textVisible;
        if(masked!=0L){
            if(state!=null){
                int max=state.max;
                int number=state.number;
                numberImageRes=R.drawable.stemp_before_coupon;
                // When number equals max, the slot keeps the before-coupon image. Otherwise
                // numbers 1 to 10 pick their digit image, and any other number also keeps
                // before-coupon. For example, 3 of max 10 shows stemp_num_3, while 10 of 10 shows
                // stemp_before_coupon.
                if(max!=number) {
                    switch (number) {
                        case 1: numberImageRes=R.drawable.stemp_num_1; break;
                        case 2: numberImageRes=R.drawable.stemp_num_2; break;
                        case 3: numberImageRes=R.drawable.stemp_num_3; break;
                        case 4: numberImageRes=R.drawable.stemp_num_4; break;
                        case 5: numberImageRes=R.drawable.stemp_num_5; break;
                        case 6: numberImageRes=R.drawable.stemp_num_6; break;
                        case 7: numberImageRes=R.drawable.stemp_num_7; break;
                        case 8: numberImageRes=R.drawable.stemp_num_8; break;
                        case 9: numberImageRes=R.drawable.stemp_num_9; break;
                        case 10: numberImageRes=R.drawable.stemp_num_10; break;
                        default: break;
                    }
                }
                Coupon2 stamp=state.stamp;
                // No stamp gives a transparent icon. A picked-up stamp shows pickup even when
                // inactive. An inactive stamp gives transparent, and the last slot shows the
                // coupon. Otherwise stampNumber 0 to 9 shows the expiration background, and any
                // other value shows the symbol.
                if(stamp==null){
                    statusImageRes=R.drawable.transparent;
                }
                else{
                    if(stamp.pickedUp){
                        statusImageRes=R.drawable.stemp_pickup;
                    }
                    else{
                        if(!stamp.active){
                            statusImageRes=R.drawable.transparent;
                        }
                        else if(max==number){
                            statusImageRes=R.drawable.stemp_coupon;
                        }
                        else{
                            int stampNumber=state.getStampNumber();
                            if(0<=stampNumber&&stampNumber<10){
                                statusImageRes=R.drawable.stemp_expiration_bg;
                            }
                            else{
                                statusImageRes=R.drawable.stemp_symbol;
                            }
                        }
                    }
                }
                Coupon2 stamp1=state.stamp;
                if(stamp1!=null){
                    String statusText;
                    // Text appears only for an active stamp that is not picked up and not in the
                    // last slot. A stampNumber of 0 reads "expires today" and 1 reads "expires
                    // tomorrow". A stampNumber of 9 gets the expiration background but an empty
                    // label.
                    if(stamp1.active&&!stamp1.pickedUp){
                        if(state.number==state.max){
                            statusText="";
                        }
                        else{
                            int expiryDate=state.getStampNumber();
                            if(expiryDate==0){
                                statusText="오늘\n만료";
                            }
                            else if(expiryDate==1){
                                statusText="내일\n만료";
                            }
                            else if(2<=expiryDate&&expiryDate<9){
                                // The displayed day count is the stamp number, the days left. For
                                // example, 2 shows "2일 후" and 8 shows "8일 후". Values of 9 and
                                // above, or negative values, fall through to an empty string.
                                statusText=expiryDate+"일 후\n만료";
                            }
                            else{
                                statusText="";
                            }
                        }
                    }
                    else{
                        statusText="";
                    }
                    stampText=statusText;
                }
                // Without a stamp the label becomes empty, which makes textVisible false and hides
                // expiryText.
                if(stampText==null){
                    stampText="";
                }
                // The container, with both of its images, is shown only when the slot holds a
                // stamp.
                stampExists=stamp1!=null;
            }
            else{
                numberImageRes=0;
                statusImageRes=0;
            }
            textVisible=!TextUtils.isEmpty(stampText);
        }
        else{
            numberImageRes=0;
            statusImageRes=0;
            textVisible=false;
        }
        if(masked!=0L){
            BindingAdaptersKt.setImageRes(this.numberImage,numberImageRes);
            BindingAdaptersKt.setVisible(this.container,stampExists);
            BindingAdaptersKt.setImageRes(this.statusIcon,statusImageRes);
            BindingAdaptersKt.setVisible(this.expiryText,textVisible);
            TextViewBindingAdapter.setText(this.expiryText,stampText);
        }
        if((dirtyFlags&4L)!=0L){
            // The listener is attached only on a bind that carries bit 4, not on every rebind.
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            // This replaces the pending bits rather than adding to them, so a pending bit 1 is
            // dropped here.
            this.mDirtyFlags=4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object value, int targetId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
    /**
     * Every variable id is rejected; state is assigned as a field and the fragment through
     * setFragment.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
