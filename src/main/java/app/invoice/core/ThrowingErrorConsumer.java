/*
 * Shared handler that casts each received object to Throwable, hands it to toDataException, and
 * then throws.
 */
package app.invoice.core;

import y.a.w.e;

public final class ThrowingErrorConsumer implements e {
        public static final ThrowingErrorConsumer INSTANCE;

        @Override
        public final void accept(java.lang.Object throwable) {
            // An argument that is not a Throwable fails this cast with ClassCastException before
            // the call runs.
            InvoiceResponseTransformKt.toDataException((Throwable) throwable);
            // reached only if the call above returns normally
            throw null;
        }

        private ThrowingErrorConsumer() {
        }

        static {
            // The private constructor and this static initializer together make INSTANCE the only
            // instance.
            ThrowingErrorConsumer instance = new ThrowingErrorConsumer();
            INSTANCE = instance;
        }
}
