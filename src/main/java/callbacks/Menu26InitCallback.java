/*
 * MenuInitCallback reading menu26Fragment's bindingMpoplay only when an answer arrives.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu26Fragment;

public final class Menu26InitCallback extends MenuInitCallback {
    public Menu26InitCallback(menu26Fragment fragment) {
        super(() -> fragment.bindingMpoplay);
    }
}
