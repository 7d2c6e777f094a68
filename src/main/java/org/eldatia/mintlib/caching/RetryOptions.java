package org.eldatia.mintlib.caching;

/**
 * How often and how far apart {@link CacheClient} tries one round of requests.
 */
public abstract class RetryOptions {

    private final long intervalMillis;
    private final int maxAttempts;

    /**
     * Values are copied here, so later setter calls on the builder leave built options unchanged.
     */
    RetryOptions(Builder<?, ?> builder) {
        this.intervalMillis = builder.intervalMillis;
        this.maxAttempts = builder.maxAttempts;
    }

    /**
     * @return the wait between two attempts, in milliseconds.
     */
    public long getIntervalMillis() {
        return intervalMillis;
    }

    /**
     * @return how many attempts to make.
     */
    public int getMaxAttempts() {
        return maxAttempts;
    }

    /**
     * Builds one kind of options.
     *
     * @param <B> the builder's own type
     * @param <O> the options it builds
     */
    public abstract static class Builder<B extends Builder<B, O>, O extends RetryOptions> {

        /**
         * Unset, this stays 0, so CacheClient retries with no wait.
         */
        private long intervalMillis;
        /**
         * Unset, this stays 0. CacheClient still makes one attempt, since attempt 1 is at least 0.
         */
        private int maxAttempts;

        /**
         * Sets the wait between two attempts, in milliseconds.
         */
        @SuppressWarnings("unchecked")
        public B setIntervalMillis(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            // The cast holds because each subclass passes itself as B, so chained calls keep the
            // subclass's type.
            return (B) this;
        }

        /**
         * Sets how many attempts to make.
         */
        @SuppressWarnings("unchecked")
        public B setMaxAttempts(int maxAttempts) {
            this.maxAttempts = maxAttempts;
            return (B) this;
        }

        /**
         * @return the options set.
         */
        public abstract O build();
    }
}
