/*
 * Runs one deep-link step on a DeepLinksActivity. Kind 0 loads an issue by number through the API
 * and hands the reply to a DeepLinkCallback. Every other kind passes owner, repo and target
 * straight to the activity's route method.
 */
package unnamed;

import org.zenrebex.gitnex.activities.DeepLinksActivity;

public final class DeepLinkTask implements Runnable {
   public final byte kind;
   public final DeepLinksActivity activity;
   public final String owner;
   public final String repo;
   public final String target;

   public DeepLinkTask(DeepLinksActivity activity, String owner, String repo, String target, byte kind) {
      this.kind = kind;
      this.activity = activity;
      this.owner = owner;
      this.repo = repo;
      this.target = target;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      String repo = this.repo;
      String owner = this.owner;
      DeepLinksActivity activity = this.activity;
      String target = this.target;
      switch (kind) {
         case 0: {
            int requestCode = DeepLinksActivity.REQUEST_CODE;
            DeepLinksActivity linkActivity = this.activity;
            // The URI is split at every #, and only exactly two pieces set the comment extra. So
            // "x#y" stores "y", while "x#" yields one piece (trailing empty strings are dropped)
            // and "a#b#c" yields three; neither stores anything.
            String[] parts = linkActivity.uri.toString().split("#");
            if (parts.length == 2) {
               linkActivity.resultIntent.putExtra("issueComment", parts[1]);
            }

            // Target must be a decimal issue number; a non-numeric value throws
            // NumberFormatException before any request is made.
            int index = Integer.parseInt(target);
            ProfileFiles api = ProfileFiles.getApi(linkActivity.ctx);
            api.getIssue(this.owner, this.repo, Long.valueOf((long)index))
               .enqueue(new DeepLinkCallback(linkActivity, this.owner, this.repo, index, (byte)0));
            break;
         }
         case 1: {
            int requestCode = DeepLinksActivity.REQUEST_CODE;
            activity.route(owner, repo, target);
            break;
         }
         case 2: {
            int requestCode = DeepLinksActivity.REQUEST_CODE;
            activity.route(owner, repo, target);
            break;
         }
         default: {
            int requestCode = DeepLinksActivity.REQUEST_CODE;
            activity.route(owner, repo, target);
         }
      }
   }
}
