/*
 * Robolectric tests check that the launcher intent opens MainActivity in portrait with the start
 * page loaded, on first launch and after recreation. They also check that a failing orientation
 * request is logged as an error and the activity still shows its page.
 */
package com.weltefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * One shared instance lets the second test match the logged throwable with assertSame.
   */
  static final RuntimeException REFUSAL = new IllegalStateException("refused");

  static class RefusingActivity extends MainActivity {
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
      throw REFUSAL;
    }
  }

  private static void assertShowsStartPage(Activity activity) {
    // Assumes the WebView is the first child of the content frame.
    WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void launcherOpensMainActivityInPortraitShowingTheStartPage() {
    var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.weltefen.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    var controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
    // Checking the recreated instance too covers a restart, not just the first launch.
    for (Activity activity : new Activity[] {controller.get(), controller.recreate().get()}) {
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
      assertShowsStartPage(activity);
    }
  }

  @Test
  public void refusedOrientationIsLoggedAndTheActivityGoesOn() {
    assertShowsStartPage(Robolectric.buildActivity(RefusingActivity.class).setup().get());
    // Only the first entry for the tag is read, so the error must be logged first.
    ShadowLog.LogItem item = ShadowLog.getLogsForTag(MainActivity.TAG).get(0);
    assertEquals(Log.ERROR, item.type);
    assertEquals("Error during setRequestedOrientation", item.msg);
    assertSame(REFUSAL, item.throwable);
  }
}
