package org.eldatia.mintlib.caching;

/**
 * The round of attempts that {@link CacheClient} tries once the first has failed.
 */
public final class SecondaryOptions extends RetryOptions {

    /**
     * Private, so instances come only from builder().build().
     */
    private SecondaryOptions(Builder builder) {
        super(builder);
    }

    /**
     * @return a new builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds {@link SecondaryOptions}.
     */
    public static final class Builder extends RetryOptions.Builder<Builder, SecondaryOptions> {

        @Override
        public SecondaryOptions build() {
            // Each call builds new options from the builder's current values.
            return new SecondaryOptions(this);
        }
    }
}
