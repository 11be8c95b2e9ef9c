/*
 * Acts as a hand-written view holder for the organization screen: inflate builds the layout once
 * and looks up each needed view by id into public fields. inflate is the only way to create one.
 * tabButton is never filled in here, so the screen using the binding assigns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import org.zenrebex.gitnex.R;

/**
 * The organization screen's views (activity_organization_detail, which has no generated binding):
 * the dock's back, search and add buttons, the tab strip (scrollView) with its buttons, the tab
 * shown (tabButton) and the tab's container.
 */
public final class OrganizationDetailBinding {
    public View root;
    /**
     * The tab strip is kept as a plain View, so only View methods reach it without a cast.
     */
    public View scrollView;
    /**
     * inflate leaves this null; it holds the tab the screen marks as shown.
     */
    public View tabButton;
    public MaterialButton btnBack;
    public MaterialButton btnSearch;
    public MaterialButton btnAdd;
    public MaterialButton tabInfo;
    public MaterialButton tabRepos;
    public MaterialButton tabMembers;
    public MaterialButton tabTeams;
    public MaterialButton tabLabels;
    public FragmentContainerView container;

    public static OrganizationDetailBinding inflate(LayoutInflater inflater) {
        OrganizationDetailBinding binding = new OrganizationDetailBinding();
        // With no parent, the layout params from the root's XML attributes are not applied until
        // the caller attaches root.
        binding.root = inflater.inflate(R.layout.activity_organization_detail, null, false);
        // findViewById gives null for an id the layout lacks, so a missing view fails only when
        // its field is used.
        binding.scrollView = binding.root.findViewById(R.id.org_tabs_scroll);
        binding.btnBack = binding.root.findViewById(R.id.btn_back);
        binding.btnSearch = binding.root.findViewById(R.id.btn_dock_search);
        binding.btnAdd = binding.root.findViewById(R.id.btn_dock_add);
        binding.tabInfo = binding.root.findViewById(R.id.btn_tab_info);
        binding.tabRepos = binding.root.findViewById(R.id.btn_tab_repos);
        binding.tabMembers = binding.root.findViewById(R.id.btn_tab_members);
        binding.tabTeams = binding.root.findViewById(R.id.btn_tab_teams);
        binding.tabLabels = binding.root.findViewById(R.id.btn_tab_labels);
        binding.container = binding.root.findViewById(R.id.org_detail_container);
        return binding;
    }
}
