/*
 * Enum singleton whose one constant holds a shared helper built once from the configured Qq and Wx
 * app settings.
 */
package com.renvalix.utils;

import net.brivoza.socialhelper.SocialHelper;

public enum SocialUtil {

    INSTANCE;

    public SocialHelper socialHelper = new SocialHelper.Builder()
            .setQqAppId("YOUR_QQ_APP_ID")
            .setWxAppId("YOUR_WX_APP_ID")
            .setWxAppSecret("YOUR_WX_APP_SECRET")
            .build();


}
