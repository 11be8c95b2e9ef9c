package unnamed;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.loadingindicator.LoadingIndicator;

import org.zenrebex.gitnex.R;

/**
 * Id 0 expects an Organization2 and fills the profile views. Any other id expects a Boolean that
 * can show the loading indicator but never hides it.
 */
public final class UserProfileHandler implements Disposable2 {
	public final byte disposer2Id;
	public final OrganizationInfoFragment profileFragmentOwner;

	public UserProfileHandler(OrganizationInfoFragment fragment, byte id) {
		this.disposer2Id = id;
		this.profileFragmentOwner = fragment;
	}

	@Override
	public final void onResult(Object data) {
		OrganizationInfoFragment fragmentOwner = this.profileFragmentOwner;
		switch(this.disposer2Id) {
			case 0:
				// The full name falls back to the login when empty, so getFullName must not return
				// null here.
				Organization2 org = (Organization2)data;
				((LoadingIndicator)fragmentOwner.binding.loadingIndicator).setVisibility(8);
				((TextView)fragmentOwner.binding.fullName).setText(org.getFullName().isEmpty() ? org.getLogin() : org.getFullName());
				((TextView)fragmentOwner.binding.username).setText(fragmentOwner.getString(R.string.usernameWithAt, org.getLogin()));
				((RequestQueue)((RequestQueue)com.bumptech.glide.a.d(fragmentOwner).r(org.getAvatarUrl()).g(ImageOptions.defaultOptions)).placeholder(R.drawable.loader_animated)).into((ShapeableImageView)fragmentOwner.binding.avatar);
				// The bio is rendered only when it has non-whitespace text; otherwise the bio view
				// is left untouched.
				if(org.getBio() != null && !org.getBio().trim().isEmpty()) {
					BackgroundLoader.loadIntoTextView(fragmentOwner.getHostContext(), org.getBio(), (TextView)fragmentOwner.binding.bio);
				}

				OrganizationInfoFragment.setInfoRow((InfoRowBinding)fragmentOwner.binding.emailRow, R.drawable.ic_email, org.getEmail());
				OrganizationInfoFragment.setInfoRow((InfoRowBinding)fragmentOwner.binding.websiteRow, R.drawable.ic_link, org.getWebsite());
				OrganizationInfoFragment.setInfoRow((InfoRowBinding)fragmentOwner.binding.locationRow, R.drawable.ic_location, org.getLocation());
				break;
			default:
				// Unboxing a null result throws. false leaves the indicator as it is.
				if((Boolean)data) {
					((LoadingIndicator)fragmentOwner.binding.loadingIndicator).setVisibility(0);
				}
		}
	}
}
