/*
 * Static helpers: toUrl wraps a malformed string in an IllegalArgumentException whose message is
 * that string, so callers need handle no checked exception.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

import java.net.MalformedURLException;
import java.net.URL;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static URL toUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(url, e);
        }
    }

    /** The view with this id among root's children and their descendants, or null when none. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself, but root is never compared, so root's
            // own id finds nothing unless a descendant shares it.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
