/*
 * Adapts UsageActivity's two static handlers to a Kotlin one-argument function, choosing the
 * handler by a fixed index so one class serves as either callback.
 */
package unnamed;

import com.eltatia.tunnel.activities.UsageActivity;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class UsageFunction implements Function1 {

	// 0 dispatches a List argument, anything else a Map argument
	public final int index;
	public final UsageActivity activity;


	public UsageFunction(UsageActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.index) {
			case 0:
				// Unchecked cast: a non-List argument throws ClassCastException.
				return UsageActivity.onChartData(this.activity, (List) value);
			default:
				return UsageActivity.onBreakdownData(this.activity, (Map) value);
		}
	}
}
