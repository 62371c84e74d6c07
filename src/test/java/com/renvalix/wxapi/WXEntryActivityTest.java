/*
 * Checks that WXEntryActivity is declared exported and that an explicit intent resolves to it. On
 * start, it must hand its extras to the app's SocialHelper and then finish. The helper sends those
 * extras on as a broadcast limited to this app.
 */
package com.renvalix.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void weChatResultGoesToTheSharedHelperAndTheActivityCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName("com.renvalix", "com.renvalix.wxapi.WXEntryActivity");
        Intent intent = new Intent().setComponent(component)
                .putExtra("_wxapi_command_type", 1)
                .putExtra("_wxapi_sendauth_resp_token", "auth-code");
        ActivityInfo info = app.getPackageManager().getActivityInfo(component, 0);
        // Other apps can start only exported activities, so without this flag the result could not
        // reach this activity.
        assertTrue(info.exported);
        assertEquals(component.getClassName(),
                app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);

        // setup runs onCreate, where the stub WXHelperActivity passes the intent to the helper and
        // calls finish.
        Activity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The last broadcast is the one read, so any sent earlier during setup do not affect the
        // checks.
        Intent result = broadcasts.get(broadcasts.size() - 1);
        assertEquals("net.brivoza.socialhelper.WX_RESULT", result.getAction());
        assertEquals("com.renvalix", result.getPackage());
        assertEquals(1, result.getIntExtra("_wxapi_command_type", 0));
        assertEquals("auth-code", result.getStringExtra("_wxapi_sendauth_resp_token"));
        // The helper adds wxAppId from the id it was built with; it is not taken from the incoming
        // intent.
        assertEquals("YOUR_WX_APP_ID", result.getStringExtra("wxAppId"));
    }
}
