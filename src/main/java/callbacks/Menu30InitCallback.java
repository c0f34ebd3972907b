/*
 * MenuInitCallback reading menu30Fragment's bindingMpoplay only when an answer arrives.
 */
package callbacks;

import com.GALNEVEL.ui.sub_menu2.menu30Fragment;

public final class Menu30InitCallback extends MenuInitCallback {
    public Menu30InitCallback(menu30Fragment fragment) {
        super(() -> fragment.bindingMpoplay);
    }
}
