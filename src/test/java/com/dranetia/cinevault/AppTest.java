/*
 * Robolectric tests that check the generated build constants against the installed package's info,
 * and that the resource IDs in R resolve, the app name reads as expected, and the manifest label
 * and theme point at the expected resources.
 */
package com.dranetia.cinevault;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void buildConfigDescribesTheInstalledApp() throws Exception {
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void everyIdInRResolvesInTheRunningApp() throws Exception {
    var res = app.getResources();
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // Each field is static, so getInt(null) reads its ID; an ID with no resource makes
        // getValue throw, which fails the test.
        res.getValue(field.getInt(null), new TypedValue(), true);
      }
    }
    assertEquals("CineVault", res.getString(R.string.app_name));
    assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
  }
}
