/*
 * The colour chooser: one radio button per colour, the saved one checked. Choosing one saves it as
 * the app colour, the int preference that the login screen reads; the apply button closes the
 * chooser.
 */
package com.eltatia.tunnel.themes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.R;

import unnamed.PairClickListener;
import unnamed.SelectorClickListener;

public class ColorChooserFragment extends Fragment {
    /**
     * Resource ids, not colours; each is resolved against the current context in onResume.
     */
    private static final int[] COLORS = {R.color.white, R.color.colorPrimary, R.color.accent_blue, R.color.connected,
            R.color.colorWarning, R.color.red, R.color.violet, R.color.colorText};

    public ColorChooserFragment() {
        super(R.layout.colorchooser);
    }

    // LoginActivity's key for the colour.
    private static String key() {
        // Must be the same key that the login screen reads, or a chosen colour would never take
        // effect there.
        return new ObfuscatedString(new long[]{1919277405302168505L, -1004061148249402901L, -7280257623398547452L}).toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = requireContext();
        // With nothing saved, white is the default, so white's button starts checked.
        int saved = PreferenceManager.getDefaultSharedPreferences(context).getInt(key(), ContextCompat.getColor(context, R.color.white));
        RadioGroup group = requireView().findViewById(R.id.themes);
        // onResume runs again on each return to the fragment, so the old buttons are removed
        // first; otherwise a second set would be added.
        group.removeAllViews();
        for (int res : COLORS) {
            int color = ContextCompat.getColor(context, res);
            RadioButton button = new RadioButton(context);
            // The tag holds the resolved colour int, which onColorSelected casts back to Integer
            // and saves.
            button.setTag(color);
            button.setButtonTintList(ColorStateList.valueOf(color));
            button.setChecked(color == saved);
            button.setOnClickListener(new PairClickListener(this, button, 1));
            group.addView(button);
        }
        requireView().findViewById(R.id.apply).setOnClickListener(new SelectorClickListener(this, 0));
    }

    /** Saves the button's colour. */
    public static void onColorSelected(ColorChooserFragment fragment, RadioButton button, View view) {
        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit()
                .putInt(key(), (Integer) button.getTag()).apply();
    }

    /** Closes the chooser. */
    public static void onApplyClick(ColorChooserFragment fragment, View view) {
        // Saving has already happened on each tap, so apply only pops this fragment off the back
        // stack.
        fragment.getParentFragmentManager().popBackStack();
    }
}
