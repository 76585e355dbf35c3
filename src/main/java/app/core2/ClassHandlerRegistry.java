/*
 * Registers a handler for a class in the handlers map and drops that class from the defaults map;
 * returning this lets registrations chain.
 */
package app.core2;

import factory.ViewModelFactory;
import handlers.ThrowingHandler;

import java.io.Serializable;
import java.util.HashMap;

public final class ClassHandlerRegistry implements ViewModelFactory {
    public static final HandlerFactory DEFAULT_FACTORY = new HandlerFactory(1);
    public Object handlers;
    public Serializable defaults;
    public Object fallbackHandlers;

    @Override
    public ViewModelFactory create(Class type, ThrowingHandler handler) {
        ((HashMap) handlers).put(type, handler);
        ((HashMap) defaults).remove(type);
        return this;
    }
 }
