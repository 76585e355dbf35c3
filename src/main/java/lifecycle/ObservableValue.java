package lifecycle;

import androidx.lifecycle.MediatorLiveData;

/**
 * A view model's value as the order page's making include (HistoryDetailBinding9) names it: the
 * binding observes it and reads it with getValue. It is a MediatorLiveData, so the view model that
 * holds it adds the value it follows (as {@link ObservableText} does for the list values).
 */
public class ObservableValue<T> extends MediatorLiveData<T> {
    /** A value that follows [source]. */
    public ObservableValue(androidx.lifecycle.LiveData<T> source) {
        super();
        addSource(source, this::setValue);
    }

    /** A value that it holds itself, starting at [value] (the receipt's states, ReceiptViewModel, which its load sets). */
    public static <T> ObservableValue<T> holding(T value) {
        return new ObservableValue<>(value, true);
    }

    protected ObservableValue(T value, boolean held) {
        super(value);
    }
}
