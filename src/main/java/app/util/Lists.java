/*
 * Wraps an array as a fixed-size List that writes through to it.
 */
package app.util;

import java.util.Arrays;
import java.util.List;

public class Lists {
    
    public static <T> List<T> toList(final T[] element){
        return Arrays.asList(element);
    }
}
