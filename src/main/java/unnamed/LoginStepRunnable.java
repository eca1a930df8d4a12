/*
 * Runnable that forwards to one of two static LoginActivity steps, passing along the activity, a
 * shared AtomicInteger and a ScheduledExecutorService; only the constructor's argument order
 * decides which step runs.
 */
package unnamed;

import com.eltatia.tunnel.activities.LoginActivity;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoginStepRunnable
        implements Runnable {
    // Chooses which LoginActivity step run() performs; set by the constructor used
    public final int selector;
    public final LoginActivity activity;
    public final AtomicInteger counter;
    public final ScheduledExecutorService executor;

    public LoginStepRunnable(LoginActivity activity,
            AtomicInteger integer, ScheduledExecutorService service) {
        // Activity-first argument order gives selector 1, which reaches the default branch and the
        // navigate step.
        selector = 1;
        this.activity = activity;
        counter = integer;
        executor = service;
    }

    public LoginStepRunnable(AtomicInteger integer,
            ScheduledExecutorService service, LoginActivity activity) {
        // Integer-first argument order gives selector 0, the poll step.
        selector = 0;
        counter = integer;
        executor = service;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                LoginActivity.runPollStep(activity, counter, executor);
                return;

            // Any selector other than 0 lands here.
            default:
                LoginActivity.runNavigateStep(activity, counter, executor);
                return;
        }
    }
}
