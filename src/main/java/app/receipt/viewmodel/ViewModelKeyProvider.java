package app.receipt.viewmodel;

import q.e.d;

/**
 * Builds the key from the class name held in ViewModelNames, so both change together.
 */
public final class ViewModelKeyProvider implements q.e.b_2<String> {
    public static String viewModelKey() {
        String className = ViewModelNames.viewModelClassName();
        d.e(className);
        return (String) className;
    }
}
