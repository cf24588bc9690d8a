/*
 * Robolectric tests that launch MainActivity through the package's launch intent and inspect the
 * app's built resources. Activity tests go through launch(), which checks the launcher component
 * before driving the lifecycle, while res comes from the test application. Checks cover the splash
 * background, generated IDs, EditText defaults and a font header.
 */
package tech.galdevex.tuybox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.EditText;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  private MainActivity launch() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("tech.galdevex.tuybox");
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // setup() runs create, start and resume and makes the activity visible, so the decor view and
    // its background exist before any assertion.
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  @Test
  public void launchShowsTheSplashScreen() {
    LayerDrawable splash = (LayerDrawable) launch().getWindow().getDecorView().getBackground();
    assertEquals(R.drawable.splashscreen, shadowOf(splash).getCreatedFromResId());
    assertEquals(res.getColor(R.color.splashscreen_background, null), ((ColorDrawable) splash.getDrawable(0)).getColor());
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // Resource names come back as package:type/entry; replacing every dot turns the package
        // into tech_galdevex_tuybox so it lines up with R's nested class and field names.
        assertEquals("tech_galdevex_tuybox:" + type.getSimpleName() + "/" + field.getName(),
            res.getResourceName(field.getInt(null)).replace('.', '_'));
      }
    }
  }

  @Test
  public void editTextsAreReset() {
    EditText edit = new EditText(launch());
    assertEquals(0, edit.getPaddingLeft() + edit.getPaddingTop());
    assertEquals(R.drawable.rn_edit_text_material, shadowOf(edit.getBackground()).getCreatedFromResId());
  }

  @Test
  public void iconFontsAreTrueType() throws Exception {
    // These four bytes are the TrueType sfnt version, while CFF-based OpenType fonts start with
    // OTTO instead.
    assertArrayEquals(new byte[] {0, 1, 0, 0},
        res.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial).readNBytes(4));
  }
}
