/*
 * Bottom sheet that lets the user choose a ref of a repository, either from the branch list or,
 * optionally, from the tag list. newInstance stores owner, repo, current choice and the tags flag
 * as arguments. onCreateView then binds the views, gets the view model and reads those arguments
 * back. It also wires two adapters into one RecyclerView with a scroll-paging listener, observes
 * the view model's LiveData and finally starts loading. Every callback is a BranchPickerCallback
 * chosen by a byte code, all bound to this fragment. The binding exists only between onCreateView
 * and onDestroyView.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.loadingindicator.LoadingIndicator;

import java.util.List;

import org.zenrebex.gitnex.R;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class BranchPickerSheet extends BottomSheetDialogFragment
{
	/** Told which branch or tag was chosen. */
	public interface SelectionListener
	{
		void onSelected(String ref);
	}

	/**
	 * Set in onCreateView and cleared in onDestroyView, so updateEmptyState and the callbacks that
	 * use it must run only while the view exists.
	 */
	public BranchPickerBinding binding;
	public BranchPickerViewModel viewModel;

	/**
	 * The RecyclerView starts on branchAdapter. tagAdapter is built with an extra byte argument of
	 * 0.
	 */
	public ItemAdapter branchAdapter;
	public ItemAdapter tagAdapter;
	public PageLoadListener scrollPaginationListener;
	public SelectionListener selectionListener;

	public BottomSheetBehavior sheetStateHelper;
	/**
	 * Filled from the "showTagsTab" argument. It decides whether the chip group is shown and which
	 * title the sheet gets.
	 */
	public boolean showTagsTab = false;
	/** Whether the tags (not the branches) are shown. */
	public boolean showTags = false;
	public String owner;
	public String repo;

	public boolean hasLoaded = false;
	public boolean hasError = false;

	/**
	 * The argument keys written here must match the ones read in onCreateView. If the sheet is
	 * created without this factory, no arguments exist and owner and repo stay null.
	 */
	public static BranchPickerSheet newInstance(
		String owner, String repo, String currentChoice, boolean showTagsTab)
	{
		BranchPickerSheet sheet = new BranchPickerSheet();
		Bundle args = new Bundle();

		args.putString("owner", owner);
		args.putString("repo", repo);
		args.putString("current", currentChoice);
		args.putBoolean("showTagsTab", showTagsTab);

		sheet.setArguments(args);
		return sheet;
	}

	@Override
	public final View onCreateView(
		final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// The view is not attached to container, because the fragment returns the root itself and
		// the dialog hosts it.
		View view = inflater.inflate(
			R.layout.bottomsheet_branch_picker, container, false);
		// id always holds the resource that is being looked up, so a failed lookup names it in the
		// exception at the end. For example, if chip_tags is missing, id is chip_tags when the
		// nested checks fall through.
		int id = R.id.chip_branches;
		// chip_branches is only checked for presence and is not kept in the binding.
		if ((Chip) ViewBindings.findChildViewById(view, R.id.chip_branches) != null)
		{
			id = R.id.chip_tags;
			Chip chipTags =
				(Chip) ViewBindings.findChildViewById(view, R.id.chip_tags);
			if (chipTags != null)
			{
				id = R.id.drag_handle;
				if ((BottomSheetDragHandleView) ViewBindings.findChildViewById(
						view, R.id.drag_handle) != null)
				{
					id = R.id.expressive_loader;
					LoadingIndicator loader =
						(LoadingIndicator) ViewBindings.findChildViewById(
							view, R.id.expressive_loader);
					if (loader != null)
					{
						id = R.id.layout_empty;
						View emptyView =
							ViewBindings.findChildViewById(view, R.id.layout_empty);
						if (emptyView != null)
						{
							// The empty-state layout is wrapped in its own binding, whose target
							// view updateEmptyState toggles.
							EmptyStateBinding emptyState =
								EmptyStateBinding.bind(emptyView);
							id = R.id.recyclerView;
							RecyclerView recyclerView =
								(RecyclerView) ViewBindings.findChildViewById(
									view, R.id.recyclerView);
							if (recyclerView != null)
							{
								id = R.id.ref_type_chip_group;
								ChipGroup refTypeChipGroup =
									(ChipGroup) ViewBindings.findChildViewById(
										view, R.id.ref_type_chip_group);
								if (refTypeChipGroup != null)
								{
									id = R.id.sheet_title;
									TextView sheetTitle =
										(TextView) ViewBindings.findChildViewById(
											view, R.id.sheet_title);
									if (sheetTitle != null)
									{
										binding = new BranchPickerBinding(
											(ConstraintLayout) view, chipTags, loader,
											emptyState, recyclerView, refTypeChipGroup,
											sheetTitle);

										// The view model comes from this fragment's own store,
										// keyed by "DefaultKey:" plus the class's qualified name,
										// so repeated lookups in the same store return the same
										// instance.
										ViewModelStore store = getViewModelStore();
										ViewModelProvider.Factory factory =
											getDefaultViewModelProviderFactory();
										CreationExtras extras =
											getDefaultViewModelCreationExtras();
										ViewModelProvider provider =
											new ViewModelProvider(store, factory, extras);
										KClass modelClass =
											JvmClassMappingKt.getKotlinClass(BranchPickerViewModel.class);
										String qualifiedName = modelClass.getQualifiedName();
										// Local and anonymous classes have no qualified name,
										// which leads to the IllegalArgumentException below.
										if (qualifiedName != null)
										{
											viewModel = (BranchPickerViewModel) provider.get(
												"androidx.lifecycle.ViewModelProvider.DefaultKey:"
													.concat(qualifiedName),
												modelClass);

											// Without arguments, owner and repo stay null and
											// showTagsTab keeps its false default.
											BaseBundle arguments = getArguments();
											if (arguments != null)
											{
												owner = arguments.getString("owner");
												repo = arguments.getString("repo");
												arguments.getString("current");
												showTagsTab =
													arguments.getBoolean("showTagsTab", false);
											}

											// Byte codes 0 and 1 are the adapters' callbacks.
											// Codes 2 to 6 are used below for the LiveData
											// observers, and 7 for the chip group.
											branchAdapter = new ItemAdapter(
												new BranchPickerCallback(this, (byte) 0));
											tagAdapter = new ItemAdapter(
												new BranchPickerCallback(this, (byte) 1),
												(byte) 0);

											LinearLayoutManager layoutManager =
												new LinearLayoutManager(getContext());
											((RecyclerView) binding.recyclerView)
												.setLayoutManager(layoutManager);
											((RecyclerView) binding.recyclerView)
												.setAdapter(branchAdapter);
											// The paging listener receives the same layout manager
											// that the RecyclerView uses, together with this
											// fragment.
											scrollPaginationListener =
												new PageLoadListener(
													this, layoutManager, (byte) 5);
											((RecyclerView) binding.recyclerView)
												.addOnScrollListener(scrollPaginationListener);

											// When tags are not offered, the chip group is hidden
											// and gets no listener, so the list can show branches
											// only.
											if (!showTagsTab)
											{
												((ChipGroup) binding.refTypeChipGroup)
													.setVisibility(View.GONE);
											}
											else
											{
												((ChipGroup) binding.refTypeChipGroup)
													.setVisibility(View.VISIBLE);
												((ChipGroup) binding.refTypeChipGroup)
													.setOnCheckedStateChangeListener(
														new BranchPickerCallback(this, (byte) 7));
											}

											// Observers are tied to the view lifecycle, so they
											// stop before onDestroyView clears the binding they
											// update.
											viewModel.branches.observe(
												getViewLifecycleOwner(),
												new BranchPickerCallback(this, (byte) 2));
											viewModel.tags.observe(
												getViewLifecycleOwner(),
												new BranchPickerCallback(this, (byte) 3));
											viewModel.loading.observe(
												getViewLifecycleOwner(),
												new BranchPickerCallback(this, (byte) 4));
											viewModel.errorMessage.observe(
												getViewLifecycleOwner(),
												new BranchPickerCallback(this, (byte) 5));
											viewModel.current.observe(
												getViewLifecycleOwner(),
												new BranchPickerCallback(this, (byte) 6));

											if (showTagsTab)
											{
												((TextView) binding.sheetTitle)
													.setText(R.string.branches_tags);
											}
											else
											{
												((TextView) binding.sheetTitle)
													.setText(R.string.pageTitleChooseBranch);
											}

											// Loading starts only after every observer is
											// registered. requireContext throws if the fragment is
											// not attached.
											viewModel.load(owner, repo, requireContext());

											return (ConstraintLayout) binding.root;
										}
										throw new IllegalArgumentException(
											"Local and anonymous classes can not be ViewModels");
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any required view is missing from the inflated layout.
		throw new NullPointerException("Missing required view with ID: "
			.concat(view.getResources().getResourceName(id)));
	}

	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
		// Releases the views after the view is destroyed; the fragment itself may outlive them.
		binding = null;
	}

	@Override
	public final void onStart()
	{
		super.onStart();
		if (getDialog() instanceof BottomSheetDialog)
		{
			BottomSheetDialog d = (BottomSheetDialog) getDialog();
			// The sheet is configured only when the dialog really is a BottomSheetDialog.
			BottomSheetUtils.configureSheet(d, true);
		}
	}

	/**
	 * An empty list shows the empty-state layout and hides the RecyclerView, and any other list
	 * does the reverse. A null list throws.
	 */
	public final void updateEmptyState(List list)
	{
		boolean isEmpty = list.isEmpty();
		((LinearLayout) ((EmptyStateBinding) binding.emptyStateLayout).target)
			.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
		((RecyclerView) binding.recyclerView)
			.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
	}
}
