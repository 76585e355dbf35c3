/*
 * Callback that receives one untyped result object per onResult call.
 */
package app.task;

public interface ResultCallback {
    public void onResult(Object result);
}
