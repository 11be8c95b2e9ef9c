/*
 * Routes a raw Retrofit answer to one of two view models by kind: kind 2 updates the issue form's
 * label state, and every other kind treats model as a DataSource2. Both paths clear their loading
 * flag first, so the screen stops waiting whatever the outcome.
 */
package unnamed;

import android.content.Context;

import org.zenrebex.gitnex.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of a request into a view model; kind picks which. As far as its callers use it so
 * far: 1, an organization (GET orgs/{org}) into a DataSource2; 2, an issue's labels replaced, into
 * the issue form's view model (IssueFormViewModel).
 */
public final class ViewModelCallback implements Callback {
    public final Object model;
    public final byte kind;
    /**
     * Set only by the second constructor; kind 2 reads it for error texts, so that constructor
     * must be used for kind 2.
     */
    public Context context;

    public ViewModelCallback(Object model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    public ViewModelCallback(IssueFormViewModel model, Context context, byte kind) {
        this(model, kind);
        this.context = context;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 2) {
            IssueFormViewModel form = (IssueFormViewModel) model;
            form.labelsUpdating.setValue(false);
            if (response.isSuccessful()) {
                form.labelsUpdated.setValue(true);
            } else {
                // A 401 is passed as the fixed text "UNAUTHORIZED" instead of a translated
                // message.
                form.labelsUpdateError.setValue(response.code() == 401 ? "UNAUTHORIZED" : context.getString(R.string.genericError));
            }
            return;
        }
        DataSource2 source = (DataSource2) model;
        source.loading.setValue(false);
        // A failed or empty answer leaves organization unchanged and sets no error.
        if (response.isSuccessful() && response.body() != null) {
            source.organization.setValue((Organization2) response.body());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 2) {
            ((IssueFormViewModel) model).labelsUpdating.setValue(false);
            ((IssueFormViewModel) model).labelsUpdateError.setValue(context.getString(R.string.genericServerResponseError));
            return;
        }
        ((DataSource2) model).loading.setValue(false);
    }
}
