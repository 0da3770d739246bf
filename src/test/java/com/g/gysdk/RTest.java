/*
 * Checks under Robolectric that the R constants resolve to working resources: strings format, a
 * dimension scales with density, a style sets a gif-view attribute, a drawable and an animation
 * load, and layouts inflate with every view id. It also checks that each field's name matches its
 * resource's type and entry name. All tests share one application context and its Resources.
 */
package com.g.gysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.List;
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
    // The placeholder in the string is filled with 5.
    assertEquals("Resend in 5 s", res.getString(R.string.umcsdk_smscode_wait_time, 5));
  }

  @Test
  public void dimensionsGiveTheirSize() {
    // getDimension returns pixels, so a 10dp value becomes 10 times density: at density 1.5 that
    // is 15, compared within 0.01.
    assertEquals(10 * res.getDisplayMetrics().density, res.getDimension(R.dimen.umcsdk_dimen_ten), 0.01);
  }

  @Test
  public void styleSetsGifViewAttributes() {
    // With a null attribute set and a zero default attribute, the style is the only source, so
    // hasValue shows the style itself sets gtPaused.
    TypedArray a = context.obtainStyledAttributes(null, R.styleable.gtGifView, 0, R.style.gtWidget_GifView);
    assertTrue(a.hasValue(R.styleable.gtGifView_gtPaused));
    // The default is true, so a false result must come from the style.
    assertFalse(a.getBoolean(R.styleable.gtGifView_gtPaused, true));
    a.recycle();
  }

  @Test
  public void drawablesAndAnimationsLoad() {
    assertNotNull(context.getDrawable(R.drawable.gy_logo));
    assertTrue(AnimationUtils.loadAnimation(context, R.anim.gy_anim_loading) instanceof RotateAnimation);
  }

  @Test
  public void layoutsHoldEveryViewId() throws Exception {
    View login = inflate(R.layout.gy_activity_e_login);
    View web = inflate(R.layout.gy_activity_e_login_web);
    List<View> roots = List.of(login, web, inflate(R.layout.gy_e_login_nav), inflate(R.layout.gy_progress_dialog));
    // Each id must be found in at least one of the four inflated trees, and the field name is the
    // failure message.
    for (Field f : R.id.class.getFields()) {
      int id = f.getInt(null);
      assertTrue(f.getName(), roots.stream().anyMatch(v -> v.findViewById(id) != null));
    }
    assertEquals(R.id.gy_e_login_bg_layout, login.getId());
    assertTrue(login.findViewById(R.id.gy_e_login_check) instanceof CheckBox);
    assertEquals("Log in", ((TextView) login.findViewById(R.id.gy_e_login_submit_tv)).getText().toString());
    assertTrue(web.findViewById(R.id.gy_e_login_web) instanceof WebView);
  }

  /**
   * With a null parent, inflate returns the layout's own root, so login.getId() is the root view's
   * id.
   */
  private View inflate(int layout) {
    return LayoutInflater.from(context).inflate(layout, null);
  }

  @Test
  public void everyIdIsTheResourceOfItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      // Styleable is skipped because its fields are attribute arrays and indexes, not resource
      // ids.
      if (type == R.styleable.class) continue;
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        // Dots in entry names become underscores, so the style gtWidget.GifView matches the field
        // gtWidget_GifView.
        String name = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_');
        assertEquals(type.getSimpleName() + "/" + f.getName(), name);
      }
    }
  }
}
