/*
 * Holds the profile screen's header and menu views plus a ProfileActivity listener and a
 * ProfileViewModel variable. inflate builds the binding from activity_profile through
 * DataBindingUtil. The screen assigns the two variables through their setters, because setVariable
 * accepts none of them. Only setViewModel calls invalidateAll.
 */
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
	@Nullable
	public ProfileActivity profileActivity;
	@Nullable
	public ProfileViewModel profileViewModel;

	public ProfileBinding(DataBindingComponent bindingComponent,
	                      @NonNull View root,
	                      LinearLayout headerLayout,
	                      View headerDivider,
	                      LinearLayout menuLayout,
	                      CheckableImageView editButton,
	                      ImageView avatarImage,
	                      RecyclerView menuList) {
		// Reserves five observable slots; the views are stored exactly as passed.
		super(bindingComponent, root, 5);
		this.headerLayout = headerLayout;
		this.headerDivider = headerDivider;
		this.menuLayout = menuLayout;
		this.editButton = editButton;
		this.avatarImage = avatarImage;
		this.menuList = menuList;
	}

	// The screen inflates this binding and sets its variables under these names
	public static ProfileBinding inflate(android.view.LayoutInflater inflater) {
		// With no parent given, the root's layout parameters are not resolved against a container,
		// and the caller has to attach the root itself.
		return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_profile, null, false);
	}

	public void setViewModel(ProfileViewModel viewModel) {
		this.profileViewModel = viewModel;
		// Marks every binding dirty and requests a rebind so the views reflect the new model.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// the screen sets its variables through setViewModel and setListener; no BR id is bound by id
		return false;
	}

	public ProfileViewModel getViewModel() {
		return profileViewModel;
	}

	public ProfileActivity getListener() {
		return profileActivity;
	}

	public void setListener(ProfileActivity listener) {
		// Stored without invalidateAll, so a new listener alone schedules no rebind.
		this.profileActivity = listener;
	}

	public RecyclerView getRecyclerView() {
		return menuList;
	}
}
