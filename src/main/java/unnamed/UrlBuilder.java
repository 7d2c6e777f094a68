package unnamed;

/**
 * Builds request URLs.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /**
     * @return the builder's text followed by both parts.
     */
    public static String build(StringBuilder builder, String path, String value) {
        return builder.append(path).append(value).toString();
    }

    /**
     * @return a builder that holds the text.
     */
    public static StringBuilder begin(String text) {
        return new StringBuilder(text);
    }
}
