/*
 * A bottom sheet for choosing a label colour as six hex digits. applyColor paints a swatch and
 * makes it pick, and the hex field picks a typed value; both go through pick, which hands the
 * colour to the listener, if set, and closes the sheet. The listener must be set before a pick or
 * the colour is lost.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.function.Consumer;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.databinding.BottomsheetColorPickerBinding;

/**
 * Picks a colour (hex, no '#') from seven families of six shades, or typed in; the listener is
 * told the colour picked.
 */
public class ColorFamilyPicker extends BottomSheetDialogFragment {

    /**
     * Seven rows from light to dark, each one family of six shades; entries carry no '#', which
     * applyColor adds before parsing.
     */
    public static final String[][] COLOR_FAMILIES = {
            {"ffcdd2", "ef9a9a", "e57373", "ef5350", "e53935", "b71c1c"},
            {"ffe0b2", "ffcc80", "ffb74d", "ffa726", "fb8c00", "e65100"},
            {"fff9c4", "fff59d", "fff176", "ffee58", "fdd835", "f57f17"},
            {"c8e6c9", "a5d6a7", "81c784", "66bb6a", "43a047", "1b5e20"},
            {"bbdefb", "90caf9", "64b5f6", "42a5f5", "1e88e5", "0d47a1"},
            {"e1bee7", "ce93d8", "ba68c8", "ab47bc", "8e24aa", "4a148c"},
            {"f5f5f5", "e0e0e0", "bdbdbd", "9e9e9e", "616161", "212121"}};

    public BottomsheetColorPickerBinding binding;
    public Consumer<String> listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetColorPickerBinding.inflate(inflater, container, false);
        binding.sheetTitle.setText(R.string.labelColor);
        binding.colorGrid.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.colorGrid.setAdapter(new ColorFamilyAdapter(this));
        binding.hexInput.setOnEditorActionListener((v, actionId, event) -> {
            // Trims the ends and drops every '#', so " #1E88e5 " becomes "1E88e5"; only exactly
            // six hex digits of either case pass, and "fff" sets the error instead.
            String hex = String.valueOf(binding.hexInput.getText()).trim().replace("#", "");
            if (hex.matches("[0-9a-fA-F]{6}")) {
                pick(hex);
            } else {
                binding.hexInputLayout.setError(getString(R.string.labelColorError));
            }
            // Returning true consumes every editor action, valid or not, so the keyboard's default
            // handling does not run.
            return true;
        });
        return binding.getRoot();
    }

    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    /** Shows the colour on its segment and dot; a tap on either picks it. */
    public void applyColor(FrameLayout segment, View dot, String color) {
        segment.setBackgroundColor(Color.parseColor("#" + color));
        dot.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + color)));
        segment.setOnClickListener(v -> pick(color));
        dot.setOnClickListener(v -> pick(color));
    }

    private void pick(String color) {
        // A null listener still closes the sheet, dropping the colour.
        if (listener != null) listener.accept(color);
        dismiss();
    }
}
