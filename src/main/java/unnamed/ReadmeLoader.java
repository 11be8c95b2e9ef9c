/*
 * A Function step that returns a non-empty README text as an already completed future. Otherwise
 * it issues a raw-file request built from owner, repoName and the fixed names .profile and
 * README.org. That request is enqueued with a FutureCallback2 holding the future it returns.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/**
 * Supplies README content as a future.
 */
public final class ReadmeLoader implements Function {
  public final ProfileViewModel repository;
  public final String repoName;
  public final String owner;
  public final Context context;

  public ReadmeLoader(ProfileViewModel repository, Context context, String owner, String repoName) {
    this.repository= repository;
    this.repoName= repoName;
    this.owner= owner;
    this.context = context;
  }

  @Override
  public final Object apply(Object readme) {
    String text = (String) readme;
    // Both null and the empty string take the fallback branch.
    if (text != null && !text.isEmpty()) {
      return CompletableFuture.completedFuture(text);
    } else {
      // load README.org from the owner's .profile repository
      final CompletableFuture dummyFuture = new CompletableFuture();
      // The future goes to variant 1 of FutureCallback2 and is still pending when returned.
      ProfileFiles.getApi(context).getRawFile(owner, ".profile", repoName, "README.org").enqueue(new FutureCallback2(dummyFuture, (byte) 1));
      return dummyFuture;
    }
  }
}
