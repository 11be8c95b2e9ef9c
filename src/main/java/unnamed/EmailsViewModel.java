/*
 * Sends one address, wrapped as a single-element list, to addEmails and publishes progress and the
 * result through two LiveData fields that a fragment observes. Being a ViewModel, it outlives the
 * fragment's view, so an answer that arrives during view recreation is still held in
 * addEmailStatus.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adding an e-mail address to the account in use (POST user/emails): emailResult is true while it
 * is sent, addEmailStatus the server's answer code (-1: nothing new, 0: no answer).
 */
public class EmailsViewModel extends ViewModel {

    public final MutableLiveData<Boolean> emailResult = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> addEmailStatus = new MutableLiveData<>(-1);

    public void addEmail(Context context, String email) {
        emailResult.setValue(true);
        ProfileFiles.getApi(context, UserService.class).addEmails(new CreateEmailOption(List.of(email))).enqueue(new Callback<List<EmailAddress>>() {
            @Override
            public void onResponse(@NonNull Call<List<EmailAddress>> call, @NonNull Response<List<EmailAddress>> response) {
                emailResult.setValue(false);
                // Every HTTP code, success or failure, is passed on unchanged; the observer
                // decides what it means, for example 201 or 422.
                addEmailStatus.setValue(response.code());
            }

            @Override
            public void onFailure(@NonNull Call<List<EmailAddress>> call, @NonNull Throwable t) {
                emailResult.setValue(false);
                // 0 marks a request with no HTTP answer, distinct from -1, which means no news.
                addEmailStatus.setValue(0);
            }
        });
    }
}
