package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationViewModel;
import com.cylador.foodproapp.syvavia.widget.ratingbar.BaseRatingBar;

/**
 * Base binding for the evaluation dialog: title texts, five option toggles, rating, inputs and
 * lists. It observes twelve fields.
 */
public abstract class EvaluationBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final CheckedTextView option1;
   public final CheckedTextView option2;
   public final CheckedTextView option3;
   public final CheckedTextView option4;
   public final CheckedTextView option5;
   public final BaseRatingBar ratingBar;
   public final EditText commentInput;
   public final EditText extraInput;
   public final RecyclerView optionList;
   public final RecyclerView photoList;
   public final TextView titleText;
   public final TextView subtitleText;
   public EvaluationDialogFragment evaluationAdapter;
   public EvaluationViewModel evaluationViewModel;

   /**
    * Five same-typed option views and two EditTexts are passed by position, so the argument order
    * must match the layout.
    */
   public EvaluationBinding(androidx.databinding.DataBindingComponent component, View view, TextView titleText, TextView subtitleText,
         CheckedTextView option1, CheckedTextView option2, CheckedTextView option3, CheckedTextView option4,
         CheckedTextView option5, EditText commentInput, EditText extraInput, BaseRatingBar ratingBar,
         RecyclerView optionList, RecyclerView photoList) {
      super(component, view, 12);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.option1 = option1;
      this.option2 = option2;
      this.option3 = option3;
      this.option4 = option4;
      this.option5 = option5;
      this.commentInput = commentInput;
      this.extraInput = extraInput;
      this.ratingBar = ratingBar;
      this.optionList = optionList;
      this.photoList = photoList;
   }
}
