/*
 * Holds the views of the history detail page for a generated subclass: 22 checked text views, one
 * image view, 8 plain views and 12 text views, plus the page and view model that the layout binds
 * to. The constructor only stores each view it is handed, and the two abstract setters are where a
 * subclass takes in the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

public abstract class HistoryDetailFragmentBinding2 extends ViewDataBinding {
    /**
     * checkedText1 to checkedText22 are the page's 22 checkable text views, stored in the order
     * they are passed.
     */
    public final CheckedTextView checkedText1;
    public final CheckedTextView checkedText2;
    public final CheckedTextView checkedText3;
    public final CheckedTextView checkedText4;
    public final CheckedTextView checkedText5;
    public final CheckedTextView checkedText6;
    public final CheckedTextView checkedText7;
    public final CheckedTextView checkedText8;
    public final CheckedTextView checkedText9;
    public final CheckedTextView checkedText10;
    public final CheckedTextView checkedText11;
    public final CheckedTextView checkedText12;
    public final CheckedTextView checkedText13;
    public final CheckedTextView checkedText14;
    public final CheckedTextView checkedText15;
    public final CheckedTextView checkedText16;
    public final CheckedTextView checkedText17;
    public final CheckedTextView checkedText18;
    public final CheckedTextView checkedText19;
    public final CheckedTextView checkedText20;
    public final CheckedTextView checkedText21;
    public final CheckedTextView checkedText22;
    /**
     * The layout's single image view.
     */
    public final ImageView imageView;
    /**
     * itemView1 to itemView8 are plain views, typed only as View.
     */
    public final View itemView1;
    public final View itemView2;
    public final View itemView3;
    public final View itemView4;
    public final View itemView5;
    public final View itemView6;
    public final View itemView7;
    public final View itemView8;
    /**
     * textView1 to textView12 are the page's 12 text views.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    /**
     * Both variables are public fields, so a subclass's setter and any direct assignment write the
     * same value.
     */
    public HistoryDetailFragment fragment;
    public HistoryDetailViewModel viewModel;

    /**
     * Views are taken purely by position, and each group shares one type, so swapping two
     * arguments still compiles but attaches the wrong view to a field. Callers must pass the 22
     * checked texts, the image, the 8 views and the 12 texts in exactly the declared order.
     */
    public HistoryDetailFragmentBinding2(DataBindingComponent component, View composite, CheckedTextView checkedText1
            , CheckedTextView checkedText2, CheckedTextView checkedText3, CheckedTextView checkedText4
            , CheckedTextView checkedText5, CheckedTextView checkedText6, CheckedTextView checkedText7
            , CheckedTextView checkedText8, CheckedTextView checkedText9, CheckedTextView checkedText10
            , CheckedTextView checkedText11, CheckedTextView checkedText12, CheckedTextView checkedText13
            , CheckedTextView checkedText14, CheckedTextView checkedText15, CheckedTextView checkedText16
            , CheckedTextView checkedText17, CheckedTextView checkedText18, CheckedTextView checkedText19
            , CheckedTextView checkedText20, CheckedTextView checkedText21, CheckedTextView checkedText22
            , ImageView imageView, View itemView1, View itemView2, View itemView3, View itemView4, View itemView5
            , View itemView6, View itemView7, View itemView8, TextView textView1, TextView textView2, TextView textView3
            , TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8
            , TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        // The 5 is the number of observable fields that the base binding tracks for this layout.
        super(component, composite, 5);
        this.checkedText1 = checkedText1;
        this.checkedText2 = checkedText2;
        this.checkedText3 = checkedText3;
        this.checkedText4 = checkedText4;
        this.checkedText5 = checkedText5;
        this.checkedText6 = checkedText6;
        this.checkedText7 = checkedText7;
        this.checkedText8 = checkedText8;
        this.checkedText9 = checkedText9;
        this.checkedText10 = checkedText10;
        this.checkedText11 = checkedText11;
        this.checkedText12 = checkedText12;
        this.checkedText13 = checkedText13;
        this.checkedText14 = checkedText14;
        this.checkedText15 = checkedText15;
        this.checkedText16 = checkedText16;
        this.checkedText17 = checkedText17;
        this.checkedText18 = checkedText18;
        this.checkedText19 = checkedText19;
        this.checkedText20 = checkedText20;
        this.checkedText21 = checkedText21;
        this.checkedText22 = checkedText22;
        this.imageView = imageView;
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.itemView3 = itemView3;
        this.itemView4 = itemView4;
        this.itemView5 = itemView5;
        this.itemView6 = itemView6;
        this.itemView7 = itemView7;
        this.itemView8 = itemView8;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }

    /**
     * Left to the generated subclass, which decides how a new page is stored and rebound.
     */
    public abstract void setFragment(HistoryDetailFragment fragment);
    /**
     * Also left to the subclass, like setFragment, for the view model.
     */
    public abstract void setViewModel(HistoryDetailViewModel viewModel);
}
