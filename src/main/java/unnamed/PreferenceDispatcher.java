/*
 * Routes androidx preference clicks and value changes to static handlers on
 * SettingsActivity.SettingsFragment, passing along the fragment held by each instance. One class
 * serves as both listener types; an integer fixed at construction picks the change handler, so a
 * single dispatcher can be registered on a preference for both events.
 */
package unnamed;

import androidx.preference.Preference;

import com.v2ray.ang.ui.SettingsActivity;

public final class PreferenceDispatcher implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    // Selects which settings fragment handler receives a preference change
    public final int listenerKind;
    /**
     * Passed as the first argument to every handler, so the static methods act on this fragment's
     * state.
     */
    public final SettingsActivity.SettingsFragment fragment;

    /**
     * Both fields are final and set only here, so an instance's routing never changes after
     * creation.
     */
    public PreferenceDispatcher(SettingsActivity.SettingsFragment fragment, int listenerKind) {
        this.listenerKind = listenerKind;
        this.fragment = fragment;
    }

    /**
     * Each handler's boolean goes straight back to the preference framework, which stores the new
     * value only when it is true. Kinds 1 to 13 each map to their own handler; any other value,
     * including 0 or a negative number such as -1, falls through to the default handler.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        switch(this.listenerKind) {
            case 1:
                return SettingsActivity.SettingsFragment.onFirstPreferenceChange(this.fragment, preference, newValue);
            case 2:
                return SettingsActivity.SettingsFragment.onSecondPreferenceChange(this.fragment, preference, newValue);
            case 3:
                return SettingsActivity.SettingsFragment.onThirdPreferenceChange(this.fragment, preference, newValue);
            case 4:
                return SettingsActivity.SettingsFragment.onFourthPreferenceChange(this.fragment, preference, newValue);
            case 5:
                return SettingsActivity.SettingsFragment.onFifthPreferenceChange(this.fragment, preference, newValue);
            case 6:
                return SettingsActivity.SettingsFragment.onSixthPreferenceChange(this.fragment, preference, newValue);
            case 7:
                return SettingsActivity.SettingsFragment.onSeventhPreferenceChange(this.fragment, preference, newValue);
            case 8:
                return SettingsActivity.SettingsFragment.onEighthPreferenceChange(this.fragment, preference, newValue);
            case 9:
                return SettingsActivity.SettingsFragment.onNinthPreferenceChange(this.fragment, preference, newValue);
            case 10:
                return SettingsActivity.SettingsFragment.onTenthPreferenceChange(this.fragment, preference, newValue);
            case 11:
                return SettingsActivity.SettingsFragment.onEleventhPreferenceChange(this.fragment, preference, newValue);
            case 12:
                return SettingsActivity.SettingsFragment.onTwelfthPreferenceChange(this.fragment, preference, newValue);
            case 13:
                return SettingsActivity.SettingsFragment.onThirteenthPreferenceChange(this.fragment, preference, newValue);
            default:
                return SettingsActivity.SettingsFragment.onDefaultPreferenceChange(this.fragment, preference, newValue);
        }
    }

    /**
     * Ignores listenerKind, so every instance sends clicks to the same handler whatever kind it
     * was built with.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        return SettingsActivity.SettingsFragment.onPreferenceClicked(this.fragment, preference);
    }
}
