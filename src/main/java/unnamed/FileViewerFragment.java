/*
 * newInstance packs every input into the arguments Bundle, and onCreateView unpacks them into
 * fields, so the sheet can be rebuilt from its arguments. The feature list decides which buttons
 * show and which content view is used. showMarkdown switches between the rendered and the raw
 * view, and it is the only place showingMarkdown changes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetContentViewerBinding;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * Shows a file's text as its features say: highlighted as source (SYNTAX_HIGHLIGHT), as rendered
 * markdown that a button turns to the plain text and back (MARKDOWN_PREVIEW, START_IN_MARKDOWN),
 * else as plain text; with its name (SHOW_TITLE) and buttons to copy the text (ALLOW_COPY) and to
 * share its address, extra "URL", or else its text (ALLOW_SHARE).
 */
public class FileViewerFragment extends BottomSheetDialogFragment {

    public BottomsheetContentViewerBinding binding;
    public String content;
    public String title;
    public RepositoryContext repository;
    public HashMap<String, String> extra;
    public List<ViewerFeature> features;
    public boolean showingMarkdown;

    public static FileViewerFragment newInstance(String content, String title, RepositoryContext repository, String ref,
            HashMap extra, ViewerFeature[] features) {
        FileViewerFragment fragment = new FileViewerFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("title", title);
        args.putSerializable("repository", repository);
        args.putString("ref", ref);
        args.putSerializable("extra", extra);
        // The feature array is copied into an ArrayList so it fits in the Bundle as a Serializable
        // and can answer contains.
        args.putSerializable("features", new ArrayList<>(Arrays.asList(features)));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetContentViewerBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // A missing or null value falls back to the given default, so content and title are never
        // null below.
        content = args.getString("content", "");
        title = args.getString("title", "");
        repository = (RepositoryContext) args.getSerializable("repository");
        // extra can be null, which is why the share button checks it before reading "URL".
        extra = (HashMap<String, String>) args.getSerializable("extra");
        features = (List<ViewerFeature>) args.getSerializable("features");

        binding.viewerTitle.setText(title);
        // The title is made INVISIBLE rather than GONE, so it keeps its space in the layout; the
        // buttons are GONE.
        binding.viewerTitle.setVisibility(features.contains(ViewerFeature.SHOW_TITLE) ? View.VISIBLE : View.INVISIBLE);
        binding.btnCopy.setVisibility(features.contains(ViewerFeature.ALLOW_COPY) ? View.VISIBLE : View.GONE);
        binding.btnShare.setVisibility(features.contains(ViewerFeature.ALLOW_SHARE) ? View.VISIBLE : View.GONE);
        binding.btnMarkdown.setVisibility(features.contains(ViewerFeature.MARKDOWN_PREVIEW) ? View.VISIBLE : View.GONE);
        binding.btnCopy.setOnClickListener(v -> {
            ClipboardUtil.copyText(requireContext(), content);
            ViewBase.showMessage(R.string.copied, requireContext());
        });
        binding.btnShare.setOnClickListener(v -> ClipboardUtil.shareText(requireContext(),
                extra != null && extra.get("URL") != null ? extra.get("URL") : content));
        binding.btnMarkdown.setOnClickListener(v -> showMarkdown(!showingMarkdown));
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.markdownPreview.setLayoutManager(new LinearLayoutManager(requireContext()));

        if (features.contains(ViewerFeature.SYNTAX_HIGHLIGHT)) {
            binding.syntaxHighlightedCodeScroll.setVisibility(View.VISIBLE);
            // The language is the text after the last dot of the title, for example "java" from
            // "Main.java"; with no dot it is empty.
            int dot = title.lastIndexOf('.');
            binding.syntaxHighlightedCode.setContent(content, dot < 0 ? "" : title.substring(dot + 1));
        } else {
            // Markdown shows first only when both MARKDOWN_PREVIEW and START_IN_MARKDOWN are
            // given; otherwise the raw text shows.
            showMarkdown(features.contains(ViewerFeature.MARKDOWN_PREVIEW) && features.contains(ViewerFeature.START_IN_MARKDOWN));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is released with the view.
        binding = null;
    }

    /** The rendered markdown, or the plain text. */
    private void showMarkdown(boolean markdown) {
        showingMarkdown = markdown;
        // The toggle's checked state is set here too, so it matches the view even when the switch
        // comes from code.
        binding.btnMarkdown.setChecked(markdown);
        binding.markdownPreviewScroll.setVisibility(markdown ? View.VISIBLE : View.GONE);
        binding.rawContentScroll.setVisibility(markdown ? View.GONE : View.VISIBLE);
        // The raw text is set on every switch, so it is ready whenever the raw view is shown.
        binding.rawContentText.setText(content);
        // The null-adapter check keeps a preview that already has an adapter from being loaded
        // again on a later toggle.
        if (markdown && binding.markdownPreview.getAdapter() == null) {
            BackgroundLoader.loadIntoRecyclerView(requireContext(), content, binding.markdownPreview, repository);
        }
    }
}
