/*
 * Renders either the home screen or the bound keyboard inside Robolectric with native graphics on
 * a 360x640 dp xxhdpi screen, and saves it as a PNG under target. The start system property
 * chooses the path and defaults to app. The keyboard path creates the service and its input view,
 * then binds an EditText's input connection the way the system would. The app path runs the splash
 * for two seconds and builds the activity it started. Both paths then share one measure, layout,
 * draw and save sequence.
 */
package com.fenberen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.fenberen.MainActivityAll.SplashScreen;
import com.fenberen.man.MyPhotoKeyboarService;
import com.fenberen.starting.settings.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The host's part of starting the app (README): -Dstart=app follows the launcher to the home screen,
 * -Dstart=keyboard binds the keyboard to a text field; either is drawn to a PNG whose path is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        View view;
        String name;
        // Zero leaves the height to the view: the keyboard is measured UNSPECIFIED and takes its
        // natural height, while the home screen sets the full screen height.
        int height = 0;
        if ("keyboard".equals(System.getProperty("start", "app"))) {
            MyPhotoKeyboarService service = Robolectric.buildService(MyPhotoKeyboarService.class).create().get();
            view = service.onCreateInputView();
            EditorInfo info = new EditorInfo();
            InputConnection ic = new EditText(app).onCreateInputConnection(info);
            // doStartInput is hidden, so it is called by reflection; it gives the service its
            // input connection and editor info before onStartInputView runs.
            ReflectionHelpers.callInstanceMethod(InputMethodService.class, service, "doStartInput",
                    ClassParameter.from(InputConnection.class, ic), ClassParameter.from(EditorInfo.class, info),
                    ClassParameter.from(boolean.class, false));
            service.onStartInputView(info, false);
            name = "keyboard.png";
        } else {
            Robolectric.buildActivity(SplashScreen.class).setup();
            // Two seconds lets the splash's delayed hand-off run, so getNextStartedActivity
            // returns the home intent it launched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent home = shadowOf(app).getNextStartedActivity();
            // Drawing the decor view rather than a content view captures the whole window.
            view = Robolectric.buildActivity(MainFragment.class, home).setup().get().getWindow().getDecorView();
            name = "home.png";
            height = screen.heightPixels;
        }
        // At xxhdpi, three pixels per dp, the screen is 1080 by 1920 px; the home screen is forced
        // to that size, while the keyboard gets 1080 wide and its own height.
        view.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height,
                height > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, screen.widthPixels, view.getMeasuredHeight());
        // The bitmap takes the measured size, so measure must run first; a measured height of zero
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist;
        // the absolute path is printed so the caller can find the PNG.
        File file = new File("target", name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file);
    }
}
