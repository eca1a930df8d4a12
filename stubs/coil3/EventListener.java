/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): a type that the glue names, with the members it calls
 */
package coil3;

import coil3.request.ImageRequest;

public abstract class EventListener {
    public interface Factory {
        EventListener create(ImageRequest request);
    }
}
