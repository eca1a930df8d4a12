/*
 * Passes an Instant to a DeletionRequest builder's setStart and returns the builder that call
 * gives back.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public abstract class DeletionStartHelper {
    public static DeletionRequest.Builder withStart(DeletionRequest.Builder builder,
            Instant instant) {
        return builder.setStart(instant);
    }
}
