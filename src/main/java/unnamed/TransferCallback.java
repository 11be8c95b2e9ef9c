/*
 * Reports the outcome of a Glide data load: the loaded object, fetcher, data source and keys on
 * success, or the exception on failure.
 */
package unnamed;

public interface TransferCallback {

    void onSuccess(com.bumptech.glide.load.Key request, Object response, com.bumptech.glide.load.data.DataFetcher callHandle, com.bumptech.glide.load.DataSource statusCode, com.bumptech.glide.load.Key response2);

    void onFailure(com.bumptech.glide.load.Key request, Exception e, com.bumptech.glide.load.data.DataFetcher callHandle, com.bumptech.glide.load.DataSource statusCode);
}
