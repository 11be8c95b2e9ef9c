/*
 * Filters the organizations list as the user types. Each text change trims the query. Once the
 * view model's organizations list has a value, it gives the adapter either a copy of the whole
 * list (for an empty query) or the matching subset. The other two TextWatcher callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.zenrebex.gitnex.activities.OrganizationsActivity;

public final class OrganizationSearchWatcher implements TextWatcher {
   public final OrganizationsActivity activity;
   public final UserOrgAdapter adapter;

   public OrganizationSearchWatcher(OrganizationsActivity activity, UserOrgAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      String query = charSequence.toString().trim();
      List allItems = (List)this.activity.viewModel.organizations.getValue();
      // Before the list has loaded, typing changes nothing.
      if (allItems == null) {
         return;
      }

      UserOrgAdapter targetAdapter;
      if (query.isEmpty()) {
         targetAdapter = this.adapter;
         // The adapter receives a new ArrayList rather than the view model's own list object.
         targetAdapter.updateItems(new ArrayList(allItems));
      } else {
         List arrayList = new ArrayList();
         Iterator iterator = allItems.iterator();

         while(iterator.hasNext()) {
            Organization2 organization = (Organization2)iterator.next();
            String username;
            if (organization.getUsername() != null) {
               username = organization.getUsername().toLowerCase();
            } else {
               username = "";
            }

            String fullName;
            if (organization.getFullName() != null) {
               fullName = organization.getFullName().toLowerCase();
            } else {
               fullName = "";
            }

            // The match is a case-insensitive substring test on username or full name, with null
            // fields treated as empty. The query " Dev " becomes "dev" and keeps an organization
            // whose full name is "Web Developers".
            String lowerQuery = query.toLowerCase();
            if (username.contains(lowerQuery) || fullName.contains(lowerQuery)) {
               arrayList.add(organization);
            }
         }

         targetAdapter = this.adapter;
         targetAdapter.updateItems(arrayList);
      }

   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }
}
