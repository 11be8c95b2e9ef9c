/*
 * Shows a repository's actions as three cards: workflow runs, runners and variables. Only the
 * tapped card's content is visible at a time. Taps on the runs and runners cards ask the view
 * model to load. When the data arrives, the observers build a new throwaway adapter with rows()
 * and call showCount, which switches visibility and the count. The variables card instead adds
 * VariablesFragment once and refreshes it on later taps. Runs load on start through a simulated
 * tap, and errors from either load show as a message.
 */
package org.zenrebex.gitnex.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.ActivityRepositoryActionsBinding;
import org.zenrebex.gitnex.databinding.ListActionRunnersBinding;
import org.zenrebex.gitnex.databinding.ListForgejoActionsTasksBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

import unnamed.ActionRunner;
import unnamed.ActionsViewModel;
import unnamed.ActivityStoreProvider;
import unnamed.BaseActivity;
import unnamed.VariablesFragment;
import unnamed.ViewBase;
import unnamed.WorkflowRun;

/**
 * A repository's actions (intent extra "repository"), from its menu: its workflow runs, its
 * runners and its variables (VariablesFragment, which creates and deletes them), one card each.
 */
public class RepositoryActionsActivity extends BaseActivity {

	public ActivityRepositoryActionsBinding binding;
	public RepositoryContext repository;
	public ActionsViewModel viewModel;
	/**
	 * Stays null until the variables card is first tapped.
	 */
	public VariablesFragment variables;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityRepositoryActionsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		repository = (RepositoryContext) getIntent().getSerializableExtra("repository");
		viewModel = new ViewModelProvider(this).get(ActionsViewModel.class);
		binding.workflowsRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		binding.runnersRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		// Each update replaces the whole adapter with one built over a copy of the new list.
		viewModel.runs.observe(this, runs -> {
			binding.workflowsRecyclerView.setAdapter(rows(runs, (run, row) -> {
				ListForgejoActionsTasksBinding task = ListForgejoActionsTasksBinding.bind(row);
				task.taskName.setText(run.getDisplayTitle());
				task.taskBranch.setText(getString(R.string.actionsRunBranch, run.getHeadBranch()));
				task.taskRunNumber.setText(getString(R.string.actionsRunNumber, run.getRunNumber()));
				task.taskStatus.setText(getString(R.string.actionsStatus, run.getStatus()));
				task.taskEvent.setText(getString(R.string.actionsRunEvent, run.getEvent()));
				// A run without an update time gets an empty time line instead of a relative span.
				task.taskTime.setText(run.getUpdatedAt() == null ? "" : getString(R.string.repoUpdatedAt, DateUtils.getRelativeTimeSpanString(run.getUpdatedAt().getTime())));
			}, R.layout.list_forgejo_actions_tasks));
			// The list shows only once its data is there. Until then the card that was tapped
			// shows nothing new.
			showCount(binding.workflowsRecyclerView, runs.size());
		});
		viewModel.runners.observe(this, runners -> {
			binding.runnersRecyclerView.setAdapter(rows(runners, (runner, row) -> {
				ListActionRunnersBinding item = ListActionRunnersBinding.bind(row);
				item.runnerName.setText(runner.getName());
				item.runnerStatus.setText(getString(R.string.actionsStatus, runner.getStatus()));
				// A null busy flag counts as idle.
				item.runnerBusy.setText(Boolean.TRUE.equals(runner.getBusy()) ? R.string.actionsRunnerBusy : R.string.actionsRunnerIdle);
				// Missing labels show the label text with nothing after it; otherwise they are
				// joined with commas, e.g. "linux, docker".
				item.runnerLabels.setText(getString(R.string.actionsRunnerLabels, runner.getLabels() == null ? "" : TextUtils.join(", ", runner.getLabels())));
			}, R.layout.list_action_runners));
			showCount(binding.runnersRecyclerView, runners.size());
		});
		viewModel.error.observe(this, message -> ViewBase.showMessage(ctx, message));
		// Every tap reloads, using the page size from resultLimit as the limit.
		binding.workflowsCard.setOnClickListener(v -> viewModel.loadRuns(ctx, repository.getOwner(), repository.getName(), ActivityStoreProvider.resultLimit(ctx)));
		binding.runnersCard.setOnClickListener(v -> viewModel.loadRunners(ctx, repository.getOwner(), repository.getName()));
		binding.variablesCard.setOnClickListener(v -> showVariables());
		// This button is made visible only by showCount for the variables container, which runs
		// after showVariables has set variables.
		binding.newVariable.setOnClickListener(v -> variables.showCreateSheet());
		// Simulates a tap on the runs card, so the first load and its later display go the same
		// way as a user's tap.
		binding.workflowsCard.performClick();
	}

	/** Shows the list of the card tapped, hiding the others, with its count (the count box hides for -1, no count). */
	private void showCount(View list, int count) {
		// Compares by identity with the two lists, so only the view passed in stays visible.
		binding.workflowsRecyclerView.setVisibility(list == binding.workflowsRecyclerView ? View.VISIBLE : View.GONE);
		binding.runnersRecyclerView.setVisibility(list == binding.runnersRecyclerView ? View.VISIBLE : View.GONE);
		// The variables container is not in the binding's fields, so it is found and compared by
		// id.
		findViewById(R.id.variables_container).setVisibility(list.getId() == R.id.variables_container ? View.VISIBLE : View.GONE);
		binding.newVariable.setVisibility(list.getId() == R.id.variables_container ? View.VISIBLE : View.GONE);
		// A count below zero empties the text and hides the count card, as the variables card does
		// with -1.
		binding.count.setText(count < 0 ? "" : getString(R.string.actionsCount, count));
		binding.countCard.setVisibility(count < 0 ? View.GONE : View.VISIBLE);
	}

	public void showVariables() {
		// The first tap adds the fragment; commitNow runs the transaction at once, so it is
		// attached before the container is shown. Later taps only ask the existing fragment to
		// fetch again.
		if (variables == null) {
			variables = new VariablesFragment();
			variables.setArguments(repository.toBundle());
			getSupportFragmentManager().beginTransaction().add(R.id.variables_container, variables).commitNow();
		} else {
			variables.fetchData();
		}
		showCount(findViewById(R.id.variables_container), -1);
	}

	/**
	 * Builds a one-layout adapter. Each row is inflated from the layout, and bind fills it with
	 * its item.
	 */
	private <T> RecyclerView.Adapter<RecyclerView.ViewHolder> rows(List<T> items, BiConsumer<T, View> bind, int layout) {
		// Copies the items so that the adapter's count and positions stay fixed even if the source
		// list changes later.
		List<T> list = new ArrayList<>(items);
		return new RecyclerView.Adapter<>() {
			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				// RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
				// inflated row.
				return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {};
			}

			@Override
			public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
				bind.accept(list.get(position), holder.itemView);
			}

			@Override
			public int getItemCount() {
				return list.size();
			}
		};
	}
}
