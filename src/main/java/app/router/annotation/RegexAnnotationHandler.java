/*
 * Makes sure this handler's handlers are set up before it handles a request. handle starts the
 * dispatcher initializer first; the initializer's run calls register, which uses HandlerRegistry
 * to add to this instance the handlers tied to RegexHandlerContract.
 */
package app.router.annotation;

import androidx.annotation.NonNull;

import app.main.libs.router.components.HandlerRegistry;
import app.main.libs.router.core.AbstractHandler;
import app.main.libs.router.core.Callback;
import app.main.libs.router.core.Request;
import app.main.libs.router.utils.Initializer;

public class RegexAnnotationHandler extends AbstractHandler {
    // Registers the handlers lazily, on the first request
    public final Initializer dispatcher = new Initializer("RegexAnnotationHandler") {
        @Override
        public void run() {
            register();
        }
    };

    @Override
    public void handle(@NonNull Request request, @NonNull Callback callback) {
        // This must come before super.handle, so the registered handlers are in place when the
        // request is dispatched.
        dispatcher.start();
        super.handle(request, callback);
    }

    public void register() {
        HandlerRegistry.addHandler(this, RegexHandlerContract.class);
    }

    @Override
    public String toString() {
        return "RegexAnnotationHandler";
    }
}
