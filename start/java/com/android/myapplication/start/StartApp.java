/*
 * Drives one scripted session of the app under Robolectric, moving the main looper forward by hand
 * with idle and idleFor. start does every step in a fixed order. It calls launch to turn an
 * intent's component class into a set-up activity, and printTexts to list the visible texts of
 * each tab. The server and its URL properties come first, so they exist before any activity is
 * built. The server is stopped only after the last PNG is written.
 */
package com.android.myapplication.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.myapplication.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import weatherserver.WeatherServer;

/**
 * The app's start on this machine, with Robolectric as the Android host. It plays the phone's part
 * and no more: it runs the weather stand-in server, gives the device a location and a network,
 * launches the manifest's launcher activity, lets the splash hand over, allows the location
 * permission that the app asks for, then selects each of the four tabs, printing the texts on
 * screen and writing target/screens/tab-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {
  /**
   * View ids in click order; index i gives file tab-(i+1).png, so tab_wea becomes tab-1.png and
   * tab_more tab-4.png.
   */
  private static final int[] TABS = {R.id.tab_wea, R.id.tab_time, R.id.tab_stop_watch, R.id.tab_more};

  @Test
  public void start() throws Exception {
    WeatherServer server = WeatherServer.start(0);
    // The weatherbit property adds the v2.0/ path to the same base address.
    System.setProperty("weather.openweathermap.url", server.baseUrl());
    System.setProperty("weather.weatherbit.url", server.baseUrl() + "v2.0/");

    Application app = RuntimeEnvironment.getApplication();
    Location here = new Location(LocationManager.GPS_PROVIDER);
    // Coordinates come from the lat and lon system properties, defaulting to 45.76 and 4.84; a
    // value that is not a number throws NumberFormatException.
    here.setLatitude(Double.parseDouble(System.getProperty("lat", "45.76")));
    here.setLongitude(Double.parseDouble(System.getProperty("lon", "4.84")));
    // Without this the location's time would stay at 0.
    here.setTime(System.currentTimeMillis());
    shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);

    // This is null if the manifest declares no launcher activity, and launch would then throw.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity splash = launch(launch);
    // Three seconds of looper time let delayed work posted by the splash run, so
    // getNextStartedActivity can return the intent it started.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Activity main = launch(shadowOf(splash).getNextStartedActivity());
    // The system's permission dialog, with the user tapping Allow.
    PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
    // Null means main requested nothing during setup; otherwise each requested permission is
    // granted and the callback receives PERMISSION_GRANTED for every one.
    if (request != null) {
      shadowOf(app).grantPermissions(request.requestedPermissions);
      int[] results = new int[request.requestedPermissions.length];
      Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
      main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    View title = main.findViewById(R.id.tvLocationTitle);
    // Polls at most 200 times at 100 ms, about 20 seconds, and stops early once the title has
    // text; the real sleep gives work off the main thread time to finish, and idle delivers what
    // it posted.
    for (int i = 0; i < 200 && ((TextView) title).getText().length() == 0; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
    }
    File dir = new File("target/screens");
    dir.mkdirs();
    for (int tab = 0; tab < TABS.length; tab++) {
      main.findViewById(TABS[tab]).performClick();
      // One second of looper time lets the tab switch and any work it posts finish before reading
      // and drawing.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      View root = main.getWindow().getDecorView();
      // getResourceEntryName gives the id's name, so the second tab prints tab_time.
      System.out.println("== tab " + (tab + 1) + " (" + main.getResources().getResourceEntryName(TABS[tab]) + ")");
      printTexts(root);
      // The decor view is already laid out, so its size follows the w360dp-h740dp qualifier; under
      // GraphicsMode NATIVE, drawing into the Canvas gives real pixels.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File png = new File(dir, "tab-" + (tab + 1) + ".png");
      try (FileOutputStream out = new FileOutputStream(png)) {
        // The quality argument has no effect for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("   screen written to " + png);
    }
    server.stop();
  }

  /**
   * Builds the activity with the intent it came from, so the activity's getIntent returns it;
   * asSubclass throws ClassCastException if the class is not an Activity.
   */
  private static Activity launch(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Prints each text that is on screen, in layout order. */
  private static void printTexts(View view) {
    // Stops at views that are not shown (the view or an ancestor not visible, or detached) or that
    // have no part inside the window, skipping their whole subtree.
    if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("   " + ((TextView) view).getText());
    }
    // Children are visited depth-first in index order, so output follows the view tree, not screen
    // position.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
