/*
 * Maps a data item to a Result that carries a display label.
 */
package app.ui.util;

public interface Resolver<T> {

    class Result {
        public String label;
    }

    Result resolve(T data);
}
