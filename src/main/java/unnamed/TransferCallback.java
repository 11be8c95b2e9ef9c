package unnamed;

/**
 * Receives either the response or the exception of an upload, together with its status code.
 */
public interface TransferCallback {

    void onSuccess(UploadRequest request, Object response, TransferTask callHandle, int statusCode, UploadRequest response2);

    void onFailure(UploadRequest request, Exception e, TransferTask callHandle, int statusCode);
}
