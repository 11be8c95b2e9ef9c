package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of a request into a view model; kind picks which. As far as its callers use it so
 * far: 1, an organization (GET orgs/{org}) into a DataSource2.
 */
public final class ViewModelCallback implements Callback {
    public final Object model;
    public final byte kind;

    public ViewModelCallback(Object model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        DataSource2 source = (DataSource2) model;
        source.loading.setValue(false);
        if (response.isSuccessful() && response.body() != null) {
            source.organization.setValue((Organization2) response.body());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ((DataSource2) model).loading.setValue(false);
    }
}
