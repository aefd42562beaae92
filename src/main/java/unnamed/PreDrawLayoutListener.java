package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

/**
 * Waits for the view's first measured layout, does one round of setup on the root layout, then
 * detaches itself.
 */
public final class PreDrawLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    private final MDRootLayout layout;

    private final View view;
    private final boolean isTop;
    private final boolean isBottom;

    public PreDrawLayoutListener(MDRootLayout layout, View view, boolean isTop, boolean isBottom) {
        this.layout = layout;
        this.view = view;
        this.isTop = isTop;
        this.isBottom = isBottom;
    }

    @Override
    public boolean onPreDraw() {
        // Height 0 means the view is not measured yet, so the listener stays attached and tries
        // again next frame.
        if (view.getMeasuredHeight() != 0) {
            if (!MDRootLayout.a((WebView) view)) {
                if (isTop) MDRootLayout.a(layout);
                if (isBottom) MDRootLayout.b(layout);
            } else {
                MDRootLayout.a(layout, (ViewGroup) view, isTop, isBottom);
            }
            // Removed only after the work ran, so the setup runs at most once.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Always true, so the pending frame is never cancelled.
        return true;
    }
}
