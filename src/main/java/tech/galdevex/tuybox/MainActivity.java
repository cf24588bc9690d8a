/*
 * Empty launcher activity; all of its runtime behavior is inherited from Activity.
 */
package tech.galdevex.tuybox;

import android.app.Activity;

public class MainActivity extends Activity {}
