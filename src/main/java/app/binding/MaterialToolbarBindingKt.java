/*
 * Rebuilds toolbar menus and routes menu-item and navigation clicks to listener callbacks. Each
 * menu binder clears the current menu before inflating, adjusts item visibility, then installs a
 * single item-click listener that replaces any earlier one. Item handlers return true for every
 * id, including ids they don't handle, so all menu clicks count as consumed.
 */
package app.binding;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.R;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ActionListener;
import app.listener.ImageMenuListener;
import app.listener.SessionListener;
import app.listener.VoidListener;

public abstract class MaterialToolbarBindingKt {
    public static final void bindEventMenu(final MaterialToolbar $this$bindEventMenu, boolean isPromoter, boolean hasEventClaimed, boolean allowClaim, final SessionListener clickListener) {
        Intrinsics.checkNotNullParameter($this$bindEventMenu, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // inflateMenu adds to the existing menu, so without this clear every rebind would append a
        // further copy of the items.
        $this$bindEventMenu.getMenu().clear();
        $this$bindEventMenu.inflateMenu(isPromoter ? R.menu.menu_event_promoter : R.menu.menu_event_user);
        // Null-checked because the chosen menu resource may not contain the claim item.
        MenuItem $this$bindEventMenu_u24lambda_u240 = $this$bindEventMenu.getMenu().findItem(R.id.action_claim);
        if ($this$bindEventMenu_u24lambda_u240 != null) {
            // This equals !hasEventClaimed && allowClaim: unclaimed with claims allowed shows the
            // item, and an already claimed event hides it whatever allowClaim is.
            $this$bindEventMenu_u24lambda_u240.setVisible(hasEventClaimed ^ true ? allowClaim : false);
        }
        $this$bindEventMenu.setOnMenuItemClickListener(item -> bindEventMenu$lambda$2$lambda$1(clickListener, item));
    }

    private static final boolean bindEventMenu$lambda$2$lambda$1(SessionListener $clickListener, MenuItem item) {
        Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
        // Claim goes to onVisible, edit to onRefresh, remove to onStart and report to onHeartbeat;
        // any other id is ignored.
        switch (item.getItemId()) {
            case R.id.action_claim:
                $clickListener.onVisible();
                break;
            case R.id.action_edit:
                $clickListener.onRefresh();
                break;
            case R.id.action_remove:
                $clickListener.onStart();
                break;
            case R.id.action_report:
                $clickListener.onHeartbeat();
                break;
        }
        return true;
    }

    public static final void bindPromoterMenu(final MaterialToolbar $this$bindPromoterMenu, boolean isPromoter, final ActionListener clickListener) {
        Intrinsics.checkNotNullParameter($this$bindPromoterMenu, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        $this$bindPromoterMenu.getMenu().clear();
        // Only the promoter branch inflates menu_promoter; other users get menu_empty, so the edit
        // handler below can only fire for promoters.
        $this$bindPromoterMenu.inflateMenu(isPromoter ? R.menu.menu_promoter : R.menu.menu_empty);
        $this$bindPromoterMenu.setOnMenuItemClickListener(item -> bindPromoterMenu$lambda$5$lambda$4(clickListener, item));
    }

    private static final boolean bindPromoterMenu$lambda$5$lambda$4(ActionListener $clickListener, MenuItem item) {
        Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
        if (item.getItemId() == R.id.action_edit) {
            $clickListener.onAction();
        }
        return true;
    }

    public static final void bindImageMenu(final MaterialToolbar $this$bindImageMenu, boolean isPromoter, final ImageMenuListener clickListener) {
        Intrinsics.checkNotNullParameter($this$bindImageMenu, "<this>");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        $this$bindImageMenu.getMenu().clear();
        // The image menu always uses the same resource; only the save item's visibility depends on
        // isPromoter.
        $this$bindImageMenu.inflateMenu(R.menu.menu_image);
        Menu menu = $this$bindImageMenu.getMenu();
        // Both the menu and the save item are null-checked before the visibility is changed.
        MenuItem it = menu != null ? menu.findItem(R.id.action_save) : null;
        if (it != null) {
            it.setVisible(isPromoter);
        }
        $this$bindImageMenu.setOnMenuItemClickListener(item -> bindImageMenu$lambda$7$lambda$6(clickListener, item));
    }

    private static final boolean bindImageMenu$lambda$7$lambda$6(ImageMenuListener $clickListener, MenuItem item) {
        Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
        if (item.getItemId() == R.id.action_save) {
            $clickListener.onSave();
        }
        return true;
    }

    public static final void bindNavigationClick(MaterialToolbar $this$bindNavigationClick, final VoidListener listener) {
        Intrinsics.checkNotNullParameter($this$bindNavigationClick, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A tap on the navigation icon calls onSignal and passes no arguments.
        $this$bindNavigationClick.setNavigationOnClickListener(view -> bindNavigationClick$lambda$8(listener, view));
    }

    private static final void bindNavigationClick$lambda$8(VoidListener $listener, View view) {
        Intrinsics.checkNotNullParameter($listener, "$listener");
        $listener.onSignal();
    }
}
