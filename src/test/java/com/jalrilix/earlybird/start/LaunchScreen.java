package com.jalrilix.earlybird.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.jalrilix.earlybird.Forum;

import forumstandin.ForumServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): the forum stand-in on a free loopback port, the app's launcher
 * activity started through its launch intent under Robolectric, start-up run until nothing is
 * pending, then the view tree printed and a screenshot saved. It answers nothing and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen {

    @Test
    public void start() throws Exception {
        ForumServer server = Forum.start();
        // The launcher class comes from the package's launch intent, is loaded by name and
        // narrowed to Activity; setup() takes it through create, start and resume.
        Intent launch = Forum.context().getPackageManager().getLaunchIntentForPackage(Forum.context().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Forum.settle();
        // Reads the latest dialog after settling, so a dialog opened during start-up becomes the
        // root; otherwise the root is the activity's own decor view.
        View root = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
        print(activity.getWindow().getDecorView(), "");
        // The activity's tree is always printed, and the dialog's tree is printed second only when
        // a dialog is the root.
        if (root != activity.getWindow().getDecorView()) print(root, "");
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size. For a full-screen decor under w360dp-h640dp at
        // xhdpi (factor 2), that is 720 by 1280 pixels, and native graphics mode makes draw()
        // render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (root != decor) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            // 0x80 is about half alpha, so the activity is dimmed. The dialog is then centred by
            // offsetting half the size difference; for example, 720 wide minus 600 gives 60 px on
            // each side.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        server.stop();
    }

    private static void print(View view, String indent) {
        // Positive ids print as #entry-name; a view without an id (View.NO_ID, -1) prints none,
        // which also avoids a failed lookup.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        // Prints one line per view: indent, simple class name, id, quoted text for a TextView, and
        // "(hidden)" when the view is not VISIBLE. Children recurse two spaces deeper.
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
