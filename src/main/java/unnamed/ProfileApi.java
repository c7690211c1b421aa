package unnamed;

/** The profile screen's marker for the member API's profile answers (customer and address calls). */
public final class ProfileApi {
    private ProfileApi() {
    }

    public interface ProfileCallback {
    }
}
