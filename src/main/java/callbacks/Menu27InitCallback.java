/*
 * MenuInitCallback reading menu27Fragment's bindingMpoplay only when an answer arrives.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu27Fragment;

public final class Menu27InitCallback extends MenuInitCallback {
    public Menu27InitCallback(menu27Fragment fragment) {
        super(() -> fragment.bindingMpoplay);
    }
}
