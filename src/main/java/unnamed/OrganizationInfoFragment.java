/*
 * Shows an organization's profile. onCreate reads the org_name argument. onCreateView inflates the
 * layout, binds its views and obtains the DataSource2 view model. It then observes the model's
 * organization and loading values with handlers tied to the view lifecycle, raises loading and
 * enqueues the getOrg request. setInfoRow fills one icon-label-value row, and onDestroyView drops
 * the binding.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.loadingindicator.LoadingIndicator;

public class OrganizationInfoFragment extends Fragment {
   public DataSource2 viewModel;
   public String orgName;
   public ItemBinding4 binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without arguments orgName stays null, and that null is later passed to getOrg.
      if (this.getArguments() != null) {
         this.orgName = this.getArguments().getString("org_name");
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(org.zenrebex.gitnex.R.layout.fragment_organization_info, container, false);
      // missingId is set before each lookup, so the exception at the end names the first view that
      // could not be found; the lookups stop at that first failure.
      int missingId = org.zenrebex.gitnex.R.id.expressive_loader;
      LoadingIndicator loader = (LoadingIndicator)androidx.viewbinding.ViewBindings.findChildViewById(rootView, org.zenrebex.gitnex.R.id.expressive_loader);
      if (loader != null) {
         missingId = org.zenrebex.gitnex.R.id.headerBackground;
         if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, org.zenrebex.gitnex.R.id.headerBackground) != null) {
            missingId = org.zenrebex.gitnex.R.id.layoutEmail;
            View rowView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, org.zenrebex.gitnex.R.id.layoutEmail);
            if (rowView != null) {
               // Each row's view is wrapped by InfoRowBinding.bind before the next lookup.
               InfoRowBinding emailRow = InfoRowBinding.bind(rowView);
               missingId = org.zenrebex.gitnex.R.id.layoutLocation;
               rowView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, org.zenrebex.gitnex.R.id.layoutLocation);
               if (rowView != null) {
                  InfoRowBinding locationRow = InfoRowBinding.bind(rowView);
                  missingId = org.zenrebex.gitnex.R.id.layoutWebsite;
                  rowView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, org.zenrebex.gitnex.R.id.layoutWebsite);
                  if (rowView != null) {
                     InfoRowBinding websiteRow = InfoRowBinding.bind(rowView);
                     missingId = org.zenrebex.gitnex.R.id.orgAvatar;
                     ShapeableImageView avatar = (ShapeableImageView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, org.zenrebex.gitnex.R.id.orgAvatar);
                     if (avatar != null) {
                        missingId = org.zenrebex.gitnex.R.id.orgDescInfo;
                        TextView descView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, org.zenrebex.gitnex.R.id.orgDescInfo);
                        if (descView != null) {
                           missingId = org.zenrebex.gitnex.R.id.orgNameInfo;
                           TextView nameView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, org.zenrebex.gitnex.R.id.orgNameInfo);
                           if (nameView != null) {
                              missingId = org.zenrebex.gitnex.R.id.orgUsername;
                              TextView usernameView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, org.zenrebex.gitnex.R.id.orgUsername);
                              if (usernameView != null) {
                                 // The cast assumes the inflated root is a CoordinatorLayout.
                                 this.binding = new ItemBinding4((CoordinatorLayout)rootView, loader, emailRow, locationRow, websiteRow, avatar, descView, nameView, usernameView);
                                 ViewModelProvider provider = new ViewModelProvider(this);
                                 // Builds the same key that ViewModelProvider uses by default, so
                                 // this fragment gets back one DataSource2 instance across
                                 // recreation.
                                 String qualifiedName = DataSource2.class.getCanonicalName();
                                 if (qualifiedName != null) {
                                    this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, DataSource2.class);
                                    // The observers use the view lifecycle owner, so they are
                                    // removed when the view is destroyed and added again for each
                                    // new view.
                                    this.viewModel.organization.observe(this.getViewLifecycleOwner(), new UserProfileHandler(this, (byte)0));
                                    this.viewModel.loading.observe(this.getViewLifecycleOwner(), new UserProfileHandler(this, (byte)1));
                                    DataSource2 model = this.viewModel;
                                    Context context = this.requireContext();
                                    String name = this.orgName;
                                    // Loading is raised before the asynchronous request starts.
                                    model.loading.setValue(true);
                                    // The result goes to a ViewModelCallback built on this view
                                    // model, not to the fragment directly.
                                    ProfileFiles.getApi(context, OrganizationApi.class).getOrg(name).enqueue(new ViewModelCallback(model, (byte)1));
                                    return (CoordinatorLayout)this.binding.root;
                                 }

                                 // getCanonicalName returns null for local and anonymous classes,
                                 // which ends up here.
                                 throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the binding lets go of the destroyed view hierarchy; binding must not be used
      // after this point.
      this.binding = null;
   }

   /**
    * The row's word (labelRes), then its value: null, empty or whitespace-only values show a dash
    * and dim the row to 60% opacity; other values are shown untrimmed.
    */
   public static void setInfoRow(InfoRowBinding rowBinding, int iconRes, int labelRes, String value) {
      ((ImageView)rowBinding.icon).setImageResource(iconRes);
      // trim is used only for the emptiness test: "  " shows a dash at 0.6 alpha, while " docs "
      // is shown with its spaces kept.
      boolean empty;
      if (value != null && !value.trim().isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      ((TextView)rowBinding.label).setText(rowBinding.root.getContext().getString(org.zenrebex.gitnex.R.string.labelledValue, rowBinding.root.getContext().getString(labelRes), empty ? "—" : value));
      ((ConstraintLayout)rowBinding.root).setAlpha(empty ? 0.6F : 1.0F);
   }
}
