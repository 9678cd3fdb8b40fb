/*
 * Checks that the saved graphics API preference decides which force flag is appended to the
 * "unity" extra when the activity is created, by storing the preference, launching, and reading
 * the rewritten extra back.
 */
package co.ralrazo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolytoneMainActivityTest {
    /**
     * A null api leaves preferences untouched; commit writes synchronously so the value exists
     * before launch.
     */
    private String launch(String api, String line) {
        if (api != null) {
            RuntimeEnvironment.getApplication()
                    .getSharedPreferences("co.ralrazo.K4.v2.playerprefs", Context.MODE_PRIVATE)
                    .edit().putString("CUSTOMIZATION_V2_ANDROIDGRAPHICSAPI", api).commit();
        }
        return Robolectric.buildActivity(PolytoneMainActivity.class, new Intent().putExtra("unity", line))
                .create().get().getIntent().getStringExtra("unity");
    }

    @Test
    public void savedGraphicsApiSetsUnityCommandLine() {
        // Runs first, since later calls leave a stored value behind.
        assertEquals("-a -force-gles", launch(null, "-a"));
        assertEquals("-a -force-vulkan", launch("1", "-a"));
        // An empty line yields the flag alone, without a leading space.
        assertEquals("-force-gles", launch("2", ""));
    }
}
