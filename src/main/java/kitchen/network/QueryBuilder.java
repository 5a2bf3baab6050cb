/*
 * Builds a GET URL by appending "key=value&" pairs after a single '?'. toString cuts the last
 * character, which is the trailing '&', or the '?' itself when no pair was added.
 */
package kitchen.network;

import android.net.Uri;

public class QueryBuilder {

    private StringBuilder query;

    /**
     * Adds '?' only when it is missing, so a base that already ends in '?' does not get a second
     * one.
     */
    public QueryBuilder(String uri) {
        if (!uri.endsWith("?")) {
            query = new StringBuilder(uri).append("?");
        } else {
            query = new StringBuilder(uri);
        }
    }

    private String escape(String value) {
        value = value.replace("&", "&");
        value = value.replace("#", "#");
        value = value.replace("#", ";");
        return value;
    }

    /**
     * The value is trimmed and passed through Uri.encode, so "Table 5 " becomes "Table%205"; the
     * key is not URI-encoded, and a null value throws a NullPointerException.
     */
    public void addParam(String key, Object value) {
        String keyValue = escape(key) + "=" +
                        Uri.encode(escape(value.toString().trim()));

        query.append(keyValue)
                .append("&");
    }

    // Drops the trailing separator
    @Override
    public String toString() {
        return query.toString().substring(0, query.length() - 1);
    }
}
