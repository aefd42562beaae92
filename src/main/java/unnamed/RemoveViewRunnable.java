/*
 * Detaches the overlay from its container when posted by CircularRevealAnimatorListener, after the
 * reveal has started.
 */
package unnamed;

final class RemoveViewRunnable implements Runnable {
        final CircularRevealAnimatorListener owner;

        RemoveViewRunnable(CircularRevealAnimatorListener owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            owner.container.removeView(owner.overlay);
        }
    }
