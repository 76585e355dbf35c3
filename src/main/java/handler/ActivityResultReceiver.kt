package handler

/** ActivityResultReceiver as StoreSearchWordActivity imports it: the class the build holds as callbacks.CallbackDispatcher. */
typealias ActivityResultReceiver = callbacks.CallbackDispatcher
