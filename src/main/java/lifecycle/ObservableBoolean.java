package lifecycle;

import androidx.lifecycle.MutableLiveData;

/**
 * A view model's flag or side list as the R8-merged coroutine bodies name it (UiSuspendAction cases
 * 7, 19, 20, 22, 24, 27: the loading flag, the pages' groups and banners): read with getValue,
 * written with setValue only when it changed.
 */
public class ObservableBoolean<T> extends MutableLiveData<T> {
    public ObservableBoolean() {
        super();
    }

    public ObservableBoolean(T value) {
        super(value);
    }
}
