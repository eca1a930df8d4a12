/*
 * Passes an Instant to a DeletionRequest builder's setEnd and returns the builder that call gives
 * back.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public abstract class DeletionEndHelper {
    public static DeletionRequest.Builder withEnd(DeletionRequest.Builder builder,
            Instant instant) {
        return builder.setEnd(instant);
    }
}
