/*
 * Fetches a URL synchronously through the client and returns the response body stream with its
 * media type, or null when there is no body. The request is tagged with its URL before it is sent.
 * Any failure while executing is rethrown as an IllegalStateException that names the URL.
 */
package unnamed;

import java.io.InputStream;

public final class HttpResourceFetcher extends ResourceFetcher {

    public final ClientBase client;

    public HttpResourceFetcher(ClientBase client) {
        this.client = client;
    }

    @Override
    public final ItemBinding fetch(String resourceUrl) {
        ItemBinding2 requestBuilder = new ItemBinding2((byte) 23);
        requestBuilder.setBaseUrl(resourceUrl);
        // tag the request with its url under the Object key
        KotlinClassRef tagType = ReflectionHelper.createKotlinClass(Object.class);
        requestBuilder.tags = ((RequestTags) requestBuilder.tags).plus(tagType, resourceUrl);
        HttpRequest request = new HttpRequest(requestBuilder);

        HttpResponse httpResponse;

        try {
            httpResponse = new HttpCall((NetworkClient) this.client, request).execute();
        } catch (Throwable exception) {
            throw new IllegalStateException(
                    "Exception obtaining network resource: " + resourceUrl, exception
            );
        }

        final ResponseContent resourceBody = httpResponse.body;

        InputStream bodyStream = null;

        if (resourceBody != null) {
            bodyStream = resourceBody.byteStream();
        }

        if (bodyStream != null) {

            // Parameters are stripped from the header: "text/html; charset=utf-8" becomes
            // "text/html". A missing header stays null and is passed on as null.
            String resourceContentType = httpResponse.headers.get("Content-Type");

            if (resourceContentType != null) {
                int endIndex = resourceContentType.indexOf(';');
                resourceContentType = endIndex > -1
                        ? resourceContentType.substring(0, endIndex)
                        : resourceContentType;
            }

            // The stream is returned open; closing it is left to whoever consumes the result.
            return new ItemBinding(resourceContentType, bodyStream, (byte) 4);
        } else {
            // A missing body is logged as a warning and answered with null rather than an
            // exception.
            Preconditions.warn("Response does not contain body: " + resourceUrl);
        }
        return null;
    }
}
