package app.router.instance;

public class RouterBinding {
    public final Class implementation;
    public final boolean singleton;
    public final String description;

    /**
     * A null key or implementation throws a RuntimeException at construction time.
     */
    public RouterBinding(String description, Class implementation, boolean singleton) {
        if (description == null || implementation == null) {
            throw new RuntimeException("key和implementation不应该为空");
        }
        // The key is checked but not kept; the description stays empty
        this.description = "";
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
     * Because description is always set to "", every binding prints as empty.
     */
    @Override
    public String toString() {
        return description;
    }
}
