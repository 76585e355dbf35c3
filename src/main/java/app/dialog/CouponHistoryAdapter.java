/*
 * Binds rows of a DropdownSpinner's popup list. Each row reuses or inflates the given layout and
 * takes its text from the owning spinner by position. The row whose position equals the spinner's
 * selectedIndex is checked, and its text is passed through the word_format_bold string. Text is
 * parsed as legacy-mode HTML, so markup in the format string or the item text renders rather than
 * showing literally.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner;
import com.lantevik.utils.LLog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.text.HtmlCompat;

public final class CouponHistoryAdapter extends ArrayAdapter {
    public final DropdownSpinner owner;
    public final int layoutResId;

    /**
     * Row count comes from arrayList through ArrayAdapter, but row text comes from
     * owner.getItemText, so the two must list the same items in the same order.
     */
    public CouponHistoryAdapter(DropdownSpinner dropdownSpinner, Context context, int i, ArrayList arrayList) {
        super(context, i, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "objects");
        this.owner = dropdownSpinner;
        this.layoutResId = i;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(this.layoutResId, parent, false);
        }
        try {
            View foundView = convertView.findViewById(R.id.text1);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            CheckedTextView checkedTextView = (CheckedTextView) foundView;
            String str = this.owner.getItemText(position);
            boolean isSelected = position == this.owner.selectedIndex;
            if (isSelected) {
                str = getContext().getString(R.string.word_format_bold, str);
            }
            Intrinsics.checkNotNull(str);
            checkedTextView.setText(HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY));
            checkedTextView.setChecked(isSelected);
        } catch (Throwable th) {
            LLog.e(th);
        }
        Intrinsics.checkNotNull(convertView);
        return convertView;
    }
}
