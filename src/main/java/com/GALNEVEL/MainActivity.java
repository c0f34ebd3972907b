/*
 * Hosts one menu page at a time in R.id.container and switches pages through the options menu.
 * TITLES and PAGES are parallel: index i gives a menu item both its id and title and the fragment
 * class that show(i) puts in the container, replacing the page shown before.
 */
package com.GALNEVEL;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.GALNEVEL.ui.sub_menu2.menu25Fragment;
import com.GALNEVEL.ui.sub_menu2.menu26Fragment;
import com.GALNEVEL.ui.sub_menu2.menu27Fragment;
import com.GALNEVEL.ui.sub_menu2.menu28Fragment;
import com.GALNEVEL.ui.sub_menu2.menu29Fragment;
import com.GALNEVEL.ui.sub_menu2.menu30Fragment;

import tracking.AnalyticsHelper;

/**
 * The start: shows menu25Fragment, and its options menu opens each of the six pages.
 */
public final class MainActivity extends FragmentActivity {
    private static final int[] TITLES = {
            R.string.menu25, R.string.menu26, R.string.menu27,
            R.string.menu28, R.string.menu29, R.string.menu30
    };
    private static final List<Class<? extends Fragment>> PAGES = Arrays.asList(
            menu25Fragment.class, menu26Fragment.class, menu27Fragment.class,
            menu28Fragment.class, menu29Fragment.class, menu30Fragment.class
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AnalyticsHelper.getInstance depends on this context, so it is stored before any page is
        // created.
        AnalyticsHelper.init(getApplicationContext());
        setContentView(R.layout.activity_main);
        // Only on a fresh start; after recreation the fragment manager restores the page that was
        // showing, and replacing it here would reset it to menu25.
        if (savedInstanceState == null) {
            show(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < TITLES.length; i++) {
            menu.add(Menu.NONE, i, i, TITLES[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        show(item.getItemId());
        return true;
    }

    private void show(int page) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, PAGES.get(page), null)
                .commit();
    }
}
