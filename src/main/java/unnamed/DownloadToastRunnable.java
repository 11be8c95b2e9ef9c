package unnamed;

import org.zenrebex.gitnex.R;

/**
 * kind 0 shows the file-saved toast. Any other kind shows the download-failed toast.
 */
public final class DownloadToastRunnable implements Runnable {
   public final byte kind;
   public final DownloadFragment owner;

   public DownloadToastRunnable(DownloadFragment owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      BaseFragment fragment = this.owner;
      switch (kind) {
         case 0:
            ViewBase.showToast(R.string.downloadFileSaved, fragment.V());
            break;
         default:
            ViewBase.showToast(R.string.download_failed_title, fragment.V());
      }

   }
}
