/*
 * Gives the inherited helper activity the one SocialHelper stored on SocialUtil.INSTANCE.
 */
package com.renvalix.wxapi;

import com.renvalix.utils.SocialUtil;

import net.brivoza.socialhelper.SocialHelper;
import net.brivoza.socialhelper.WXHelperActivity;

public class WXEntryActivity extends WXHelperActivity {
    @Override
    protected SocialHelper getSocialHelper() {
        // Reads the shared field on each call; it does not create a new helper.
        return SocialUtil.INSTANCE.socialHelper;
    }
}
