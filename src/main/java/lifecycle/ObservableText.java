package lifecycle;

import androidx.lifecycle.MediatorLiveData;

/**
 * A view model's list value as the R8-merged coroutine bodies name it (UiSuspendAction cases 7, 19,
 * 20, 22, 24, 27): they read it with getValue and write it with setValue only when it changed. It is
 * a MediatorLiveData, so the view model that holds it adds the source whose values start the body
 * that fills it; that source runs while the screen observes the value.
 */
public class ObservableText<T> extends MediatorLiveData<T> {
    public ObservableText() {
        super();
    }

    public ObservableText(T value) {
        super(value);
    }
}
