/*
 * MenuInitCallback reading menu29Fragment's bindingMpoplay only when an answer arrives.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu29Fragment;

public final class Menu29InitCallback extends MenuInitCallback {
    public Menu29InitCallback(menu29Fragment fragment) {
        super(() -> fragment.bindingMpoplay);
    }
}
