package unnamed;

/**
 * One class serves two call sites chosen by kind; onResponse treats both kinds the same way.
 */
public final class DownloadCallback implements Callback2 {

    public final byte kind;
    public final StatusViewModel viewModel;

    public DownloadCallback(StatusViewModel viewModel, byte b) {
        this.kind = b;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(RequestCall call, Throwable t) {
        byte b = this.kind;
        StatusViewModel viewModel = this.viewModel;
        switch (b) {
            case 0:
                // With kind 0, a failed call is still reported as success.
                viewModel.success.update(Boolean.TRUE);
                break;
            default:
                // Otherwise a failure whose message contains 205 counts as success; a null message
                // is passed on to errorMessage as null.
                if (t.getMessage() != null
                        && t.getMessage().contains("205")) {
                    viewModel.success.update(Boolean.TRUE);
                } else {
                    viewModel.errorMessage.update(t.getMessage());
                }
                break;
        }
    }

    @Override
    public final void onResponse(RequestCall call, Response response) {
        byte b = this.kind;
        StatusViewModel viewModel = this.viewModel;
        switch (b) {
            case 0:
                HttpResponse a = response.rawResponse;
                // Status 205 is accepted explicitly in addition to isSuccessful.
                if (a.isSuccessful
                        || a.code == 205) {
                    viewModel.success.update(Boolean.TRUE);
                } else {
                    // Any other status sets errorMessage from the prefix Error: and the status
                    // code.
                    LiveValueHelper.setWithCode(new StringBuilder("Error: "), a.code, viewModel.errorMessage);
                }
                break;
            default:
                HttpResponse a2 = response.rawResponse;
                if (a2.isSuccessful
                        || a2.code == 205) {
                    viewModel.success.update(Boolean.TRUE);
                } else {
                    LiveValueHelper.setWithCode(new StringBuilder("Error: "), a2.code, viewModel.errorMessage);
                }
                break;
        }
    }

}
