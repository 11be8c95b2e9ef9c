package unnamed;

import org.zenrebex.gitnex.R;

/**
 * Handles the release action menu. pos is passed on to the delete listener.
 */
public final class ReleaseMenuHandler implements OnMenuItemActionListener {

    public final ReleasesFragment f;
    public final ReleaseItem release;
    public final int pos;

    public ReleaseMenuHandler(ReleasesFragment f, ReleaseItem release, int pos) {
        this.f = f;
        this.release = release;
        this.pos = pos;
    }

    @Override
    public final void onMenuItemSelected(String event) {

        // Events other than the three below are ignored.
        switch (event) {

            case "RELEASE_SHARE" -> {

                // The link ends in the path segments releases, tag, and then the tag name.
                String formattedURl = EnumConverters.buildUrl(f.V(), f.repository.getOwner(), f.repository.getName(), "releases", "tag", release.getTagName());
                ShareHelper.shareText(f.V(), formattedURl);
            }

            case "RELEASE_EDIT" -> EditReleaseSheet.newInstance(f.repository, release).f0(f.q(), "EDIT_RELEASE");

            case "RELEASE_DELETE" -> {

                AlertBuilder builder = new AlertBuilder(0, f.V());
                ((AlertDialogParams) builder.c_2).d = f.t(R.string.deleteGenericTitle,
                        release.getName());
                builder.i(R.string.deleteReleaseConfirmation);
                // Deletion runs only from the confirm button. Cancel has no listener and just
                // closes the dialog.
                builder.l(R.string.menuDeleteText, new ReleaseDeleteListener(f, release, pos, (byte) 2));
                builder.j(R.string.cancelButton, null);
                builder.h();
            }
        }
    }
}
