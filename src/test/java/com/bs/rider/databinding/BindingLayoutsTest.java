package com.bs.rider.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bs.rider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Every view binding inflates its own layout and binds it, so a layout that lacks a view the
 * binding looks up, or holds it under another class, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = getClass().getClassLoader().getResources("com/bs/rider/databinding");
        while (dirs.hasMoreElements()) {
            String[] files = new File(dirs.nextElement().toURI()).list();
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith("Binding.class") && !file.contains("$")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        assertFalse("no binding classes found", names.isEmpty());

        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                Class.forName("com.bs.rider.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, null, false);
            } catch (java.lang.reflect.InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue(failures.size() + " of " + names.size() + " bindings fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }
}
