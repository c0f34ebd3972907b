/*
 * MenuInitCallback reading menu28Fragment's bindingMpoplay only when an answer arrives.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu28Fragment;

public final class Menu28InitCallback extends MenuInitCallback {
    public Menu28InitCallback(menu28Fragment fragment) {
        super(() -> fragment.bindingMpoplay);
    }
}
