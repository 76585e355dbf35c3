/*
 * Holds the typed views of a stamp card screen for a subclass to bind: an animation view, an
 * expandable section, a tab bar, a stamp list, and labelled date and phone text. It also has slots
 * for a view model and a fragment. The constructor only stores the views, and the base binding
 * reserves five observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampFragment;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class StampCardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final LottieAnimationView animationView;

  public final View dividerFloor;

  public final View dividerTop;

  public final ExpandableLayout expandableView;

  public final ConstraintLayout layoutGroupContent;

  public final LinearLayout layoutStamp;

  public final RecyclerView listStamp;

  public final NestedScrollView scrollView;

  public final TabLayout tabLayout;

  public final CheckedTextView toggleCheck;

  public final TextView txtDate;

  public final TextView txtDateLabel;

  public final TextView txtList;

  public final TextView txtNoList;

  public final TextView txtPhoneLabel;

  public final TextView txtPhoneNo;

  public final TextView txtPlaceCode;

  public StampViewModel stampViewModel;

  /**
   * The field is typed StampFragment, and nothing here assigns it or stampViewModel.
   */
  public StampFragment stampDetailViewModel;

  static  {
    DEFAULT_ID = 0;
  }

  public StampCardBaseBinding(DataBindingComponent paramComponent, View paramView, LinearLayout paramLinearLayout, CheckedTextView paramCheckedTextView, ExpandableLayout paramExpandableLayout, ConstraintLayout paramConstraintLayout, LottieAnimationView paramLottieAnimationView, View paramView1, View paramView2, RecyclerView paramRecyclerView, NestedScrollView paramNestedScrollView, TabLayout paramTabLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7) {
    // The third argument gives five observable local fields that the subclass can use for change
    // tracking.
    super(paramComponent, paramView, 5);
    // Arguments are stored by position in an order that differs from the field declarations, so
    // callers must follow the constructor's order.
    this.layoutStamp = paramLinearLayout;
    this.toggleCheck = paramCheckedTextView;
    this.expandableView = paramExpandableLayout;
    this.layoutGroupContent = paramConstraintLayout;
    this.animationView = paramLottieAnimationView;
    this.dividerTop = paramView1;
    this.dividerFloor = paramView2;
    this.listStamp = paramRecyclerView;
    this.scrollView = paramNestedScrollView;
    this.tabLayout = paramTabLayout;
    // The seven text views arrive in this order: place code, date label, date, phone label, phone
    // number, empty-list text and list text.
    this.txtPlaceCode = paramTextView1;
    this.txtDateLabel = paramTextView2;
    this.txtDate = paramTextView3;
    this.txtPhoneLabel = paramTextView4;
    this.txtPhoneNo = paramTextView5;
    this.txtNoList = paramTextView6;
    this.txtList = paramTextView7;
  }
}
