/*
 * Stand-in for CameraX (androidx.camera:camera-core): an asynchronous function; only the members
 * that the glue calls (plain bodies).
 */
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
