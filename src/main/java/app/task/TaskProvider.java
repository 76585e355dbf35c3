/*
 * Exposes a raw-typed Google Play services Task for callers to observe.
 */
package app.task;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    public abstract Task getTask();
}
