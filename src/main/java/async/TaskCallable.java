package async;

import androidx.work.impl.WorkDatabase;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.concurrent.Callable;

/* library copy (WorkManager, Lottie): imports of the cases aside below
import app.delegate.ConnectionHandler;
import app.drawing.StreamDecoder;
import o5.d_2;
*/

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                return ((URLConnection) this.target).getInputStream();
            }
            /* library copy (WorkManager's IdGenerator: the next alarm manager id in its WorkDatabase): case 1 of switch (this.kind)
            case 1: {
                WorkDatabase database = (WorkDatabase) ((ConnectionHandler) this.target).owner;
                Long stored = database.u().A("next_alarm_manager_id");
                int current;
                if (stored != null) {
                    current = (int) stored.longValue();
                } else {
                    current = 0;
                }
                int next;
                if (current != Integer.MAX_VALUE) {
                    next = current + 1;
                } else {
                    next = 0;
                }
                long nextValue = (long) next;
                database.u().D(new d_2("next_alarm_manager_id", nextValue));
                return current;
            }
            */
            /* library copy (Lottie: a composition read from a JSON stream; app.drawing.StreamDecoder is LottieCompositionFactory, as in DelegateAdapter's Lottie network fetch, a library copy too): default of switch (this.kind)
            default: {
                ByteArrayInputStream stream = (ByteArrayInputStream) this.target;
                return StreamDecoder.decode(stream, null);
            }
            */
            default:
                throw new IllegalArgumentException("TaskCallable case " + this.kind + " is not in the build");
        }
    }
}
