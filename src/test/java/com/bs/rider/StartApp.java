package com.bs.rider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import riderserver.RiderServer;

/**
 * The start command (README, "Start"): not a test. Runs the app in its host, Robolectric, as Android
 * would: starts the backend stand-in on a free localhost port and points the server setting at it,
 * lets Robolectric create App, launches the manifest's launcher activity and follows the screens it
 * opens. For each screen it prints the visible texts and writes a PNG under target/screens/. It taps
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        RiderServer server = AppHost.startServer();
        System.out.println("backend stand-in: " + server.url());
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; screen != null; n++) {
            AppHost.runUntilSettled();
            show(screen, new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png"));
            Intent next = AppHost.nextStartedActivity();
            screen = next == null ? null : AppHost.open(next); // none: the screen stays, the user's turn
        }
        server.shutdown();
    }

    private static void show(Activity screen, File png) throws IOException {
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
        for (String text : AppHost.visibleTexts(root)) {
            System.out.println("   " + text);
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   -> " + png.getPath());
        }
    }
}
