/*
 * Wraps a URL string so that equality, hashing and toString all follow its text. Two models with
 * the same text therefore act as the same map key.
 */
package app.uri;

/** A URL to load from, compared by its text. */
public class UrlModel {
    private final String url;

    public UrlModel(String url) {
        this.url = url;
    }

    public String toStringUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlModel && url.equals(((UrlModel) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
