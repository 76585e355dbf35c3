package observable

import androidx.databinding.ObservableField

/**
 * An observable value that bindings follow (the class is not in the decompile; the main screen's drawer
 * listener reads and writes MainViewModel's drawerOpened through get and set).
 */
class MutableValue<T>(initial: T) : ObservableField<T>(initial)
