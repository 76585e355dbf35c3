/*
 * Holds the rating dialog's views and the dialog and view-model variables its layout uses. The
 * views are five checkable rating options, a rating bar, two text inputs, two lists and a title
 * pair. The constructor only keeps the views it is given. setVariable turns down every id, so the
 * variables are written straight to their fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationViewModel;
import com.cylador.foodproapp.syvavia.widget.ratingbar.BaseRatingBar;

public abstract class EvaluationBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final CheckedTextView ratingOneCheck;
   public final CheckedTextView ratingTwoCheck;
   public final CheckedTextView ratingThreeCheck;
   public final CheckedTextView ratingFourCheck;
   public final CheckedTextView ratingFiveCheck;
   public final BaseRatingBar ratingBar;
   public final EditText reviewInput;
   public final EditText messageInput;
   public final RecyclerView optionList;
   public final RecyclerView photoList;
   public final TextView titleText;
   public final TextView subtitleText;
   public EvaluationDialogFragment evaluationDialogFragment;
   public EvaluationViewModel evaluationViewModel;

   public EvaluationBinding(androidx.databinding.DataBindingComponent component, View view, TextView titleText, TextView subtitleText,
         CheckedTextView option1, CheckedTextView option2, CheckedTextView option3, CheckedTextView option4,
         CheckedTextView option5, EditText commentInput, EditText extraInput, BaseRatingBar ratingBar,
         RecyclerView optionList, RecyclerView photoList) {
      // Passes 12 as the local field count, the number of observable slots the runtime may track
      // for this layout.
      super(component, view, 12);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      // The options map one to one in order, from option1 to ratingOneCheck through option5 to
      // ratingFiveCheck.
      this.ratingOneCheck = option1;
      this.ratingTwoCheck = option2;
      this.ratingThreeCheck = option3;
      this.ratingFourCheck = option4;
      this.ratingFiveCheck = option5;
      // commentInput is kept as reviewInput and extraInput as messageInput; swapping these two
      // arguments at a call site would swap the two inputs.
      this.reviewInput = commentInput;
      this.messageInput = extraInput;
      this.ratingBar = ratingBar;
      this.optionList = optionList;
      this.photoList = photoList;
   }

   // The dialog sets its variables by name (evaluationDialogFragment, evaluationViewModel), none by id
   @Override
   public boolean setVariable(int variableId, Object variable) { return false; }
}
