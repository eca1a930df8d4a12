/*
 * Reports a fixed service authority, given at construction, for a wrapped ListeningNameResolver.
 */
package unnamed;

public final class AuthorityNameResolver extends DelegatingNameResolver {
    public final String authority;

    public AuthorityNameResolver(ListeningNameResolver resolver, String authority) {
        super(resolver);
        this.authority = authority;
    }

    @Override
    public final String getServiceAuthority() {
        // Returns the stored value unchanged, even null.
        return authority;
    }
}
