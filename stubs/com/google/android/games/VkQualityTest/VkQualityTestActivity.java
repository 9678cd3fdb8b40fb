// Stand-in for the VkQuality plug-in's activity and the Unity player activity it extends (neither
// is served here): it passes the "unity" intent extra through updateUnityCommandLineArguments.
package com.google.android.games.VkQualityTest;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public class VkQualityTestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().putExtra("unity", updateUnityCommandLineArguments(getIntent().getStringExtra("unity")));
    }

    protected String updateUnityCommandLineArguments(String cmdLine) {
        String api = Build.VERSION.SDK_INT >= 36 ? "-force-vulkan" : "-force-gles";
        return cmdLine == null || cmdLine.isEmpty() ? api : cmdLine + " " + api;
    }
}
