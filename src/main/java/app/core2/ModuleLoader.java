/*
 * Resolves a class by name and calls its no-argument constructor, turning each failure into an
 * exception whose message names the GlideModule implementation.
 */
package app.core2;

import java.lang.reflect.InvocationTargetException;

public abstract class ModuleLoader {
    // Always throws: the created instance is never accepted as a module.
    public static void instantiateModule(String s) {
        Object receiver;
        Class clazz;
        try {
            clazz = Class.forName(s);
            receiver = clazz;
        } catch (ClassNotFoundException e) {
            // A name that cannot be resolved gives an IllegalArgumentException that keeps the
            // lookup error as its cause.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            receiver = (Object) clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
            // throwInstantiationError always throws, so this statement is never reached; it only
            // ends the branch for the compiler.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            throw null;
        }

        // This is reached only after construction succeeds, and the message includes the new
        // instance's toString.
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + receiver);
    }

    /**
     * Wraps any reflective failure with the class in the message and keeps the original exception
     * as its cause.
     */
    public static void throwInstantiationError(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
