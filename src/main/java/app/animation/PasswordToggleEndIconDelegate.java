/*
 * Supplies the eye icon that shows or masks the password in the attached EditText. The icon
 * reflects isPasswordVisible through refreshIconState, which runs on initialize and whenever a new
 * EditText is set. Masking uses the shared PasswordTransformationMethod instance, and plain text
 * is any other transformation.
 */
package app.animation;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.cylador.foodproapp.syvavia.R;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
   /**
    * This is the default icon. The constructor replaces it only when customResId is non-zero.
    */
   public int iconResId = R.drawable.design_password_eye;
   public final SwitchClickListener toggleClickListener;
   public EditText editText;

   public PasswordToggleEndIconDelegate(EndIconHost endIconHost, int customResId) {
      super(endIconHost);
      // One listener is built per delegate, with this delegate as the click target under caseId 2.
      this.toggleClickListener = new SwitchClickListener(2, this);
      if (customResId != 0) {
         this.iconResId = customResId;
      }
   }

   @Override
   public final void initialize() {
      this.refreshIconState();
   }

   @Override
   public final int getIconContentDescription() {
      return R.string.password_toggle_content_description;
   }

   @Override
   public final int getIconResId() {
      return this.iconResId;
   }

   @Override
   public final View.OnClickListener getOnIconClickListener() {
      return this.toggleClickListener;
   }

   @Override
   public final boolean isIconCheckable() {
      return true;
   }

   @Override
   public final void setEditText(EditText input) {
      this.editText = input;
      // The icon is refreshed right away, so its checked state matches the new field's current
      // masking.
      this.refreshIconState();
   }

   @Override
   public final void applyPasswordTransformation() {
      // The whole input type must equal exactly one of these four values. Any other input type, or
      // a missing EditText, leaves the transformation untouched.
      if (this.editText != null && (this.editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
   }

   @Override
   public final void hidePassword() {
      if (this.editText != null) {
         // Unlike applyPasswordTransformation, this masks whenever an EditText is attached,
         // whatever its input type.
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
   }

   @Override
   public final boolean isPasswordVisible() {
      // This also returns true when no EditText is attached, so a bare delegate reports the
      // password as visible.
      return !(this.editText != null && this.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
   }
}
