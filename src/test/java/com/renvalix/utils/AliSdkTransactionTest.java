/*
 * Robolectric tests of AliSdkTransaction's launch paths, as they run through the AlibcTrade in
 * stubs. A link opens in the caller's WebView when one is given. Otherwise it becomes a view
 * intent aimed at an installed app. An empty link, or a link no app can view, shows a toast
 * instead. install registers fake viewer apps, and started removes and returns the next launched
 * intent, so each check reads the launch that was just made.
 */
package com.renvalix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AliSdkTransactionTest {
    private static final String URL = "https://s.click.taobao.com/t?e=1";
    private static final String ITEM = "https://item.taobao.com/item.htm?id=";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * onTradeSuccess is overridden with an empty body, so a success callback does nothing here and
     * only the launch itself is checked.
     */
    private final AliSdkTransaction trade = new AliSdkTransaction() {
        @Override
        public void onTradeSuccess(AlibcTradeResult result) {
        }
    };

    /**
     * Makes packageName look installed by giving it an activity whose filter accepts ACTION_VIEW
     * in the default category for https links. Every URL in these tests needs such an activity
     * before its view intent can resolve.
     */
    private void install(String packageName) {
        ComponentName viewer = new ComponentName(packageName, packageName + ".Viewer");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(viewer, filter);
    }

    /**
     * Robolectric removes the intent it returns, so the next call gives the following launch, or
     * null when nothing more was started.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showUrlOpensTheLinkInTaobaoOrInTheCallersWebView() {
        install("com.taobao.taobao");
        // An empty link must show the toast and start nothing, even though a viewer app is
        // installed.
        trade.showUrl(activity, "");
        assertEquals("URL为空", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        trade.showUrl(activity, URL);
        Intent intent = started();
        assertEquals("com.taobao.taobao", intent.getPackage());
        assertEquals(URL, intent.getDataString());

        WebView webView = new WebView(activity);
        WebViewClient client = new WebViewClient();
        // With a WebView, the stub sets both clients on it and loads the URL there, returning
        // before any intent is built.
        trade.showUrl(activity, webView, client, new WebChromeClient(), URL);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertSame(client, webView.getWebViewClient());
    }

    @Test
    public void pagesOpenTheirLinksAndEmptyIdsUseTheDefaults() {
        install("com.taobao.taobao");
        trade.showDetail(activity, "600123");
        assertEquals(ITEM + "600123", started().getDataString());
        trade.showDetail(activity, "");
        // An empty item id falls back to a fixed id in the item link, and a null shop id does the
        // same for the shop link further down.
        assertEquals(ITEM + "522166121586", started().getDataString());
        trade.addToCart(activity, "600456");
        // Add-to-cart opens the same item page as the detail page.
        assertEquals(ITEM + "600456", started().getDataString());
        trade.showShop(activity, null);
        assertEquals("https://shop60552065.taobao.com", started().getDataString());
    }

    @Test
    public void checkedChoosesTheAppThatOpensLinks() {
        install("com.taobao.taobao");
        install("com.tmall.wireless");
        // Both apps are installed. checked(3) aims the intent at com.tmall.wireless, while
        // checked(1) leaves it with no package, so any viewer may open it. The stub leaves the
        // package unset when the client type maps to no package or the mapped app is not
        // installed.
        trade.checked(3);
        trade.showUrl(activity, URL);
        assertEquals("com.tmall.wireless", started().getPackage());
        trade.checked(1);
        trade.showUrl(activity, URL);
        assertNull(started().getPackage());
    }

    @Test
    public void failedLaunchShowsTheToast() {
        // Nothing is installed in this test, so the view intent resolves to no activity and the
        // stub reports a failure. The test then expects the failure toast and no launch.
        trade.showDetail(activity, "600123");
        assertEquals("唤端失败，失败模式为none", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }
}
