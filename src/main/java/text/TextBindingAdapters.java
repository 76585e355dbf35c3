package text;

import android.widget.TextView;

/**
 * The text binding adapter that the row bindings call (setTextKr; the class is not in the decompile):
 * the bound text, nothing for a null one, as the app's other text adapters do.
 */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    public static void setTextKr(TextView textView, String text) {
        if (text != null && !text.contentEquals(textView.getText())) {
            textView.setText(text);
        }
    }
}
