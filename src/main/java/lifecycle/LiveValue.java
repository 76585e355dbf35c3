package lifecycle;

/**
 * The receipt view model's states (ReceiptViewModel) as the decompile names them: an
 * {@link ObservableValue} that holds its own value, starting at the given one (the load sets it).
 */
public class LiveValue<T> extends ObservableValue<T> {
    public LiveValue(T value) {
        super(value, true);
    }
}
