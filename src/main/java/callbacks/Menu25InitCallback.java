/*
 * MenuInitCallback reading menu25Fragment's bindingMpoplay only when an answer arrives.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu25Fragment;

public final class Menu25InitCallback extends MenuInitCallback {
    public Menu25InitCallback(menu25Fragment fragment) {
        super(() -> fragment.bindingMpoplay);
    }
}
