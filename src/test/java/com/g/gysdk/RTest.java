package com.g.gysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void stringsGiveTheirText() {
    assertEquals("Security", res.getString(R.string.app_name));
    assertEquals("Resend in 5 s", res.getString(R.string.umcsdk_smscode_wait_time, 5));
  }

  @Test
  public void dimensionsGiveTheirSize() {
    assertEquals(10 * res.getDisplayMetrics().density, res.getDimension(R.dimen.umcsdk_dimen_ten), 0.01);
  }

  @Test
  public void styleSetsGifViewAttributes() {
    TypedArray a = context.obtainStyledAttributes(null, R.styleable.gtGifView, 0, R.style.gtWidget_GifView);
    assertTrue(a.hasValue(R.styleable.gtGifView_gtPaused));
    assertFalse(a.getBoolean(R.styleable.gtGifView_gtPaused, true));
    a.recycle();
  }
}
