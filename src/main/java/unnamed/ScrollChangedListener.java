package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDButton;
import com.afollestad.materialdialogs.internal.MDRootLayout;

/**
 * On every scroll, recomputes the root layout's state for the scrolled view and redraws it.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

    private final MDRootLayout layout;

    private final ViewGroup group;
    private final boolean isTop;
    private final boolean isBottom;

    public ScrollChangedListener(MDRootLayout layout, ViewGroup group, boolean isTop, boolean isBottom) {
        this.layout = layout;
        this.group = group;
        this.isTop = isTop;
        this.isBottom = isBottom;
    }

    @Override
    public void onScrollChanged() {
        // A button counts as present unless it is null or GONE. INVISIBLE buttons still count.
        boolean anyVisible = false;
        for (MDButton button : MDRootLayout.c(layout)) {
            if (button != null && button.getVisibility() != View.GONE) {
                anyVisible = true;
                break;
            }
        }
        // WebView content takes its own overload. Every other ViewGroup takes the generic one.
        if (group instanceof WebView)
            MDRootLayout.a(layout, (WebView) group, isTop, isBottom, anyVisible);
        else MDRootLayout.a(layout, group, isTop, isBottom, anyVisible);
        // Forces a redraw so the updated state shows at once.
        layout.invalidate();
    }
}
