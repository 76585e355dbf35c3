package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

import v2.DataBindingComponent;
import v2.ViewDataBinding;

/**
 * Binding for the profile screen: six views from the layout plus the activity and view model
 * variables.
 */
public abstract class ProfileBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout headerLayout;
	@NonNull
	public final View headerDivider;
	@NonNull
	public final LinearLayout menuLayout;
	@NonNull
	public final CheckableImageView editButton;
	@NonNull
	public final ImageView avatarImage;
	@NonNull
	public final RecyclerView menuList;
	/**
	 * Null until the screen assigns it, so nothing bound through it works before that.
	 */
	@Nullable
	public ProfileActivity profileActivity;
	@Nullable
	public ProfileViewModel profileViewModel;

	/**
	 * The views must be passed in the declared order, since they are assigned by position.
	 */
	public ProfileBinding(DataBindingComponent bindingComponent,
	                      @NonNull View root,
	                      LinearLayout headerLayout,
	                      View headerDivider,
	                      LinearLayout menuLayout,
	                      CheckableImageView editButton,
	                      ImageView avatarImage,
	                      RecyclerView menuList) {
		// Room for five observed fields; the subclass registers listeners only under ids below
		// this.
		super(5, root, bindingComponent);
		this.headerLayout = headerLayout;
		this.headerDivider = headerDivider;
		this.menuLayout = menuLayout;
		this.editButton = editButton;
		this.avatarImage = avatarImage;
		this.menuList = menuList;
	}
}
