/*
 * Empty final class with no fields, constructors or methods.
 */
package app.menu;

public final class Placeholder {
}
