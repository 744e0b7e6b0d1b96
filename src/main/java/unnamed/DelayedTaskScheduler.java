/*
 * Schedules one delayed Runnable on an executor and lets a(boolean) pause or resume it; the object
 * registers itself with hj.a.g when built. Pausing cancels a pending run and records the
 * milliseconds left, and resuming schedules the same task again for that remainder. Every method
 * that changes state is synchronized on the instance.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements lqa {
    public final Clock clock;
    public  final ScheduledExecutorService executor;
    /**
     * Absolute clock time in milliseconds at which the current task is due.
     */
    public long scheduledAt = -1;
    public ScheduledFuture<?> pendingTask;
    public long remainingDelay = -1;
    public Runnable task = null;
    public boolean paused = false;


    public DelayedTaskScheduler(ScheduledExecutorService executor, Clock clock) {
        this.executor = executor;
        this.clock = clock;
        hj.a.g.a(this);
    }

    public final synchronized void pause() {
        if (!paused) {
            if (pendingTask != null && pendingTask.isDone() == false) {
                pendingTask.cancel(true);

                // For example, a task due at 10000 and paused at 7000 leaves 3000 ms for resume. A
                // task past due but not yet done gives 0 or less, which resume skips.
                remainingDelay = scheduledAt - clock.currentTimeMillis();
            } else {
                remainingDelay = -1;
            }

            paused = true;
        }
    }

    public final synchronized void resume() {
        if (this.paused) {
            // Reschedules only when time remains and the earlier future was cancelled; a task that
            // already finished is not run again.
            if (this.remainingDelay > 0 && this.pendingTask != null && this.pendingTask.isCancelled()) {
                this.scheduledAt = this.clock.currentTimeMillis() + this.remainingDelay;
                this.pendingTask = this.executor.schedule(this.task, this.remainingDelay, TimeUnit.MILLISECONDS);
            }

            this.paused = false;
        }
    }

    /**
     * Replaces the stored task and future without cancelling any earlier future.
     */
    public final synchronized void schedule(int delay, Runnable task) {
        this.task = task;
        this.scheduledAt = this.clock.currentTimeMillis() + delay;
        this.pendingTask = this.executor.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void a(boolean resumed) {
        if (resumed) {
            this.resume();
        } else {
            this.pause();
        }
    }
}
