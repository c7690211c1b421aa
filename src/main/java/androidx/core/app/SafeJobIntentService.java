package androidx.core.app;

/**
 * The app's JobIntentService base for its background jobs. It sits in androidx.core.app to reach
 * the package-private work queue: completing a work item whose job the system already stopped
 * throws SecurityException ("Caller no longer running"), which is caught here instead of crashing
 * the process.
 */
public abstract class SafeJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            final GenericWorkItem item = super.dequeueWork();
            if (item == null) {
                return null;
            }
            return new GenericWorkItem() {
                @Override
                public android.content.Intent getIntent() {
                    return item.getIntent();
                }

                @Override
                public void complete() {
                    try {
                        item.complete();
                    } catch (SecurityException ignored) {
                        // the job was stopped by the system meanwhile
                    }
                }
            };
        } catch (SecurityException e) {
            return null;
        }
    }
}
