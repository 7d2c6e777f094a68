package org.eldatia.mintlib.caching;

/**
 * The first round of attempts of {@link CacheClient}.
 */
public final class PrimaryOptions extends RetryOptions {

    /**
     * Private, so instances come only from builder().build().
     */
    private PrimaryOptions(Builder builder) {
        super(builder);
    }

    /**
     * @return a new builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds {@link PrimaryOptions}.
     */
    public static final class Builder extends RetryOptions.Builder<Builder, PrimaryOptions> {

        @Override
        public PrimaryOptions build() {
            // Each call builds new options from the builder's current values.
            return new PrimaryOptions(this);
        }
    }
}
