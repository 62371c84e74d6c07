// Stand-in for the Alibaba trade SDK's open calls (a shopping service, not rebuilt). It still opens
// what it is given: in the caller's WebView, else in the client app that the show params name, else
// in any app that views links. The SDK's own in-app browser is not rebuilt.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient, String bizCode,
                                     AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                     Map<String, String> exParams, AlibcTradeCallback callback) {
        openByUrl(activity, bizCode, page.getUrl(), webView, webViewClient, webChromeClient, showParams,
                taokeParams, exParams, callback);
    }

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> exParams, AlibcTradeCallback callback) {
        if (webView != null) {
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(webChromeClient);
            webView.loadUrl(url);
            callback.onTradeSuccess(new AlibcTradeResult());
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(clientPackage(showParams.getClientType()));
        if (intent.getPackage() != null && intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            callback.onFailure(-1, "no app can open " + url);
            return;
        }
        activity.startActivity(intent);
        callback.onTradeSuccess(new AlibcTradeResult());
    }

    private static String clientPackage(String clientType) {
        if ("taobao".equals(clientType) || "taobao_scheme".equals(clientType)) {
            return "com.taobao.taobao";
        }
        return "tmall_scheme".equals(clientType) ? "com.tmall.wireless" : null;
    }
}
