package unnamed;

import android.support.design.internal.NavigationMenuItemView;
import android.support.design.internal.NavigationMenuPresenter;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.View;

/**
 * Performs the action of a tapped navigation item and marks the item as checked
 * only when it is checkable and the action was performed.
 */
public final class NavItemClickListener implements View.OnClickListener {
    final NavigationMenuPresenter presenter;

    public NavItemClickListener(NavigationMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        NavigationMenuItemView itemView = (NavigationMenuItemView) v;
        // Menu updates are held off while the action runs, and the view is refreshed once at the
        // end.
        presenter.setUpdateSuspended(true);
        MenuItemImpl itemData = itemView.getItemData();
        boolean result = NavigationMenuPresenter.a(presenter).performItemAction(itemData, presenter, 0);
        // A null item is never checked. An item is checked only if it is checkable and its action
        // was performed.
        if (itemData != null && itemData.isCheckable() && result) {
            NavigationMenuPresenter.b(presenter).a(itemData);
        }

        presenter.setUpdateSuspended(false);
        // Resuming updates alone does not redraw, so the menu view is refreshed explicitly.
        presenter.updateMenuView(false);
    }
}
