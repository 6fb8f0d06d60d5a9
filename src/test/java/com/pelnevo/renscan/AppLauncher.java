/*
 * Robolectric test that resolves the launcher activity from the manifest through the package
 * manager, creates and sets it up, then prints its view tree and any alert dialog on top. The tree
 * is walked depth first, with two more spaces of indent per level. The screenshot needs native
 * graphics; where drawing fails, the test prints the reason and still passes.
 */
package com.pelnevo.renscan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * The app's start: Android (here Robolectric) starts the manifest's launcher activity. Prints what
 * the main screen shows and saves a screenshot to target/main-screen.png where the machine draws.
 * Run with: mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        // The class is loaded by the resolved name, so the test follows whatever launcher activity
        // the manifest declares; asSubclass throws ClassCastException if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and making it visible, so the
        // screen is in its shown state before anything is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Started " + launcher.getName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        // Only the most recently created alert dialog is checked, and only while it is showing.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        }

        View root = activity.getWindow().getDecorView();
        try {
            // createBitmap throws for a zero width or height, and the catch below absorbs that
            // too.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/main-screen.png");
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            System.out.println("No screenshot on this machine: " + e);
        }
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // getResourceEntryName gives the id's short name, e.g. content for android.R.id.content.
        if (view.getId() != View.NO_ID) line += " #" + view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"" + (view.isEnabled() ? "" : " (disabled)");
        if (view instanceof AdapterView) line += " = " + ((AdapterView<?>) view).getSelectedItem();
        if (view.getVisibility() != View.VISIBLE) line += " (hidden)";
        System.out.println(line);
        // Children of an AdapterView are not walked, since its selected item is already printed.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
