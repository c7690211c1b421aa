/*
 * Holds one registration made up of a description key, an implementation class and a singleton
 * flag. The constructor throws a RuntimeException when the description or the implementation is
 * null. All three fields are final, so a binding cannot change after it is built.
 */
package app.router.instance;

public class RouterBinding {
    public final Class implementation;
    public final boolean singleton;
    public final String description;

    public RouterBinding(String description, Class implementation, boolean singleton) {
        if (description == null || implementation == null) {
            throw new RuntimeException("key和implementation不应该为空");
        }
        // The key is checked and kept as the description
        this.description = description;
        this.implementation = implementation;
        this.singleton = singleton;
    }

    public Class getImplementation() {
        return implementation;
    }

    public boolean isSingleton() {
        return singleton;
    }

    /**
     * Every binding prints as its description.
     */
    @Override
    public String toString() {
        return description;
    }
}
