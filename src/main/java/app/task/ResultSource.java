/*
 * Supplies an untyped result on demand through fetch; callers cast it.
 */
package app.task;

public interface ResultSource {
    Object fetch();
}
