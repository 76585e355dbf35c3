/*
 * Binds a six-digit password keypad screen to a PasswordViewModel. Twelve LiveData values and one
 * StateFlow from the model are observed through slots 0–12, and each change sets its own bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the object's lock and recomputes
 * only the matching views: ten digit labels, the payment info text, the title, six progress dots
 * and the enabled state of the digit keys. Clicks come back through ItemClickListener instances
 * into onItemClick, which calls the activity or updates the view model's StateFlows. The model
 * arrives through setModel and the activity through setActivity, and every click case does nothing
 * while the activity is null.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity;
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import state.PasswordUiState;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class PasswordActivityBinding extends PasswordBinding implements ItemClickCallback {
   /**
    * Maps the layout ids of views that have no bound values to slots 22–25 of the 26-entry array
    * that mapBindings fills. Slot 24 becomes the LinearLayout passed to the parent constructor.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Dirty bits: 0x1 digit10, 0x2 uiState, 0x4 digit8, 0x8 digit6, 0x10 digit4, 0x20 digit2, 0x40
    * entered count, 0x80 digit9, 0x100 digit7, 0x200 digit5, 0x400 digit3, 0x800 digit1, 0x1000
    * biometric flag, 0x4000 new model and 0x8000 full invalidation. The initial -1 marks every bit
    * dirty until the constructor's invalidateAll replaces it with 0x8000.
    */
   public long mDirtyFlags = -1L;
   public final TextView digit1Text;
   public final TextView digit2Text;
   public final TextView digit3Text;
   public final TextView digit4Text;
   public final TextView digit5Text;
   public final TextView digit6Text;
   public final TextView digit7Text;
   public final TextView digit8Text;
   public final TextView digit9Text;
   public final TextView clearButton;
   public final TextView digit10Text;
   public final ImageView backspaceButton;
   public final CheckableImageView dot1;
   public final CheckableImageView dot2;
   public final CheckableImageView dot3;
   public final CheckableImageView dot4;
   public final CheckableImageView dot5;
   public final CheckableImageView dot6;
   public final TextView paymentInfoText;
   /**
    * Each listener carries a source id that onItemClick switches on: 1 is close, 2 to 10 are
    * digit1 to digit9, 11 is clear, 12 is digit10 and 13 is backspace.
    */
   public final ItemClickListener closeListener;
   public final ItemClickListener digit8Listener;
   public final ItemClickListener digit4Listener;
   public final ItemClickListener digit1Listener;
   public final ItemClickListener digit9Listener;
   public final ItemClickListener digit5Listener;
   public final ItemClickListener clearListener;
   public final ItemClickListener digit6Listener;
   public final ItemClickListener digit10Listener;
   public final ItemClickListener backspaceListener;
   public final ItemClickListener digit7Listener;
   public final ItemClickListener digit3Listener;
   public final ItemClickListener digit2Listener;

   static {
      sViewsWithIds.put(R.id.toolbar, 22);
      sViewsWithIds.put(R.id.icon_back, 23);
      sViewsWithIds.put(R.id.key_confirm, 24);
      sViewsWithIds.put(R.id.key_pad, 25);
   }

   public PasswordActivityBinding(View view) {
      // mapBindings walks the inflated view tree and fills a 26-slot array. The views this class
      // uses directly occupy slots 0–21, and the ids listed in sViewsWithIds occupy slots 22–25.
      this(view, mapBindings(null, view, 26, null, sViewsWithIds));
   }

   private PasswordActivityBinding(View view, Object[] bindings) {
      super(null, view, (View) bindings[2], (LinearLayout) bindings[24], (TextView) bindings[1]);
      // Each mapped view has its tag cleared. The root instead gets the binding itself through
      // setRootTag further down.
      this.dividerView.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.digit1Text = (TextView) bindings[10];
      this.digit1Text.setTag(null);
      this.digit2Text = (TextView) bindings[11];
      this.digit2Text.setTag(null);
      this.digit3Text = (TextView) bindings[12];
      this.digit3Text.setTag(null);
      this.digit4Text = (TextView) bindings[13];
      this.digit4Text.setTag(null);
      this.digit5Text = (TextView) bindings[14];
      this.digit5Text.setTag(null);
      this.digit6Text = (TextView) bindings[15];
      this.digit6Text.setTag(null);
      this.digit7Text = (TextView) bindings[16];
      this.digit7Text.setTag(null);
      this.digit8Text = (TextView) bindings[17];
      this.digit8Text.setTag(null);
      this.digit9Text = (TextView) bindings[18];
      this.digit9Text.setTag(null);
      this.clearButton = (TextView) bindings[19];
      this.clearButton.setTag(null);
      this.digit10Text = (TextView) bindings[20];
      this.digit10Text.setTag(null);
      this.backspaceButton = (ImageView) bindings[21];
      this.backspaceButton.setTag(null);
      this.dot1 = (CheckableImageView) bindings[3];
      this.dot1.setTag(null);
      this.dot2 = (CheckableImageView) bindings[4];
      this.dot2.setTag(null);
      this.dot3 = (CheckableImageView) bindings[5];
      this.dot3.setTag(null);
      this.dot4 = (CheckableImageView) bindings[6];
      this.dot4.setTag(null);
      this.dot5 = (CheckableImageView) bindings[7];
      this.dot5.setTag(null);
      this.dot6 = (CheckableImageView) bindings[8];
      this.dot6.setTag(null);
      this.paymentInfoText = (TextView) bindings[9];
      this.paymentInfoText.setTag(null);
      this.titleView.setTag(null);
      this.setRootTag(view);
      // The listeners are created once here and attached in executeBindings only on a full
      // invalidation, so they stay in place across model changes.
      this.closeListener = new ItemClickListener(this, 1);
      this.digit8Listener = new ItemClickListener(this, 9);
      this.digit4Listener = new ItemClickListener(this, 5);
      this.digit1Listener = new ItemClickListener(this, 2);
      this.digit9Listener = new ItemClickListener(this, 10);
      this.digit5Listener = new ItemClickListener(this, 6);
      this.clearListener = new ItemClickListener(this, 11);
      this.digit6Listener = new ItemClickListener(this, 7);
      this.digit10Listener = new ItemClickListener(this, 12);
      this.backspaceListener = new ItemClickListener(this, 13);
      this.digit7Listener = new ItemClickListener(this, 8);
      this.digit3Listener = new ItemClickListener(this, 4);
      this.digit2Listener = new ItemClickListener(this, 3);
      // Leaves only the full-invalidation bit set, so the first executeBindings fills every view
      // and attaches the listeners.
      this.invalidateAll();
   }

   /**
    * Handles slot 12. fieldId 0 means the observed value itself changed, so bit 0x1000 is set and
    * returning true asks for a rebind; any other fieldId is ignored.
    */
   private boolean onChangeBiometricEnabled(StateFlow biometricEnabled, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 0x1000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 0 and marks the digit10 label dirty with bit 0x1.
    */
   private boolean onChangeModelDigit10Flow(LiveData digit10Flow, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 11 and marks the digit1 label dirty with bit 0x800.
    */
   private boolean onChangeModelDigit1Flow(LiveData digit1Flow, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 0x800L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 5 and marks the digit2 label dirty with bit 0x20.
    */
   private boolean onChangeModelDigit2Flow(LiveData digit2Flow, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 10 and marks the digit3 label dirty with bit 0x400.
    */
   private boolean onChangeModelDigit3Flow(LiveData digit3Flow, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 0x400L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 4 and marks the digit4 label dirty with bit 0x10.
    */
   private boolean onChangeModelDigit4Flow(LiveData digit4Flow, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 9 and marks the digit5 label dirty with bit 0x200.
    */
   private boolean onChangeModelDigit5Flow(LiveData digit5Flow, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 0x200L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 3 and marks the digit6 label dirty with bit 0x8.
    */
   private boolean onChangeModelDigit6Flow(LiveData digit6Flow, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 8L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 8 and marks the digit7 label dirty with bit 0x100.
    */
   private boolean onChangeModelDigit7Flow(LiveData digit7Flow, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 0x100L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 2 and marks the digit8 label dirty with bit 0x4.
    */
   private boolean onChangeModelDigit8Flow(LiveData digit8Flow, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 4L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 7 and marks the digit9 label dirty with bit 0x80.
    */
   private boolean onChangeModelDigit9Flow(LiveData digit9Flow, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 0x80L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 6. Bit 0x40 drives the six dots and the keypad's enabled state together.
    */
   private boolean onChangeModelEnteredDigitsDisplay(LiveData enteredDigitsDisplay, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 0x40L;
         }
         return true;
      }
      return false;
   }

   /**
    * Handles slot 1 and marks the payment info text dirty with bit 0x2.
    */
   private boolean onChangeModelUiState(LiveData uiState, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   /**
    * Copies and zeroes the dirty bits under the lock, so a change arriving during this pass sets
    * fresh bits for another pass instead of being lost. Each block recomputes when its own bit,
    * the new-model bit 0x4000 or the full bit 0x8000 is set. For example, a digit3 change sets
    * 0x400, which matches the mask 0xc400 and refreshes only digit3Text.
    */
   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      PasswordViewModel model = this.model;
      String digit4String;
      String digit2String;
      boolean dot3Checked;
      boolean dot6Checked;
      boolean dot5Checked;
      boolean dot4Checked;
      String titleString;
      String digit10String;
      boolean keypadEnabled;
      String paymentInfoTitle;
      String digit6String;
      boolean dot2Checked;
      boolean dot1Checked;
      String digit9String;
      String digit5String;
      String digit3String;
      String digit1String;
      String digit8String;
      String digit7String;
      // When none of these bits is set, every value takes its empty default in the outer else
      // branch.
      if ((0xdfffL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0xc001L) != 0L) {
            LiveData digit10Flow;
            if (model != null) {
               digit10Flow = model.digit10Flow;
            } else {
               digit10Flow = null;
            }
            // Re-registers slot 0 against the current model's LiveData, so that after a model swap
            // onFieldChange reports changes from the new source under slot 0.
            this.updateLiveDataRegistration(0, digit10Flow);
            // A null model or LiveData gives a null digit, which is still passed to the format
            // string.
            Integer digit = digit10Flow != null ? (Integer) digit10Flow.getValue() : null;
            digit10String = digit10Text.getResources().getString(R.string.word_format_integer, digit);
         } else {
            digit10String = null;
         }
         if ((dirtyFlags & 0xc002L) != 0L) {
            LiveData uiState;
            if (model != null) {
               uiState = model.uiState;
            } else {
               uiState = null;
            }
            // Only the state's title is shown, in paymentInfoText, and a null state leaves that
            // text null.
            this.updateLiveDataRegistration(1, uiState);
            PasswordUiState paymentInfo;
            if (uiState != null) {
               paymentInfo = (PasswordUiState) uiState.getValue();
            } else {
               paymentInfo = null;
            }
            if (paymentInfo != null) {
               paymentInfoTitle = paymentInfo.title;
            } else {
               paymentInfoTitle = null;
            }
         } else {
            paymentInfoTitle = null;
         }
         if ((dirtyFlags & 0xc004L) != 0L) {
            LiveData digit8Flow;
            if (model != null) {
               digit8Flow = model.digit8Flow;
            } else {
               digit8Flow = null;
            }
            this.updateLiveDataRegistration(2, digit8Flow);
            Integer digit = digit8Flow != null ? (Integer) digit8Flow.getValue() : null;
            digit8String = digit8Text.getResources().getString(R.string.word_format_integer, digit);
         } else {
            digit8String = null;
         }
         if ((dirtyFlags & 0xc008L) != 0L) {
            LiveData digit6Flow;
            if (model != null) {
               digit6Flow = model.digit6Flow;
            } else {
               digit6Flow = null;
            }
            this.updateLiveDataRegistration(3, digit6Flow);
            Integer digit = digit6Flow != null ? (Integer) digit6Flow.getValue() : null;
            digit6String = digit6Text.getResources().getString(R.string.word_format_integer, digit);
         } else {
            digit6String = null;
         }
         if ((dirtyFlags & 0xc010L) != 0L) {
            LiveData digit4Flow;
            if (model != null) {
               digit4Flow = model.digit4Flow;
            } else {
               digit4Flow = null;
            }
            this.updateLiveDataRegistration(4, digit4Flow);
            Integer digit = digit4Flow != null ? (Integer) digit4Flow.getValue() : null;
            digit4String = digit4Text.getResources().getString(R.string.word_format_integer, digit);
         } else {
            digit4String = null;
         }
         if ((dirtyFlags & 0xc020L) != 0L) {
            LiveData digit2Flow;
            if (model != null) {
               digit2Flow = model.digit2Flow;
            } else {
               digit2Flow = null;
            }
            this.updateLiveDataRegistration(5, digit2Flow);
            Integer digit = digit2Flow != null ? (Integer) digit2Flow.getValue() : null;
            digit2String = digit2Text.getResources().getString(R.string.word_format_integer, digit);
         } else {
            digit2String = null;
         }
         if ((dirtyFlags & 0xc040L) != 0L) {
            LiveData enteredDigitsDisplay;
            if (model != null) {
               enteredDigitsDisplay = model.enteredDigitsDisplay;
            } else {
               enteredDigitsDisplay = null;
            }
            this.updateLiveDataRegistration(6, enteredDigitsDisplay);
            // number of digits entered so far; the keypad stays enabled below six
            int enteredCount = safeUnbox(enteredDigitsDisplay != null ? (Integer) enteredDigitsDisplay.getValue() : null);
            // Dot n is checked once the count exceeds n-1. With a count of 3, dots 1–3 are checked
            // and 4–6 are not. At 6, every dot is checked and keypadEnabled is false. A null count
            // unboxes to 0, which leaves every dot clear.
            dot3Checked = enteredCount > 2;
            if (enteredCount > 1) {
               dot2Checked = true;
            } else {
               dot2Checked = false;
            }
            dot6Checked = enteredCount > 5;
            dot5Checked = enteredCount > 4;
            if (enteredCount > 0) {
               dot1Checked = true;
            } else {
               dot1Checked = false;
            }
            if (enteredCount < 6) {
               keypadEnabled = true;
            } else {
               keypadEnabled = false;
            }
            dot4Checked = enteredCount > 3;
         } else {
            // These defaults are never applied, because the block that writes the dots and the
            // enabled state checks the same 0xc040 mask.
            keypadEnabled = false;
            dot4Checked = false;
            dot3Checked = false;
            dot5Checked = false;
            dot6Checked = false;
            dot2Checked = false;
            dot1Checked = false;
         }
         if ((dirtyFlags & 0xc080L) != 0L) {
            LiveData digit9Flow;
            if (model != null) {
               digit9Flow = model.digit9Flow;
            } else {
               digit9Flow = null;
            }
            this.updateLiveDataRegistration(7, digit9Flow);
            Integer digit = digit9Flow != null ? (Integer) digit9Flow.getValue() : null;
            digit9String = digit9Text.getResources().getString(R.string.word_format_integer, digit);
         } else {
            digit9String = null;
         }
         if ((dirtyFlags & 0xc100L) != 0L) {
            LiveData digit7Flow;
            if (model != null) {
               digit7Flow = model.digit7Flow;
            } else {
               digit7Flow = null;
            }
            this.updateLiveDataRegistration(8, digit7Flow);
            Integer digit = digit7Flow != null ? (Integer) digit7Flow.getValue() : null;
            digit7String = digit7Text.getResources().getString(R.string.word_format_integer, digit);
         } else {
            digit7String = null;
         }
         if ((dirtyFlags & 0xc200L) != 0L) {
            LiveData digit5Flow;
            if (model != null) {
               digit5Flow = model.digit5Flow;
            } else {
               digit5Flow = null;
            }
            this.updateLiveDataRegistration(9, digit5Flow);
            Integer digit = digit5Flow != null ? (Integer) digit5Flow.getValue() : null;
            digit5String = digit5Text.getResources().getString(R.string.word_format_integer, digit);
         } else {
            digit5String = null;
         }
         if ((dirtyFlags & 0xc400L) != 0L) {
            LiveData digit3Flow;
            if (model != null) {
               digit3Flow = model.digit3Flow;
            } else {
               digit3Flow = null;
            }
            this.updateLiveDataRegistration(10, digit3Flow);
            Integer digit = digit3Flow != null ? (Integer) digit3Flow.getValue() : null;
            digit3String = digit3Text.getResources().getString(R.string.word_format_integer, digit);
         } else {
            digit3String = null;
         }
         if ((dirtyFlags & 0xc800L) != 0L) {
            LiveData digit1Flow;
            if (model != null) {
               digit1Flow = model.digit1Flow;
            } else {
               digit1Flow = null;
            }
            this.updateLiveDataRegistration(11, digit1Flow);
            Integer digit = digit1Flow != null ? (Integer) digit1Flow.getValue() : null;
            digit1String = this.digit1Text.getResources().getString(R.string.word_format_integer, digit);
         } else {
            digit1String = null;
         }
         // 0xd000 combines the biometric bit 0x1000 with the new-model and full-invalidation bits.
         long titleChanged = dirtyFlags & 0xd000L;
         if (titleChanged != 0L) {
            StateFlow<Boolean> biometricEnabled;
            if (model != null) {
               biometricEnabled = model.biometricEnabled;
            } else {
               biometricEnabled = null;
            }
            // The biometric field is registered as a state flow on slot 12, not through
            // updateLiveDataRegistration, because it is a StateFlow rather than a LiveData.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 12, biometricEnabled);
            int isEnabled;
            // A null flow or a null value unboxes to false, which picks the input title; true
            // picks the setting title.
            if (safeUnbox(biometricEnabled != null ? biometricEnabled.getValue() : null)) {
               isEnabled = 1;
            } else {
               isEnabled = 0;
            }
            dirtyFlags = titleChanged != 0L ? dirtyFlags | (isEnabled != 0 ? 131072L : 65536L) : dirtyFlags;
            titleString = titleView.getResources()
                  .getString(isEnabled != 0 ? R.string.word_payment_password_setting
                  : R.string.word_payment_password_input);
         } else {
            titleString = null;
         }
      } else {
         // Nothing relevant is dirty, so every value is null or false, and each apply block below
         // is skipped by its own mask.
         dot1Checked = false;
         digit7String = null;
         digit8String = null;
         keypadEnabled = false;
         dot2Checked = false;
         digit1String = null;
         dot4Checked = false;
         digit3String = null;
         dot3Checked = false;
         digit5String = null;
         digit2String = null;
         digit4String = null;
         dot5Checked = false;
         digit6String = null;
         dot6Checked = false;
         digit9String = null;
         digit10String = null;
         paymentInfoTitle = null;
         titleString = null;
      }
      // Listeners are attached only on the full-invalidation bit, not on a model change, because
      // they read this.activity and this.model at click time. The close listener goes on
      // dividerView.
      if ((dirtyFlags & 0x8000L) != 0L) {
         dividerView.setOnClickListener(closeListener);
         this.digit1Text.setOnClickListener(digit1Listener);
         digit2Text.setOnClickListener(digit2Listener);
         digit3Text.setOnClickListener(digit3Listener);
         digit4Text.setOnClickListener(digit4Listener);
         digit5Text.setOnClickListener(digit5Listener);
         digit6Text.setOnClickListener(digit6Listener);
         digit7Text.setOnClickListener(digit7Listener);
         digit8Text.setOnClickListener(digit8Listener);
         digit9Text.setOnClickListener(digit9Listener);
         clearButton.setOnClickListener(clearListener);
         digit10Text.setOnClickListener(digit10Listener);
         backspaceButton.setOnClickListener(backspaceListener);
      }
      // The enabled state and the dots share the 0xc040 mask with the block that computed them, so
      // they are written only from fresh values. clearButton and backspaceButton are never
      // disabled here.
      if ((dirtyFlags & 0xc040L) != 0L) {
         BindingAdaptersKt.setEnabled(this.digit1Text, keypadEnabled);
         BindingAdaptersKt.setEnabled(digit2Text, keypadEnabled);
         BindingAdaptersKt.setEnabled(digit3Text, keypadEnabled);
         BindingAdaptersKt.setEnabled(digit4Text, keypadEnabled);
         BindingAdaptersKt.setEnabled(digit5Text, keypadEnabled);
         BindingAdaptersKt.setEnabled(digit6Text, keypadEnabled);
         BindingAdaptersKt.setEnabled(digit7Text, keypadEnabled);
         BindingAdaptersKt.setEnabled(digit8Text, keypadEnabled);
         BindingAdaptersKt.setEnabled(digit9Text, keypadEnabled);
         BindingAdaptersKt.setEnabled(digit10Text, keypadEnabled);
         BindingAdaptersKt.setChecked(dot1, dot1Checked);
         BindingAdaptersKt.setChecked(dot2, dot2Checked);
         BindingAdaptersKt.setChecked(dot3, dot3Checked);
         BindingAdaptersKt.setChecked(dot4, dot4Checked);
         BindingAdaptersKt.setChecked(dot5, dot5Checked);
         BindingAdaptersKt.setChecked(dot6, dot6Checked);
      }
      // Each text is written only when its own bit or one of the 0xc000 bits is set, so labels
      // whose source did not change keep their text.
      if ((dirtyFlags & 0xc800L) != 0L) {
         TextViewBindingAdapter.setText(this.digit1Text, digit1String);
      }
      if ((dirtyFlags & 0xc020L) != 0L) {
         TextViewBindingAdapter.setText(digit2Text, digit2String);
      }
      if ((dirtyFlags & 0xc400L) != 0L) {
         TextViewBindingAdapter.setText(digit3Text, digit3String);
      }
      if ((dirtyFlags & 0xc010L) != 0L) {
         TextViewBindingAdapter.setText(digit4Text, digit4String);
      }
      if ((dirtyFlags & 0xc200L) != 0L) {
         TextViewBindingAdapter.setText(digit5Text, digit5String);
      }
      if ((dirtyFlags & 0xc008L) != 0L) {
         TextViewBindingAdapter.setText(digit6Text, digit6String);
      }
      if ((dirtyFlags & 0xc100L) != 0L) {
         TextViewBindingAdapter.setText(digit7Text, digit7String);
      }
      if ((dirtyFlags & 0xc004L) != 0L) {
         TextViewBindingAdapter.setText(digit8Text, digit8String);
      }
      if ((dirtyFlags & 0xc080L) != 0L) {
         TextViewBindingAdapter.setText(digit9Text, digit9String);
      }
      if ((dirtyFlags & 0xc001L) != 0L) {
         TextViewBindingAdapter.setText(digit10Text, digit10String);
      }
      if ((dirtyFlags & 0xc002L) != 0L) {
         TextViewBindingAdapter.setText(paymentInfoText, paymentInfoTitle);
      }
      // The title is rewritten on a biometric change, a new model or a full invalidation.
      if ((dirtyFlags & 0xd000L) != 0L) {
         TextViewBindingAdapter.setText(titleView, titleString);
      }
   }

   /**
    * Any set bit, including the high ones, means executeBindings still has work to do.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Overwrites rather than ORs. 0x8000 alone is enough because every recompute and apply mask
    * includes it, so all values refresh and the listeners are attached.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 32768L;
      }
      this.requestRebind();
   }

   /**
    * These slot numbers must match the indices passed to updateLiveDataRegistration and
    * updateStateFlowRegistration in executeBindings. Slots 0–11 are LiveData and 12 is the
    * StateFlow; an unknown slot returns false and requests no rebind.
    */
   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return this.onChangeModelDigit10Flow((LiveData) object, fieldId);
         case 1:
            return this.onChangeModelUiState((LiveData) object, fieldId);
         case 2:
            return this.onChangeModelDigit8Flow((LiveData) object, fieldId);
         case 3:
            return this.onChangeModelDigit6Flow((LiveData) object, fieldId);
         case 4:
            return this.onChangeModelDigit4Flow((LiveData) object, fieldId);
         case 5:
            return this.onChangeModelDigit2Flow((LiveData) object, fieldId);
         case 6:
            return this.onChangeModelEnteredDigitsDisplay((LiveData) object, fieldId);
         case 7:
            return this.onChangeModelDigit9Flow((LiveData) object, fieldId);
         case 8:
            return this.onChangeModelDigit7Flow((LiveData) object, fieldId);
         case 9:
            return this.onChangeModelDigit5Flow((LiveData) object, fieldId);
         case 10:
            return this.onChangeModelDigit3Flow((LiveData) object, fieldId);
         case 11:
            return this.onChangeModelDigit1Flow((LiveData) object, fieldId);
         case 12:
            return this.onChangeBiometricEnabled((StateFlow) object, fieldId);
         default:
            return false;
      }
   }

   /**
    * Digit cases pass the current value of the matching digit LiveData to activity.addDigit, so a
    * key adds whatever digit the model currently assigns to it rather than a fixed number. Without
    * an activity, a model or the LiveData, the click is dropped.
    */
   @Override
   public final void onItemClick(int sourceId) {
      switch (sourceId) {
         case 1: {
            Activity activity = this.activity;
            if (activity != null) {
               // 0 is Activity.RESULT_CANCELED, so closing always reports a cancelled result
               // before finishing.
               activity.setResult(0);
               activity.finish();
            }
            break;
         }
         case 2: {
            PasswordActivity activity = this.activity;
            PasswordViewModel model = this.model;
            if (activity != null && model != null) {
               LiveData digitFlow = model.digit1Flow;
               if (digitFlow != null) {
                  activity.addDigit((Integer) digitFlow.getValue());
                  return;
               }
            }
            break;
         }
         case 3: {
            PasswordActivity activity = this.activity;
            PasswordViewModel model = this.model;
            if (activity != null && model != null) {
               LiveData digitFlow = model.digit2Flow;
               if (digitFlow != null) {
                  activity.addDigit((Integer) digitFlow.getValue());
                  return;
               }
            }
            break;
         }
         case 4: {
            PasswordActivity activity = this.activity;
            PasswordViewModel model = this.model;
            if (activity != null && model != null) {
               LiveData digitFlow = model.digit3Flow;
               if (digitFlow != null) {
                  activity.addDigit((Integer) digitFlow.getValue());
                  return;
               }
            }
            break;
         }
         case 5: {
            PasswordActivity activity = this.activity;
            PasswordViewModel model = this.model;
            if (activity != null && model != null) {
               LiveData digitFlow = model.digit4Flow;
               if (digitFlow != null) {
                  activity.addDigit((Integer) digitFlow.getValue());
                  return;
               }
            }
            break;
         }
         case 6: {
            PasswordActivity activity = this.activity;
            PasswordViewModel model = this.model;
            if (activity != null && model != null) {
               LiveData digitFlow = model.digit5Flow;
               if (digitFlow != null) {
                  activity.addDigit((Integer) digitFlow.getValue());
                  return;
               }
            }
            break;
         }
         case 7: {
            PasswordActivity activity = this.activity;
            PasswordViewModel model = this.model;
            if (activity != null && model != null) {
               LiveData digitFlow = model.digit6Flow;
               if (digitFlow != null) {
                  activity.addDigit((Integer) digitFlow.getValue());
                  return;
               }
            }
            break;
         }
         case 8: {
            PasswordActivity activity = this.activity;
            PasswordViewModel model = this.model;
            if (activity != null && model != null) {
               LiveData digitFlow = model.digit7Flow;
               if (digitFlow != null) {
                  activity.addDigit((Integer) digitFlow.getValue());
                  return;
               }
            }
            break;
         }
         case 9: {
            PasswordActivity activity = this.activity;
            PasswordViewModel model = this.model;
            if (activity != null && model != null) {
               LiveData digitFlow = model.digit8Flow;
               if (digitFlow != null) {
                  activity.addDigit((Integer) digitFlow.getValue());
                  return;
               }
            }
            break;
         }
         case 10: {
            PasswordActivity activity = this.activity;
            PasswordViewModel model = this.model;
            if (activity != null && model != null) {
               LiveData digitFlow = model.digit9Flow;
               if (digitFlow != null) {
                  activity.addDigit((Integer) digitFlow.getValue());
                  return;
               }
            }
            break;
         }
         case 11: {
            PasswordActivity activity = this.activity;
            if (activity != null) {
               // A compare-and-set loop that retries while another writer changes the counter in
               // between. The new value is the current uptime, which restarts the input.
               MutableStateFlow clearCounter = activity.getViewModel().clearCounter;
               Object expected;
               Object value;
               do {
                  expected = value = clearCounter.getValue();
               } while (!clearCounter.compareAndSet(expected, android.os.SystemClock.uptimeMillis()));
            }
            break;
         }
         case 12: {
            PasswordActivity activity = this.activity;
            PasswordViewModel model = this.model;
            if (activity != null && model != null) {
               LiveData digitFlow = model.digit10Flow;
               if (digitFlow != null) {
                  activity.addDigit((Integer) digitFlow.getValue());
                  return;
               }
            }
            break;
         }
         case 13: {
            PasswordActivity activity = this.activity;
            if (activity != null) {
               // Takes the list flow from the activity's view model rather than from this.model.
               MutableStateFlow enteredDigits = activity.getViewModel().enteredDigits;
               Object expected;
               List digits;
               // drop the last entered digit, retrying until the update wins
               do {
                  Object value;
                  expected = value = enteredDigits.getValue();
                  digits = (List) value;
                  // An empty list stays unchanged, so backspace on no input does nothing. A single
                  // entry is replaced by the empty list rather than by an empty sublist view.
                  if (!digits.isEmpty()) {
                     if (digits.size() > 1) {
                        // Example: [4, 7, 1] becomes the view [4, 7]. If another update replaced
                        // the list first, compareAndSet fails and the loop works from the newer
                        // list.
                        digits = digits.subList(0, digits.size() - 1);
                     } else {
                        digits = java.util.Collections.emptyList();
                     }
                  }
               } while (!enteredDigits.compareAndSet(expected, digits));
            }
            break;
         }
         default:
            break;
      }
   }

   /**
    * Returns false for every variable id, so the model and the activity must be supplied through
    * setModel and setActivity.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   /**
    * Bit 0x4000 is in every recompute mask, so the next pass re-registers all thirteen slots
    * against the new model and refreshes every bound view. The listeners are not reattached.
    */
   @Override
   public void setModel(PasswordViewModel model) {
      this.model = model;
      synchronized (this) {
         mDirtyFlags |= 0x4000L;
      }
      requestRebind();
   }

   /**
    * Stores the activity without marking anything dirty or rebinding, since the activity is read
    * only when a click arrives.
    */
   @Override
   public void setActivity(PasswordActivity activity) {
      this.activity = activity;
   }
}
