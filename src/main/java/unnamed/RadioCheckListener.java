/*
 * Forwards RadioGroup check changes to a static handler chosen by the construction-time index,
 * casting the owner to match.
 */
package unnamed;

import android.widget.RadioGroup;

import com.eltatia.tunnel.activities.UsageActivity;
import com.eltatia.tunnel.utils.gen;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
	// Selects which owner type handles the check change
	public final int index;
	public final Object owner;


	public RadioCheckListener(Object service, int index) {
		this.index = index;
		this.owner = service;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (index) {
			case 0:
				UsageActivity.onUsageRadioChecked((UsageActivity) owner, group, checkedId);
				break;
			default:
				// Every index except 0 lands here, so owner must be a gen instance or the cast
				// throws.
				gen.onRadioChecked((gen) owner, group, checkedId);
				break;
		}
	}
}
