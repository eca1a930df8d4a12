/*
 * Holds the OkHttp request builder that a tag is applied to (RenderTagBinder).
 */
package unnamed;

import okhttp3.Request;

public final class RequestHolder {
    public final Request.Builder builder;

    public RequestHolder(Request.Builder builder) {
        this.builder = builder;
    }
}
