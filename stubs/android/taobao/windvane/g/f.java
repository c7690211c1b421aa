// Stand-in for WindVane's event service (obfuscated name g.f; WindVane is not served): a()
// is the instance, a(listener) adds and b(listener) removes a listener; post hands an event to
// the listeners until one answers with a handled result.
package android.taobao.windvane.g;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class f {
    private static final f INSTANCE = new f();
    private final List<d> listeners = new CopyOnWriteArrayList<>();

    public static f a() {
        return INSTANCE;
    }

    public void a(d listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void b(d listener) {
        listeners.remove(listener);
    }

    public e post(int type, b context, Object... args) {
        for (d listener : listeners) {
            e result = listener.onEvent(type, context, args);
            if (result != null && result.isSuccess) {
                return result;
            }
        }
        return new e(false);
    }
}
