/*
 * A scheduling contract: schedule a OneoffTask, or cancel one by component and string, each
 * returning a boolean.
 */
package app.parcel;

import android.content.ComponentName;

import com.google.android.gms.gcm.OneoffTask;

public interface TaskScheduler {
    boolean cancel(ComponentName componentName, String str);
    boolean schedule(OneoffTask oneoffTask);
}
