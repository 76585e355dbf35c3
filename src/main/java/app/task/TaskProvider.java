package app.task;

/**
 * Anything that can hand out its Task.
 */
public interface TaskProvider {
    public abstract Task getTask();
}
