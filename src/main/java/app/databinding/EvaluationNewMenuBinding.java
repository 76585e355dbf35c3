/*
 * Binds one rating row of an evaluation dialog: a title line, two end-label texts and five
 * checkable star images, each paired with a clickable option view. executeBindings takes a
 * synchronized snapshot of dirtyFlags and derives the texts and the single checked star from
 * evaluationItem. On a full invalidation it also attaches five ItemClickListeners. Each listener
 * carries a number from 1 to 5 that comes back through onItemClick, which asks the listener
 * fragment to store that rating for the item's title unless the item already holds it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.menu.grade.EvaluationItem;

import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

public final class EvaluationNewMenuBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    /**
     * No observable fields are tracked, which matches onFieldChange always returning false.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView messageText;
    public final View optionFive;
    public final View optionFour;
    public final View optionOne;
    public final View optionThree;
    public final View optionTwo;
    public final CheckableImageView ratingStar1;
    public final CheckableImageView ratingStar2;
    public final CheckableImageView ratingStar3;
    public final CheckableImageView ratingStar4;
    public final CheckableImageView ratingStar5;
    public final TextView statusText;
    public final TextView titleText;

    public EvaluationItem evaluationItem;
    /**
     * Receives rating changes; while it is null, clicks are ignored.
     */
    public EvaluationDialogFragment listener;


    public final ItemClickListener clickListener1;
    public final ItemClickListener clickListener2;
    public final ItemClickListener clickListener3;
    public final ItemClickListener clickListener4;
    public final ItemClickListener clickListener5;

    /**
     * Starts with every bit set so the first executeBindings does a full pass. Bit 4 marks a full
     * invalidation, and because it also satisfies mask 5, that pass rebuilds the texts and stars
     * as well.
     */
    public long dirtyFlags = -1L;


    public EvaluationNewMenuBinding(View root) {
        // mapBindings collects the layout's tagged views into an array whose indexes the private
        // constructor reads; index 0 is the root ConstraintLayout.
        this(root, mapBindings(null, root, 14, null, null));
    }

    private EvaluationNewMenuBinding(View root, Object[] bindings) {
        super(null, root, 0);

        ratingStar1 = ((CheckableImageView) bindings[2]);
        ratingStar2 = ((CheckableImageView) bindings[3]);
        ratingStar3 = ((CheckableImageView) bindings[4]);
        ratingStar4 = ((CheckableImageView) bindings[5]);
        ratingStar5 = ((CheckableImageView) bindings[6]);
        titleText = ((TextView) bindings[1]);


        // Each view's binding tag has served mapBindings and is cleared once the view is held in a
        // field.
        ratingStar1.setTag(null);
        ratingStar2.setTag(null);
        ratingStar3.setTag(null);
        ratingStar4.setTag(null);
        ratingStar5.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        optionOne = ((View) bindings[10]);
        optionOne.setTag(null);
        optionTwo = ((View) bindings[11]);
        optionTwo.setTag(null);
        messageText = ((TextView) bindings[12]);
        messageText.setTag(null);
        statusText = ((TextView) bindings[13]);
        statusText.setTag(null);
        optionThree = ((View) bindings[7]);
        optionThree.setTag(null);
        optionFour = ((View) bindings[8]);
        optionFour.setTag(null);
        optionFive = ((View) bindings[9]);
        optionFive.setTag(null);
        titleText.setTag(null);
        setRootTag(root);

        // The numbers 1 to 5 are the ratings onItemClick receives; executeBindings decides which
        // option view gets each listener.
        clickListener1 = new ItemClickListener(this,1);
        clickListener2 = new ItemClickListener(this,2);
        clickListener3 = new ItemClickListener(this,3);
        clickListener4 = new ItemClickListener(this,4);
        clickListener5 = new ItemClickListener(this,5);

        // Marks a full invalidation, so the first pass also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 1:
                // evaluationItem.rating & evaluationItem.title
                var item = evaluationItem;
                var fragment = listener;

                // A tap on the option that sends the current rating does nothing. For example,
                // with rating 1 the option sending 1 makes no call, while any other option sends
                // its number and the item's title.
                if (item != null && item.rating != 1 && fragment != null) fragment.updateItemRating(1, item.title);
                break;
            case 2:
                // evaluationItem.rating & evaluationItem.title
                item = evaluationItem;
                fragment = listener;

                if (item != null && item.rating != 2 && fragment != null) fragment.updateItemRating(2, item.title);
                break;
            case 3:
                // evaluationItem.rating & evaluationItem.title
                item = evaluationItem;
                fragment = listener;

                if (item != null && item.rating != 3 && fragment != null) fragment.updateItemRating(3, item.title);
                break;
            case 4:
                // evaluationItem.rating & evaluationItem.title
                item = evaluationItem;
                fragment = listener;

                if (item != null && item.rating != 4 && fragment != null) fragment.updateItemRating(4, item.title);
                break;
            case 5:
                // evaluationItem.rating & evaluationItem.title
                item = evaluationItem;
                fragment = listener;

                if (item != null && item.rating != 5 && fragment != null) fragment.updateItemRating(5, item.title);
                break;
        }
    }

    @Override
    public void executeBindings() {

        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        var dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        var evaluationItem = this.evaluationItem;
        var rating1 = false;
        var rating2 = false;
        var rating3 = false;
        var rating4 = false;
        var rating5 = false;
        var messageText2 = (String) null;
        var statusText1 = (String) null;
        var titleText2 = (String) null;


        if ((dirtyFlags & 5L) != 0L) {
            // Stays 0 when evaluationItem is null, so no star is checked and all three texts are
            // set to null.
            var rating = 0;

            if (evaluationItem != null) {
                var title = evaluationItem.title;

                // Picks the question ending. A title such as "재구매 의사", which contains "재구매" and
                // ends with "의사", gets "가 있으신가요?" appended, while any other title gets "은 어떤가요?".
                if (kotlin.text.StringsKt.contains(title, "재구매", false) && kotlin.text.StringsKt.endsWith(title, "의사", false)) {
                    titleText2 = title.concat("가 있으신가요?");
                } else {
                    titleText2 = title.concat("은 어떤가요?");
                }

                // The same "재구매" test chooses both end labels, so a title gets one pair or the
                // other, never a mix.
                statusText1 = kotlin.text.StringsKt.contains(evaluationItem.title, "재구매", false) ? "매우있음" : "매우 만족";

                messageText2 = kotlin.text.StringsKt.contains(evaluationItem.title, "재구매", false) ? "전혀없음" : "매우 불만족";

                rating = evaluationItem.rating;
            }

            // At most one of the five flags is true, and none is true when the rating falls
            // outside 1 to 5.
            rating1 = rating == 1;

            rating2 = rating == 2;

            rating3 = rating == 3;

            rating4 = rating == 4;

            rating5 = rating == 5;
        }


        if ((dirtyFlags & 5L) != 0) {

            BindingAdaptersKt.setCheckedImage(ratingStar1, rating1);

            BindingAdaptersKt.setCheckedImage(ratingStar2, rating2);

            BindingAdaptersKt.setCheckedImage(ratingStar3, rating3);

            BindingAdaptersKt.setCheckedImage(ratingStar4, rating4);

            BindingAdaptersKt.setCheckedImage(ratingStar5, rating5);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, messageText2);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusText1);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleText2);
        }

        // Listeners are attached only on a full invalidation, since they never change. Each option
        // sends a fixed number: optionOne 4, optionTwo 5, optionThree 1, optionFour 2 and
        // optionFive 3.
        if ((dirtyFlags & 4) != 0) {

            optionOne.setOnClickListener(clickListener4);
            optionTwo.setOnClickListener(clickListener5);
            optionThree.setOnClickListener(clickListener1);
            optionFour.setOnClickListener(clickListener2);
            optionFive.setOnClickListener(clickListener3);

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that executeBindings and invalidateAll use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // The new menu row's variables are set by name (BindingListAdapter viewType 1), none by id
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    // The adapters rebind the row after setting its variables
    @Override
    public void requestRebind() {
        // Delegates to the base class, which schedules executeBindings rather than running it
        // inline.
        super.requestRebind();
    }
}
