// Stand-in for the social login/share helper library (a sign-in service, not rebuilt). It keeps the
// ids it is built with and passes WeChat's result on, as an app-local broadcast, to the request that
// waits for it; it does no login, share, QQ or network work.
package net.brivoza.socialhelper;

import android.content.Context;
import android.content.Intent;

public class SocialHelper {
    public static final String WX_RESULT = "net.brivoza.socialhelper.WX_RESULT";

    private final String qqAppId;
    private final String wxAppId;
    private final String wxAppSecret;

    private SocialHelper(Builder builder) {
        qqAppId = builder.qqAppId;
        wxAppId = builder.wxAppId;
        wxAppSecret = builder.wxAppSecret;
    }

    void onWXResult(Context context, Intent data) {
        Intent result = new Intent(WX_RESULT).setPackage(context.getPackageName());
        if (data.getExtras() != null) {
            result.putExtras(data.getExtras());
        }
        context.sendBroadcast(result.putExtra("wxAppId", wxAppId));
    }

    public static class Builder {
        private String qqAppId;
        private String wxAppId;
        private String wxAppSecret;

        public Builder setQqAppId(String qqAppId) {
            this.qqAppId = qqAppId;
            return this;
        }

        public Builder setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder setWxAppSecret(String wxAppSecret) {
            this.wxAppSecret = wxAppSecret;
            return this;
        }

        public SocialHelper build() {
            return new SocialHelper(this);
        }
    }
}
