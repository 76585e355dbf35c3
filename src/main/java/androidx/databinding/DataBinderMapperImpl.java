package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads (written by the data-binding compiler in every app): it
 * merges the app's own mapper, com.cylador.foodproapp.syvavia.DataBinderMapperImpl, found by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.cylador.foodproapp.syvavia");
    }
}
