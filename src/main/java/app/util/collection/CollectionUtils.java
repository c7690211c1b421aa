/*
 * isEmpty returns true for a null collection or one whose size is zero.
 */
package app.util.collection;

import java.util.Collection;

public class CollectionUtils {

    public static <V> boolean isEmpty(Collection<V> collection) {
        return ((collection == null) || ((collection.size() == 0)));
    }
}
