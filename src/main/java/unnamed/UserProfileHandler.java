/*
 * Applies LiveData updates to an OrganizationInfoFragment, with disposer2Id choosing the kind: 0
 * fills the profile from an organization, and any other id treats the value as a Boolean loading
 * flag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.loadingindicator.LoadingIndicator;

import org.zenrebex.gitnex.R;

import io.noties.markwon.Markwon;

public final class UserProfileHandler implements Observer<Object> {
	public final byte disposer2Id;
	public final OrganizationInfoFragment profileFragmentOwner;

	public UserProfileHandler(OrganizationInfoFragment fragment, byte id) {
		this.disposer2Id = id;
		this.profileFragmentOwner = fragment;
	}

	@Override
	public final void onChanged(Object data) {
		OrganizationInfoFragment fragmentOwner = this.profileFragmentOwner;
		switch(this.disposer2Id) {
			case 0:
				// Organization data hides the loading indicator and fills the header; the full
				// name falls back to the login when null or empty.
				Organization2 org = (Organization2)data;
				((LoadingIndicator)fragmentOwner.binding.loadingIndicator).setVisibility(View.GONE);
				((TextView)fragmentOwner.binding.fullName).setText((org.getFullName() == null || org.getFullName().isEmpty()) ? org.getLogin() : org.getFullName());
				((TextView)fragmentOwner.binding.username).setText(fragmentOwner.getString(R.string.usernameWithAt, org.getLogin()));
				// The avatar is loaded with Glide, showing the animated loader drawable until the
				// image arrives.
				Glide.with(fragmentOwner).load(org.getAvatarUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.loader_animated).into((ShapeableImageView)fragmentOwner.binding.avatar);
				// The bio is rendered as Markdown only when it has non-whitespace text; otherwise
				// the bio view is left untouched.
				if(org.getBio() != null && !org.getBio().trim().isEmpty()) {
					Markwon.create(fragmentOwner.requireContext()).setMarkdown((TextView)fragmentOwner.binding.bio, org.getBio());
				}

				// Each info row gets its icon, label and value through setInfoRow.
				OrganizationInfoFragment.setInfoRow((InfoRowBinding)fragmentOwner.binding.emailRow, R.drawable.ic_email, R.string.userEmail, org.getEmail());
				OrganizationInfoFragment.setInfoRow((InfoRowBinding)fragmentOwner.binding.websiteRow, R.drawable.ic_link, R.string.profileWebsite, org.getWebsite());
				OrganizationInfoFragment.setInfoRow((InfoRowBinding)fragmentOwner.binding.locationRow, R.drawable.ic_location, R.string.profileLocation, org.getLocation());
				break;
			default:
				// Only true shows the indicator; false leaves it as is, and hiding happens only in
				// the organization case.
				if((Boolean)data) {
					((LoadingIndicator)fragmentOwner.binding.loadingIndicator).setVisibility(View.VISIBLE);
				}
		}
	}
}
