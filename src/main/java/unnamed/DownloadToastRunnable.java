/*
 * Shows a download outcome from a FilesFragment: kind 0 shows the saved message and any other kind
 * the failure message.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import org.zenrebex.gitnex.R;

public final class DownloadToastRunnable implements Runnable {
   public final byte kind;
   public final FilesFragment owner;

   public DownloadToastRunnable(FilesFragment owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Fragment fragment = this.owner;
      switch (kind) {
         case 0:
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when this runs.
            ViewBase.showMessage(R.string.downloadFileSaved, fragment.requireContext());
            break;
         default:
            ViewBase.showMessage(R.string.download_failed_title, fragment.requireContext());
      }

   }
}
