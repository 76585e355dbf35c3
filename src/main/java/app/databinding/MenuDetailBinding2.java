/*
 * Holds typed view references and two data variables for the menu detail screen: an app bar with
 * title and subtitle, menu and option cards, checkable choices, grouped rows, price and cart
 * layouts, a MotionLayout, four RecyclerViews and a set of nutrition text views. The constructor
 * only copies each view it receives into a final field and reserves thirty observable slots in
 * ViewDataBinding. It does no inflation, binding or view setup itself. The MenuDetailActivity and
 * MenuDetailViewModel variables are public and nullable and are not assigned here, so whoever
 * fills them controls when bound values can appear.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a concrete subclass must supply the ViewDataBinding callbacks such as
 * executeBindings that this class leaves out.
 */
public abstract class MenuDetailBinding2 extends ViewDataBinding {
	/**
	 * Every view field is final and annotated NonNull, but the constructor stores each argument
	 * without checking it, so the annotation holds only when the caller passes real views.
	 */
	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final View dividerTop;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final View dividerBottom;
	@NonNull
	public final CardView menuCard;
	@NonNull
	public final ImageView menuImage;
	@NonNull
	public final TextView menuNameText;
	@NonNull
	public final ImageView menuThumbnail;
	@NonNull
	public final CardView optionCard;
	@NonNull
	public final TextView optionText;
	@NonNull
	public final CardView optionCardContainer;
	/**
	 * optionCheck, sizeCheck, temperatureCheck, extraCheck and defaultCheck are independent
	 * CheckedTextViews. Nothing in this class links them, so any single-choice rule among them is
	 * kept outside it.
	 */
	@NonNull
	public final CheckedTextView optionCheck;
	@NonNull
	public final CheckedTextView sizeCheck;
	@NonNull
	public final CheckedTextView temperatureCheck;
	@NonNull
	public final CheckableImageView favoriteButton;
	@NonNull
	public final CheckedTextView extraCheck;
	/**
	 * A ConstraintLayout Group applies its visibility and elevation to every view it references,
	 * so hiding extraGroup or optionGroup hides all of its member views together.
	 */
	@NonNull
	public final Group extraGroup;
	@NonNull
	public final Group optionGroup;
	@NonNull
	public final CheckedTextView defaultCheck;
	@NonNull
	public final ConstraintLayout priceLayout;
	@NonNull
	public final ImageView priceIcon;
	@NonNull
	public final ConstraintLayout summaryLayout;
	@NonNull
	public final ConstraintLayout footerLayout;
	@NonNull
	public final LinearLayout detailRow;
	@NonNull
	public final ConstraintLayout nutritionLayout;
	@NonNull
	public final ExpandableLayout expandableDetail;
	@NonNull
	public final ConstraintLayout cartLayout;
	@NonNull
	public final ConstraintLayout bottomLayout;
	@NonNull
	public final MotionLayout motionLayout;
	/**
	 * Options, extras, sizes and toppings each get a separate RecyclerView. None of them is given
	 * an adapter or layout manager in this class, and each needs both before it can show items.
	 */
	@NonNull
	public final RecyclerView optionList;
	@NonNull
	public final RecyclerView extraList;
	@NonNull
	public final RecyclerView sizeList;
	@NonNull
	public final RecyclerView toppingList;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView originalPriceText;
	/**
	 * The nutrition fields, from calorieText through servingText, are plain TextViews; this class
	 * formats no values into them.
	 */
	@NonNull
	public final TextView calorieText;
	@NonNull
	public final TextView sodiumText;
	@NonNull
	public final TextView carbText;
	@NonNull
	public final TextView proteinText;
	@NonNull
	public final TextView fatText;
	@NonNull
	public final TextView saturatedFatText;
	@NonNull
	public final TextView sugarText;
	@NonNull
	public final TextView caffeineText;
	@NonNull
	public final TextView cholesterolText;
	@NonNull
	public final TextView transFatText;
	@NonNull
	public final TextView servingText;
	/**
	 * Both variables stay null until assigned from outside. This class has no setter or
	 * invalidation for them, so assigning a field directly runs no code and does not rebind the
	 * views.
	 */
	@Nullable
	public MenuDetailActivity menuDetailActivity;
	@Nullable
	public MenuDetailViewModel viewModel;

	/**
	 * Many parameters share a type, such as the TextViews from priceText to servingText. A caller
	 * that passes them in the wrong order still compiles, but the fields then hold the wrong
	 * views.
	 */
	public MenuDetailBinding2(DataBindingComponent bindingComponent,
	                          @NonNull View root,
	                          AppBarLayout appBar,
	                          TextView titleText,
	                          View dividerTop,
	                          TextView subtitleText,
	                          View dividerBottom,
	                          CardView menuCard,
	                          ImageView menuImage,
	                          TextView menuNameText,
	                          ImageView menuThumbnail,
	                          CardView optionCard,
	                          TextView optionText,
	                          CardView optionCardContainer,
	                          CheckedTextView optionCheck,
	                          CheckedTextView sizeCheck,
	                          CheckedTextView temperatureCheck,
	                          CheckableImageView favoriteButton,
	                          CheckedTextView extraCheck,
	                          Group extraGroup,
	                          Group optionGroup,
	                          CheckedTextView defaultCheck,
	                          ConstraintLayout priceLayout,
	                          ImageView priceIcon,
	                          ConstraintLayout summaryLayout,
	                          ConstraintLayout footerLayout,
	                          LinearLayout detailRow,
	                          ConstraintLayout nutritionLayout,
	                          ExpandableLayout expandableDetail,
	                          ConstraintLayout cartLayout,
	                          ConstraintLayout bottomLayout,
	                          MotionLayout motionLayout,
	                          RecyclerView optionList,
	                          RecyclerView extraList,
	                          RecyclerView sizeList,
	                          RecyclerView toppingList,
	                          TextView priceText,
	                          TextView originalPriceText,
	                          TextView calorieText,
	                          TextView sodiumText,
	                          TextView carbText,
	                          TextView proteinText,
	                          TextView fatText,
	                          TextView saturatedFatText,
	                          TextView sugarText,
	                          TextView caffeineText,
	                          TextView cholesterolText,
	                          TextView transFatText,
	                          TextView servingText) {
		// The third argument is ViewDataBinding's local field count: thirty slots, numbered 0 to
		// 29, for observable values a subclass can register.
		super(bindingComponent, root, 30);
		this.appBar = appBar;
		this.titleText = titleText;
		this.dividerTop = dividerTop;
		this.subtitleText = subtitleText;
		this.dividerBottom = dividerBottom;
		this.menuCard = menuCard;
		this.menuImage = menuImage;
		this.menuNameText = menuNameText;
		this.menuThumbnail = menuThumbnail;
		this.optionCard = optionCard;
		this.optionText = optionText;
		this.optionCardContainer = optionCardContainer;
		this.optionCheck = optionCheck;
		this.sizeCheck = sizeCheck;
		this.temperatureCheck = temperatureCheck;
		this.favoriteButton = favoriteButton;
		this.extraCheck = extraCheck;
		this.extraGroup = extraGroup;
		this.optionGroup = optionGroup;
		this.defaultCheck = defaultCheck;
		this.priceLayout = priceLayout;
		this.priceIcon = priceIcon;
		this.summaryLayout = summaryLayout;
		this.footerLayout = footerLayout;
		this.detailRow = detailRow;
		this.nutritionLayout = nutritionLayout;
		this.expandableDetail = expandableDetail;
		this.cartLayout = cartLayout;
		this.bottomLayout = bottomLayout;
		this.motionLayout = motionLayout;
		this.optionList = optionList;
		this.extraList = extraList;
		this.sizeList = sizeList;
		this.toppingList = toppingList;
		this.priceText = priceText;
		this.originalPriceText = originalPriceText;
		this.calorieText = calorieText;
		this.sodiumText = sodiumText;
		this.carbText = carbText;
		this.proteinText = proteinText;
		this.fatText = fatText;
		this.saturatedFatText = saturatedFatText;
		this.sugarText = sugarText;
		this.caffeineText = caffeineText;
		this.cholesterolText = cholesterolText;
		this.transFatText = transFatText;
		this.servingText = servingText;
	}
}
