/*
 * Shows a bottom sheet listing every note stored on the device. The list's adapter reads the
 * shared notes list, and a LiveData query on the local database refills that list and redraws the
 * adapter whenever the notes change. Tapping a row passes the note's full content to
 * onNoteSelected, or to pickListener when that is unset, and then closes the sheet. One of the two
 * listeners must be set before a row is tapped; if neither is, the tap only dismisses the sheet.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.database.db.GitnexDatabase;
import org.zenrebex.gitnex.database.models.Notes;
import org.zenrebex.gitnex.databinding.BottomsheetNotesPickerBinding;

/**
 * The notes kept on the device, to pick one whose text goes into what is being written: the
 * comment editor listens through onNoteSelected, the full-screen editor through pickListener.
 */
public class NotesPickerDialog extends BottomSheetDialogFragment {

    /** Told the text of the note picked. */
    public interface OnNotePicked {
        void onNotePicked(String content);
    }

    /**
     * This listener is checked first, so when both listeners are set only this one is called.
     */
    public OnNotePicked onNoteSelected;
    public OnNotePicked pickListener;
    public BottomsheetNotesPickerBinding binding;
    private final List<Notes> notes = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetNotesPickerBinding.inflate(inflater, container, false);
        binding.sheetTitle.setText(R.string.navNotes);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(32, 24, 32, 24);
                // Rows show at most three lines of a note, but the full content is what a tap
                // passes on.
                row.setMaxLines(3);
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Notes note = notes.get(position);
                ((TextView) holder.itemView).setText(note.getContent());
                holder.itemView.setOnClickListener(v -> {
                    // The comment sheet and the full-screen editor each set just one of the two
                    // fields; for example, with only pickListener set, onNoteSelected is null and
                    // the tap goes to pickListener.
                    OnNotePicked listener = onNoteSelected != null ? onNoteSelected : pickListener;
                    if (listener != null) {
                        listener.onNotePicked(note.getContent());
                    }
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return notes.size();
            }
        });
        // The query is observed against the view's lifecycle, so updates stop when the view is
        // destroyed. Each emission replaces the whole list rather than merging with it.
        GitnexDatabase.getDatabaseInstance(requireContext()).notesDao().fetchAllNotes().observe(getViewLifecycleOwner(), list -> {
            notes.clear();
            notes.addAll(list);
            // The whole list is redrawn because no per-row change is worked out.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });
        return binding.getRoot();
    }
}
