package binding;

import androidx.databinding.DataBinderMapperImpl;

/**
 * The data-binding mapper that the list adapters read before they inflate a row: the app's
 * merged mapper, the one DataBindingUtil uses.
 */
public final class BindingMapper {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private BindingMapper() {
    }
}
