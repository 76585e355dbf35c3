/*
 * Binds a profile screen layout, which includes a loading layout, to a ProfileViewModel and routes
 * its clicks to ProfileActivity. onFieldChange turns LiveData changes into bits in dirtyFlags.
 * executeBindings uses those bits to update the avatar image, the agreement toggle's checked state
 * and the loading overlay. The included LoadingBinding is invalidated, given the lifecycle owner
 * and executed together with this binding. Each clickable view gets an ItemClickListener with an
 * action id. onItemClick then reads state from the activity's view model to show dialogs, clear
 * values or launch save coroutines in the activity's lifecycle scope.
 */
package app.databinding;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.DialogHelper;
import app.model.EtiImage;
import com.cylador.foodproapp.syvavia.R;
import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.MultiActionCoroutine;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterLambda;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivityHandler;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.lantevik.utils.LLog;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ProfileScreenBinding extends ProfileBinding implements ItemClickCallback {

    /**
     * 19 binding slots. The root in slot 0 includes the loading layout, whose binding is placed in
     * slot 11.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(
        19);
    static {
        includedLayouts.setIncludes(0, 
            new String[] {"loading"}, 
            new int[] {11},
            new int[] {R.layout.loading});
    }
    /**
     * Views without expressions, located by id into slots 12–18.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 12);
        viewIds.put(R.id.icon_back, 13);
        viewIds.put(R.id.text_title, 14);
        viewIds.put(R.id.card_profile, 15);
        viewIds.put(R.id.guide_content_profile, 16);
        viewIds.put(R.id.text_show_pickup, 17);
        viewIds.put(R.id.icon_help_show, 18);
    }
    public final TextView textSave;
    public final TextView textHelp;
    public final View dividerView;
    public final TextView textLogout;
    /**
     * Each listener's action id is what onItemClick switches on. executeBindings decides which
     * view receives each listener.
     */
    public final ItemClickListener shareListener;
    public final ItemClickListener closeListener;
    public final ItemClickListener galleryListener;
    public final ItemClickListener uploadPermissionListener;
    public final ItemClickListener resetListener;
    public final ItemClickListener backListener;
    public final ItemClickListener saveListener;
    public final ItemClickListener toggleListener;
    public final ItemClickListener cameraListener;
    public final LoadingBinding loadingBinding;
    /**
     * Pending bits: 0x1 loading, 0x2 imageUri, 0x4 nickname, 0x8 image, 0x10 agreed and 0x80 full
     * rebind. Bits 0x100 and 0x200 are only set in executeBindings' local copy.
     */
    public long dirtyFlags = -1L;

    public ProfileScreenBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 19, includedLayouts, viewIds));
    }

    private ProfileScreenBinding(View rootView, Object[] bindings) {
        // Slots 5, 1, 4, 7, 2 and 8 become the base-class view fields. Slot 0 is the root
        // FrameLayout.
        super(null, rootView, (LinearLayout) bindings[5], (View) bindings[1], (LinearLayout) bindings[4],
                (CheckableImageView) bindings[7], (ImageView) bindings[2], (RecyclerView) bindings[8]);
        this.headerLayout.setTag(null);
        this.headerDivider.setTag(null);
        this.menuLayout.setTag(null);
        this.editButton.setTag(null);
        this.avatarImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // The included binding is registered as contained, so this binding drives its rebinds.
        this.loadingBinding = (LoadingBinding) bindings[11];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        this.textSave = (TextView) bindings[10];
        this.textSave.setTag(null);
        this.textHelp = (TextView) bindings[3];
        this.textHelp.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.textLogout = (TextView) bindings[9];
        this.textLogout.setTag(null);
        this.menuList.setTag(null);
        setRootTag(rootView);
        // listeners
        this.shareListener = new ItemClickListener(this, 2);
        this.closeListener = new ItemClickListener(this, 8);
        this.galleryListener = new ItemClickListener(this, 6);
        this.uploadPermissionListener = new ItemClickListener(this, 5);
        this.resetListener = new ItemClickListener(this, 3);
        this.backListener = new ItemClickListener(this, 1);
        this.saveListener = new ItemClickListener(this, 9);
        this.toggleListener = new ItemClickListener(this, 7);
        this.cameraListener = new ItemClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending while the included loading binding has work, because
        // executeBindings runs that child too.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask that executeBindings tests, so one full pass follows. The
            // included binding is invalidated along with it.
            dirtyFlags = 0x80L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The ids match updateLiveDataRegistration: 0 loadingToggle, 1 imageUri, 2 nickname, 3
        // image, 4 agreed.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelLoadingToggleLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeProfileViewModelImageUriLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeProfileViewModelNicknameLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeProfileViewModelImageLiveData((LiveData) object, fieldId);
            case 4 :
                return onChangeProfileViewModelAgreedLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed value changed
    private boolean onChangeProfileViewModelLoadingToggleLiveData(final LiveData ProfileViewModelLoadingToggleLiveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Only the loading branch (mask 0xc1) reruns.
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeProfileViewModelImageUriLiveData(final LiveData ProfileViewModelImageUriLiveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bits 0x2, 0x4 and 0x8 all fall inside mask 0xce, so a change to imageUri, nickname
            // or image recomputes the avatar.
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeProfileViewModelNicknameLiveData(final LiveData ProfileViewModelNicknameLiveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeProfileViewModelImageLiveData(final LiveData ProfileViewModelImageLiveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeProfileViewModelAgreedLiveData(final LiveData ProfileViewModelAgreedLiveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // A change to agreed reruns only the toggle branch (mask 0xd0).
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout's LiveData observation follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int action) {
        switch (action) {
            case 2: {
                ProfileActivity context = profileActivity;
                if (context != null) {
                    try {
                        final String nickname = context.getViewModel().nicknameLiveData.getValue();
                        // Missing values default to "", EtiImage.EMPTY and Uri.EMPTY. When all
                        // three are empty the click does nothing.
                        final String name = nickname != null ? nickname : "";
                        final EtiImage image = context.getViewModel().imageLiveData.getValue();
                        final EtiImage eti = image != null ? image : EtiImage.EMPTY;
                        final Uri imageUri = context.getViewModel().imageUriLiveData.getValue();
                        final Uri uri = imageUri != null ? imageUri : Uri.EMPTY;
                        if (Intrinsics.areEqual(uri, Uri.EMPTY) && !eti.hasFile() && name.length() <= 0) break;
                        // The image file name is preferred over the nickname. Example: nickname
                        // "abc", an image with no file and a set URI make the dialog get "abc" and
                        // that URI.
                        String mText = eti.hasFile() ? eti.file : name;
                        DialogHelper.showProfileDialog(context, mText, uri);
                    }
                    catch (Throwable t) {
                        LLog.e(t);
                    }
                }
                break;
            }
            case 1: {
                Activity context = profileActivity;
                if (context != null) {
                    context.finish();
                }
                break;
            }
            case 9: {
                ProfileActivity context = profileActivity;
                if (context != null) {
                    try {
                        final String nickname = context.getViewModel().nicknameLiveData.getValue();
                        final String name = nickname != null ? nickname : "";
                        final EtiImage image = context.getViewModel().imageLiveData.getValue();
                        final EtiImage eti = image != null ? image : EtiImage.EMPTY;
                        final Uri imageUri = context.getViewModel().imageUriLiveData.getValue();
                        final Uri uri1 = imageUri != null ? imageUri : Uri.EMPTY;
                        final Boolean agreed = context.getViewModel().agreedLiveData.getValue();
                        // A null agreed value is treated as false.
                        final boolean isAgreed = agreed != null ? agreed : false;
                        // With no picked URI, the save sends a name: the image file name if there
                        // is one, otherwise the nickname. With a URI, it sends the URI.
                        if (Intrinsics.areEqual(uri1, Uri.EMPTY)) {
                            String mName = eti.hasFile() ? eti.file : name;
                            // An empty name is blocked only when agreed is true, in which case a
                            // prompt dialog appears. When agreed is false, an empty name is still
                            // sent.
                            if (mName.length() == 0 && isAgreed) {
                                DialogHelper.showConfirmDialog(context, null, "픽업 화면에 보여 주기 위해 이미지를 선택하세요.", null, null, true, false, new CardRegisterLambda(6), 218);
                            } else {
                                // Any earlier job in pendingJob is cancelled before the new launch
                                // is stored there, so repeated taps leave only the latest save
                                // running.
                                kotlinx.coroutines.Job job = context.pendingJob;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                context.pendingJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiActionCoroutine(context, mName, isAgreed, null, 5));
                            }
                        }
                        else {
                            kotlinx.coroutines.Job job = context.pendingJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            context.pendingJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiActionCoroutine(context, uri1, isAgreed, null, 6));
                        }
                    }
                    catch (Throwable t2) {
                        LLog.e(t2);
                    }
                }
                break;
            }
            case 3: {
                ProfileActivity context = profileActivity;
                if (context != null) {
                    final ProfileViewModel mViewModel = context.getViewModel();
                    MutableLiveData nameText = mViewModel.nicknameText;
                    MutableLiveData nameUriLiveData = mViewModel.pendingUriLiveData;
                    MutableLiveData nameImageLiveData = mViewModel.savedImageLiveData;
                    // Each click clears one source, in priority order: a saved image with a file,
                    // then a pending URI other than EMPTY, then a non-empty nickname text.
                    // Example: with both a saved image file and a pending URI, the first click
                    // empties only the image and a second click clears the URI.
                    EtiImage savedImage = (EtiImage) nameImageLiveData.getValue();
                    if (savedImage != null && savedImage.hasFile()) {
                        nameImageLiveData.setValue(EtiImage.EMPTY);
                    }
                    else if (!Intrinsics.areEqual(nameUriLiveData.getValue(), Uri.EMPTY)) {
                        nameUriLiveData.setValue(Uri.EMPTY);
                    }
                    else if (!Intrinsics.areEqual(nameText.getValue(), "")) {
                        nameText.setValue("");
                    }
                }
                break;
            }
            case 4: {
                ProfileActivity context = profileActivity;
                if (context != null) {
                    try {
                        com.google.crypto.tink.internal.s_2 cameraLauncher = context.getCameraPermissionLauncher();
                        // The message resource is loaded on each click and passed to the
                        // activity's camera launcher. Any throwable is logged.
                        String permissionMessage = context.getString(R.string.message_permission_take_picture);
                        cameraLauncher.n(permissionMessage);
                    }
                    catch (Throwable t3) {
                        LLog.e(t3);
                    }
                }
                break;
            }
            case 5: {
                ProfileActivity context = profileActivity;
                if (context != null) {
                    try {
                        com.google.crypto.tink.internal.s_2 permissionLauncher = context.getGalleryPermissionLauncher();
                        // Same pattern as the camera case, but with the gallery launcher and the
                        // upload-image message.
                        String permissionMessage = context.getString(R.string.message_permission_upload_image);
                        permissionLauncher.n(permissionMessage);
                    }
                    catch (Throwable t4) {
                        LLog.e(t4);
                    }
                }
                break;
            }
            case 6: {
                ProfileActivity context = profileActivity;
                if (context != null) {
                    DialogHelper.showActivityInfoDialog(context);
                }
                break;
            }
            case 7: {
                ProfileActivity context = profileActivity;
                // The agreed flag comes from the view model bound to this binding. enabledLiveData
                // is written through the activity's view model.
                final ProfileViewModel mViewModel = profileViewModel;
                LiveData agreedLiveData = mViewModel != null ? mViewModel.agreedLiveData : null;
                if (context != null && mViewModel != null && agreedLiveData != null) {
                    // If not agreed, the agreement dialog opens with a handler on the activity. If
                    // agreed, enabledLiveData is set to false unless it already holds FALSE, which
                    // avoids a repeat emission.
                    if (!(boolean)(Boolean)agreedLiveData.getValue()) {
                        ProfileActivityHandler handler = new ProfileActivityHandler(context, 2);
                        DialogHelper.showAgreeDialog(context, handler);
                    }
                    else {
                        MutableLiveData enabledLiveData = context.getViewModel().enabledLiveData;
                        if (!Intrinsics.areEqual(enabledLiveData.getValue(), Boolean.FALSE)) {
                            enabledLiveData.setValue(Boolean.FALSE);
                        }
                    }
                }
                break;
            }
            case 8: {
                Activity context = profileActivity;
                if (context != null) {
                    context.finish();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared under the lock, so changes made during this pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ProfileViewModel profileViewModel = this.profileViewModel;
        java.lang.Boolean boxLoading = null;
        EtiImage profileViewModelImageLiveDataGet = null;
        boolean profileViewModelAgreedLiveDataGet = false;
        Uri profileViewModelImageUriLiveDataGet = null;
        boolean profileViewModelImageHasFile = false;
        // Mask 0xdf covers three value branches: 0xc1 for loading, 0xce for the avatar and 0xd0
        // for agreed. Each also runs on bit 0x40 and on the full-rebind bit 0x80.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData profileViewModelLoadingToggleLiveData = null;
                if (profileViewModel != null) {
                    profileViewModelLoadingToggleLiveData = profileViewModel.loadingToggleLiveData;
                }
                updateLiveDataRegistration(0, profileViewModelLoadingToggleLiveData);
                if (profileViewModelLoadingToggleLiveData != null) {
                    boxLoading = (Boolean) profileViewModelLoadingToggleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xceL) != 0) {
                LiveData profileViewModelImageUriLiveData = null;
                LiveData profileViewModelImageLiveData = null;
                if (profileViewModel != null) {
                    profileViewModelImageUriLiveData = profileViewModel.imageUriLiveData;
                    profileViewModelImageLiveData = profileViewModel.imageLiveData;
                }
                updateLiveDataRegistration(1, profileViewModelImageUriLiveData);
                // imageUri and image are registered together because both feed the avatar.
                updateLiveDataRegistration(3, profileViewModelImageLiveData);
                if (profileViewModelImageUriLiveData != null) {
                    profileViewModelImageUriLiveDataGet = (Uri) profileViewModelImageUriLiveData.getValue();
                }
                if (profileViewModelImageLiveData != null) {
                    profileViewModelImageLiveDataGet = (EtiImage) profileViewModelImageLiveData.getValue();
                }
                // A null image counts as having no file, so the nickname path is taken.
                if (profileViewModelImageLiveDataGet != null) {
                    profileViewModelImageHasFile = profileViewModelImageLiveDataGet.hasFile();
                }
                // 0x200: the image file name is shown, 0x100: the nickname is shown
                if (profileViewModelImageHasFile) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData profileViewModelAgreedLiveData = null;
                if (profileViewModel != null) {
                    profileViewModelAgreedLiveData = profileViewModel.agreedLiveData;
                }
                updateLiveDataRegistration(4, profileViewModelAgreedLiveData);
                // safeUnbox turns a null agreed value, or a missing LiveData, into false.
                profileViewModelAgreedLiveDataGet = ViewDataBinding.safeUnbox(
                        profileViewModelAgreedLiveData != null ? (Boolean) profileViewModelAgreedLiveData.getValue() : null);
            }
        }

        java.lang.String profileViewModelNicknameLiveDataGet = null;
        // The nickname is read and re-registered only when the image has no file. Example: an
        // image with file "a.png" sets 0x200 and the URL string is "a.png". A null image with
        // nickname "abc" sets 0x100 and the string is "abc".
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData profileViewModelNicknameLiveData = null;
            if (profileViewModel != null) {
                profileViewModelNicknameLiveData = profileViewModel.nicknameLiveData;
            }
            updateLiveDataRegistration(2, profileViewModelNicknameLiveData);
            if (profileViewModelNicknameLiveData != null) {
                profileViewModelNicknameLiveDataGet = (String) profileViewModelNicknameLiveData.getValue();
            }
        }
        String profileViewModelImageLiveDataFile = null;
        if ((dirtyFlags & 0x200L) != 0) {
            if (profileViewModelImageLiveDataGet != null) {
                profileViewModelImageLiveDataFile = profileViewModelImageLiveDataGet.file;
            }
        }

        java.lang.String profileCardImageUrl = null;
        // Recomputed on every pass in which the avatar branch ran.
        if ((dirtyFlags & 0xceL) != 0) {
            profileCardImageUrl = profileViewModelImageHasFile ? profileViewModelImageLiveDataFile : profileViewModelNicknameLiveDataGet;
        }
        // Listeners and list spacing are applied only on a full rebind, not on every LiveData
        // change.
        if ((dirtyFlags & 0x80L) != 0) {
            // Views and their action ids: avatarImage 2, headerDivider 1, headerLayout 5,
            // menuLayout 4, editButton 7, textSave 9, textHelp 3, dividerView 6 and textLogout 8.
            this.avatarImage.setOnClickListener(this.shareListener);
            this.headerDivider.setOnClickListener(this.backListener);
            this.headerLayout.setOnClickListener(this.uploadPermissionListener);
            this.menuLayout.setOnClickListener(this.cameraListener);
            this.editButton.setOnClickListener(this.toggleListener);
            this.textSave.setOnClickListener(this.saveListener);
            this.textHelp.setOnClickListener(this.resetListener);
            this.dividerView.setOnClickListener(this.galleryListener);
            this.textLogout.setOnClickListener(this.closeListener);
            RecyclerView menuList = this.menuList;
            BindingAdaptersKt.addVerticalSpacing(menuList, menuList.getResources().getDimension(R.dimen.dp_30));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.editButton.setChecked(profileViewModelAgreedLiveDataGet);
        }
        if ((dirtyFlags & 0xceL) != 0) {
            // The picked URI and the file-or-nickname string are passed together. Both are
            // recomputed whenever imageUri, image or nickname changes.
            BindingAdaptersKt.loadImageWithFallback(this.avatarImage, null, profileViewModelImageUriLiveDataGet, profileCardImageUrl, Boolean.FALSE, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The loading value may be null when the LiveData is absent or empty, and it is passed
            // on unchanged.
            this.loadingBinding.setLoading(boxLoading);
        }
        // Runs the included binding's pending updates in the same pass, after the loading value
        // has been pushed to it.
        executeBindingsOn(this.loadingBinding);
    }

}
