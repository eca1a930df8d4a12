/*
 * Runnable that performs one deferred step on a DeferrableSurface, so the step can be handed to an
 * executor; the step is picked by a code fixed at construction.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceReleaser implements Runnable {
    public SurfaceReleaser(DeferrableSurface deferrableSurface, int state) {
        this.state = state;
        this.deferrableSurface = deferrableSurface;
    }

    @Override
    public final void run() {
        // 0 closes the surface, any other value releases one use of it
        switch (state) {
            case 0:
                deferrableSurface.close();
                break;
            default:
                deferrableSurface.decrementUseCount();
                break;
        }
    }

    /**
     * Final, so an instance performs the same step every time it runs.
     */
    public final int state;
    public final DeferrableSurface deferrableSurface;
}
