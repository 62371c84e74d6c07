// Stand-in for the social helper library's WeChat callback activity: it hands the intent that
// started it to the app's shared helper and closes.
package net.brivoza.socialhelper;

import android.app.Activity;
import android.os.Bundle;

public abstract class WXHelperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSocialHelper().onWXResult(this, getIntent());
        finish();
    }

    protected abstract SocialHelper getSocialHelper();
}
