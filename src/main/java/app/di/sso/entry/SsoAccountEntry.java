package app.di.sso.entry;

/**
 * The SSO account sheets' entry point on the singleton component (AppBaseMarkerE lists it). No
 * class in the tree reads a member through it, so it declares none.
 */
public interface SsoAccountEntry {
}
