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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.loadingindicator.LoadingIndicator;

/**
 * Shows an organization's profile; the org_name argument picks which organization is loaded when
 * the view is created.
 */
public class OrganizationInfoFragment extends BaseFragment {
   public DataSource2 viewModel;
   public String orgName;
   public ItemBinding4 binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.arguments != null) {
         // Without arguments orgName stays null and is passed to getOrganization as is.
         this.orgName = this.arguments.getString("org_name");
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View rootView = inflater.inflate(org.zenrebex.gitnex.R.layout.fragment_organization_info, container, false);
      // missingId tracks the view being looked up, so the failure message names the first absent
      // one.
      int missingId = org.zenrebex.gitnex.R.id.expressive_loader;
      LoadingIndicator loader = (LoadingIndicator)p53.p(rootView, org.zenrebex.gitnex.R.id.expressive_loader);
      if (loader != null) {
         missingId = org.zenrebex.gitnex.R.id.headerBackground;
         if (p53.p(rootView, org.zenrebex.gitnex.R.id.headerBackground) != null) {
            missingId = org.zenrebex.gitnex.R.id.layoutEmail;
            View rowView = p53.p(rootView, org.zenrebex.gitnex.R.id.layoutEmail);
            if (rowView != null) {
               InfoRowBinding emailRow = InfoRowBinding.bind(rowView);
               missingId = org.zenrebex.gitnex.R.id.layoutLocation;
               rowView = p53.p(rootView, org.zenrebex.gitnex.R.id.layoutLocation);
               if (rowView != null) {
                  InfoRowBinding locationRow = InfoRowBinding.bind(rowView);
                  missingId = org.zenrebex.gitnex.R.id.layoutWebsite;
                  rowView = p53.p(rootView, org.zenrebex.gitnex.R.id.layoutWebsite);
                  if (rowView != null) {
                     InfoRowBinding websiteRow = InfoRowBinding.bind(rowView);
                     missingId = org.zenrebex.gitnex.R.id.orgAvatar;
                     ShapeableImageView avatar = (ShapeableImageView)p53.p(rootView, org.zenrebex.gitnex.R.id.orgAvatar);
                     if (avatar != null) {
                        missingId = org.zenrebex.gitnex.R.id.orgDescInfo;
                        TextView descView = (TextView)p53.p(rootView, org.zenrebex.gitnex.R.id.orgDescInfo);
                        if (descView != null) {
                           missingId = org.zenrebex.gitnex.R.id.orgNameInfo;
                           TextView nameView = (TextView)p53.p(rootView, org.zenrebex.gitnex.R.id.orgNameInfo);
                           if (nameView != null) {
                              missingId = org.zenrebex.gitnex.R.id.orgUsername;
                              TextView usernameView = (TextView)p53.p(rootView, org.zenrebex.gitnex.R.id.orgUsername);
                              if (usernameView != null) {
                                 // The binding is built only after every required child is found.
                                 this.binding = new ItemBinding4((CoordinatorLayout)rootView, loader, emailRow, locationRow, websiteRow, avatar, descView, nameView, usernameView);
                                 vz2 store = this.getModelStore();
                                 CreationExtras2 factory = ActivityStoreProvider.defaultFactory(this);
                                 b10 extras = ActivityStoreProvider.defaultExtras(this);
                                 Object provider = new TypedHolder(store, factory, extras);
                                 ViewModelKey modelKey = ReflectionHelper.createKotlinClass(DataSource2.class);
                                 String qualifiedName = modelKey.getQualifiedName();
                                 if (qualifiedName != null) {
                                    // The key matches ViewModelProvider's default key, so this
                                    // shares the DataSource2 instance any default lookup in the
                                    // same store would get.
                                    this.viewModel = (DataSource2)((TypedHolder)provider).getViewModel(modelKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
                                    this.viewModel.organization.observe(this.getViewOwner(), new UserProfileHandler(this, (byte)0));
                                    this.viewModel.loading.observe(this.getViewOwner(), new UserProfileHandler(this, (byte)1));
                                    DataSource2 model = this.viewModel;
                                    Context context = this.requireHostContext();
                                    String name = this.orgName;
                                    // Loading is set before the request is enqueued, so the
                                    // loading observer sees it before any response arrives.
                                    model.loading.update(true);
                                    ProfileFiles.forContext(context).getOrganization(name).enqueue(new ViewModelCallback(model, (byte)1));
                                    return (CoordinatorLayout)this.binding.root;
                                 }

                                 // Classes without a qualified name, such as local or anonymous
                                 // ones, cannot be keyed.
                                 Preconditions.fail("Local and anonymous classes can not be ViewModels");
                                 return null;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      ThrowHelpers.throwNpe("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
      return null;
   }

   @Override
   public final void onDestroyView() {
      this.called = true;
      // Drop the binding so the destroyed view hierarchy is not retained; onCreateView builds a
      // new one.
      this.binding = null;
   }

   /**
    * Null, empty or whitespace-only values show a dash and dim the row to 60% opacity; other
    * values are shown untrimmed.
    */
   public static void setInfoRow(InfoRowBinding rowBinding, int iconRes, String value) {
      ((ImageView)rowBinding.icon).setImageResource(iconRes);
      boolean empty;
      if (value != null && !value.trim().isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      ((TextView)rowBinding.label).setText(empty ? "—" : value);
      ((ConstraintLayout)rowBinding.root).setAlpha(empty ? 0.6F : 1.0F);
   }
}
