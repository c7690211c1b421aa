/*
 * Contract for producing a non-null object of a requested class; creation may throw.
 */
package app.router.instance;

import androidx.annotation.NonNull;

public interface InstanceFactory {
    @NonNull
    <T> T create(@NonNull Class<T> clazz) throws Exception;
}
