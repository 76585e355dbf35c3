/*
 * Holds the order state include's views for two bindings at once. The constructor first hands all
 * 43 views to the base in one fixed order, then keeps the same view objects in its own final
 * fields so the generated subclass can reach them by step count and position. Of the layout's
 * variables it routes only the fragment and the view model, each to its own setter, and reports
 * every other id as not taken.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

/**
 * The order state include's binding (layout include_history_detail_state_message), under the
 * name the tree's page binding (HistoryDetailBinding) and the binder mapper give it. Its views are
 * the tree's base of the include, {@link HistoryDetailFragmentBinding2}, which keeps them under
 * generic names; this class hands them on under the names its generated subclass,
 * {@link HistoryDetailBinding3}, binds (two, four or five steps: the progress marks, their labels,
 * the lines between them and their times; the state animation and the store's status), in the
 * order of the subclass's constructor call.
 */
public abstract class IncludeHistoryDetailStateMessageBinding extends HistoryDetailFragmentBinding2 {
    /**
     * The two-step group: each step has a progress mark and a label, both checkable views.
     */
    public final CheckedTextView checkTwoStepProgress1;
    public final CheckedTextView checkTwoStepProgress2;
    public final CheckedTextView checkTwoStepLabel1;
    public final CheckedTextView checkTwoStepLabel2;
    /**
     * The four-step group, in the same mark-then-label layout as the two-step one.
     */
    public final CheckedTextView checkFourStepProgress1;
    public final CheckedTextView checkFourStepProgress2;
    public final CheckedTextView checkFourStepProgress3;
    public final CheckedTextView checkFourStepProgress4;
    public final CheckedTextView checkFourStepLabel1;
    public final CheckedTextView checkFourStepLabel2;
    public final CheckedTextView checkFourStepLabel3;
    public final CheckedTextView checkFourStepLabel4;
    /**
     * The five-step group, the same again with five marks and five labels.
     */
    public final CheckedTextView checkFiveStepProgress1;
    public final CheckedTextView checkFiveStepProgress2;
    public final CheckedTextView checkFiveStepProgress3;
    public final CheckedTextView checkFiveStepProgress4;
    public final CheckedTextView checkFiveStepProgress5;
    public final CheckedTextView checkFiveStepLabel1;
    public final CheckedTextView checkFiveStepLabel2;
    public final CheckedTextView checkFiveStepLabel3;
    public final CheckedTextView checkFiveStepLabel4;
    public final CheckedTextView checkFiveStepLabel5;
    /**
     * The state picture: one view for the whole include, not one per step group.
     */
    public final ImageView imageStateIcon;
    /**
     * One line sits between each pair of neighbouring marks, so a group of n steps has n minus 1
     * lines: one for two steps, three for four and four for five.
     */
    public final View viewTwoStepLine1;
    public final View viewFourStepLine1;
    public final View viewFourStepLine2;
    public final View viewFourStepLine3;
    public final View viewFiveStepLine1;
    public final View viewFiveStepLine2;
    public final View viewFiveStepLine3;
    public final View viewFiveStepLine4;
    /**
     * The store's status text, a single view shared by all three step groups.
     */
    public final TextView textStoreStatus;
    /**
     * One time text per step; the fields follow the constructor's parameter order, which is not
     * numeric (two-step 2, 1; four-step 3, 2, 1, 4; five-step 3, 4, 1, 2, 5).
     */
    public final TextView textTwoStepTime2;
    public final TextView textTwoStepTime1;
    public final TextView textFourStepTime3;
    public final TextView textFourStepTime2;
    public final TextView textFourStepTime1;
    public final TextView textFourStepTime4;
    public final TextView textFiveStepTime3;
    public final TextView textFiveStepTime4;
    public final TextView textFiveStepTime1;
    public final TextView textFiveStepTime2;
    public final TextView textFiveStepTime5;

    /**
     * Callers must pass the views in exactly this order. A group of n steps has n marks, n labels,
     * n minus 1 lines and n times, so 7 + 15 + 19 = 41 step views, plus the state icon and the
     * store status, make 43. Views of the same type can be swapped without a compile error, so a
     * wrong order shows up only at run time.
     */
    public IncludeHistoryDetailStateMessageBinding(DataBindingComponent component, View root,
            CheckedTextView checkTwoStepProgress1, CheckedTextView checkTwoStepProgress2,
            CheckedTextView checkTwoStepLabel1, CheckedTextView checkTwoStepLabel2,
            CheckedTextView checkFourStepProgress1, CheckedTextView checkFourStepProgress2,
            CheckedTextView checkFourStepProgress3, CheckedTextView checkFourStepProgress4,
            CheckedTextView checkFourStepLabel1, CheckedTextView checkFourStepLabel2,
            CheckedTextView checkFourStepLabel3, CheckedTextView checkFourStepLabel4,
            CheckedTextView checkFiveStepProgress1, CheckedTextView checkFiveStepProgress2,
            CheckedTextView checkFiveStepProgress3, CheckedTextView checkFiveStepProgress4,
            CheckedTextView checkFiveStepProgress5, CheckedTextView checkFiveStepLabel1,
            CheckedTextView checkFiveStepLabel2, CheckedTextView checkFiveStepLabel3,
            CheckedTextView checkFiveStepLabel4, CheckedTextView checkFiveStepLabel5,
            ImageView imageStateIcon, View viewTwoStepLine1, View viewFourStepLine1,
            View viewFourStepLine2, View viewFourStepLine3, View viewFiveStepLine1,
            View viewFiveStepLine2, View viewFiveStepLine3, View viewFiveStepLine4,
            TextView textStoreStatus, TextView textTwoStepTime2, TextView textTwoStepTime1,
            TextView textFourStepTime3, TextView textFourStepTime2, TextView textFourStepTime1,
            TextView textFourStepTime4, TextView textFiveStepTime3, TextView textFiveStepTime4,
            TextView textFiveStepTime1, TextView textFiveStepTime2, TextView textFiveStepTime5) {
        // The base gets the same 43 views in the same order, so its parameter list and this call
        // must stay in step; otherwise neighbours of the same type would end up under each other's
        // names.
        super(component, root, checkTwoStepProgress1, checkTwoStepProgress2, checkTwoStepLabel1,
                checkTwoStepLabel2, checkFourStepProgress1, checkFourStepProgress2,
                checkFourStepProgress3, checkFourStepProgress4, checkFourStepLabel1,
                checkFourStepLabel2, checkFourStepLabel3, checkFourStepLabel4,
                checkFiveStepProgress1, checkFiveStepProgress2, checkFiveStepProgress3,
                checkFiveStepProgress4, checkFiveStepProgress5, checkFiveStepLabel1,
                checkFiveStepLabel2, checkFiveStepLabel3, checkFiveStepLabel4, checkFiveStepLabel5,
                imageStateIcon, viewTwoStepLine1, viewFourStepLine1, viewFourStepLine2,
                viewFourStepLine3, viewFiveStepLine1, viewFiveStepLine2, viewFiveStepLine3,
                viewFiveStepLine4, textStoreStatus, textTwoStepTime2, textTwoStepTime1,
                textFourStepTime3, textFourStepTime2, textFourStepTime1, textFourStepTime4,
                textFiveStepTime3, textFiveStepTime4, textFiveStepTime1, textFiveStepTime2,
                textFiveStepTime5);
        // These fields and the base's fields refer to the same view objects, so a change made
        // through either name shows on the same widget.
        this.checkTwoStepProgress1 = checkTwoStepProgress1;
        this.checkTwoStepProgress2 = checkTwoStepProgress2;
        this.checkTwoStepLabel1 = checkTwoStepLabel1;
        this.checkTwoStepLabel2 = checkTwoStepLabel2;
        this.checkFourStepProgress1 = checkFourStepProgress1;
        this.checkFourStepProgress2 = checkFourStepProgress2;
        this.checkFourStepProgress3 = checkFourStepProgress3;
        this.checkFourStepProgress4 = checkFourStepProgress4;
        this.checkFourStepLabel1 = checkFourStepLabel1;
        this.checkFourStepLabel2 = checkFourStepLabel2;
        this.checkFourStepLabel3 = checkFourStepLabel3;
        this.checkFourStepLabel4 = checkFourStepLabel4;
        this.checkFiveStepProgress1 = checkFiveStepProgress1;
        this.checkFiveStepProgress2 = checkFiveStepProgress2;
        this.checkFiveStepProgress3 = checkFiveStepProgress3;
        this.checkFiveStepProgress4 = checkFiveStepProgress4;
        this.checkFiveStepProgress5 = checkFiveStepProgress5;
        this.checkFiveStepLabel1 = checkFiveStepLabel1;
        this.checkFiveStepLabel2 = checkFiveStepLabel2;
        this.checkFiveStepLabel3 = checkFiveStepLabel3;
        this.checkFiveStepLabel4 = checkFiveStepLabel4;
        this.checkFiveStepLabel5 = checkFiveStepLabel5;
        this.imageStateIcon = imageStateIcon;
        this.viewTwoStepLine1 = viewTwoStepLine1;
        this.viewFourStepLine1 = viewFourStepLine1;
        this.viewFourStepLine2 = viewFourStepLine2;
        this.viewFourStepLine3 = viewFourStepLine3;
        this.viewFiveStepLine1 = viewFiveStepLine1;
        this.viewFiveStepLine2 = viewFiveStepLine2;
        this.viewFiveStepLine3 = viewFiveStepLine3;
        this.viewFiveStepLine4 = viewFiveStepLine4;
        this.textStoreStatus = textStoreStatus;
        this.textTwoStepTime2 = textTwoStepTime2;
        this.textTwoStepTime1 = textTwoStepTime1;
        this.textFourStepTime3 = textFourStepTime3;
        this.textFourStepTime2 = textFourStepTime2;
        this.textFourStepTime1 = textFourStepTime1;
        this.textFourStepTime4 = textFourStepTime4;
        this.textFiveStepTime3 = textFiveStepTime3;
        this.textFiveStepTime4 = textFiveStepTime4;
        this.textFiveStepTime1 = textFiveStepTime1;
        this.textFiveStepTime2 = textFiveStepTime2;
        this.textFiveStepTime5 = textFiveStepTime5;
    }

    /** The page hands the include its fragment (55) and view model (100), as the other includes of the page. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 55 is the layout's fragment variable. The cast lets null through, and any other type
        // throws ClassCastException.
        if (variableId == 55) {
            setFragment((HistoryDetailFragment) variable);
            return true;
        }
        // 100 is the view model variable, handled the same way.
        if (variableId == 100) {
            setViewModel((HistoryDetailViewModel) variable);
            return true;
        }
        // False tells the caller that this id is not one of the include's variables.
        return false;
    }
}
