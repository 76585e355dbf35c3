/*
 * Interface whose single method returns a ViewModelFactory for a given class and handler.
 */
package factory;

import handlers.ThrowingHandler;

public interface ViewModelFactory {
    ViewModelFactory create(Class modelClass, ThrowingHandler handler);
}
