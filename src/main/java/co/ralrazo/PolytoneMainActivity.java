/*
 * Picks the graphics API flag for the Unity command line from a stored preference: "1" appends
 * -force-vulkan, "2" appends -force-gles, and any other value, including a missing key read as
 * "0", falls back to the parent's handling.
 */
package co.ralrazo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.games.VkQualityTest.VkQualityTestActivity;

public class PolytoneMainActivity extends VkQualityTestActivity {
    private static final String TAG = "PolytoneMainActivity";

    @Override
    protected String updateUnityCommandLineArguments(String cmdLine) {
        SharedPreferences prefs = this.getSharedPreferences("co.ralrazo.K4.v2.playerprefs", Context.MODE_PRIVATE);

        String selectedGraphicsAPI = prefs.getString("CUSTOMIZATION_V2_ANDROIDGRAPHICSAPI", "0");

        // An explicit choice returns early, so the parent method is never called.
        if (selectedGraphicsAPI.equals("1")) {
            Log.i(TAG, "User selected Vulkan API");
            return appendCommandLineArgument(cmdLine, "-force-vulkan");
        }
        if (selectedGraphicsAPI.equals("2")) {
            Log.i(TAG, "User selected OpenGL ES API");
            return appendCommandLineArgument(cmdLine, "-force-gles");
        }

        Log.i(TAG, "User defer to auto-detect Graphics API");
        return super.updateUnityCommandLineArguments(cmdLine);
    }

    /**
     * Joins with one space; a null or empty argument leaves cmdLine unchanged, and a null or empty
     * cmdLine yields only the argument, e.g. null plus "-force-gles" gives "-force-gles".
     */
    private String appendCommandLineArgument(String cmdLine, String newArgument) {
        if(newArgument == null || newArgument.isEmpty()) {
            return cmdLine;
        }

        if(cmdLine == null || cmdLine.isEmpty()) {
            return newArgument;
        }

        return cmdLine + " " + newArgument;
    }
}
