/*
 * Wraps the trade SDK's open calls so that a subclass can show a URL, an item detail page, an
 * add-to-cart page or a shop page from an Activity. Every call shares the show, taoke and extra
 * params held in fields, so a choice made through checked() applies to all later opens. An empty
 * or null item or shop id falls back to a built-in default, while an empty URL only shows a toast.
 * Each open passes its own anonymous callback, which logs and shows a toast only for code -1.
 * onDestroy() tears the SDK down.
 */
package com.renvalix.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcAddCartPage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc: 调用商城的基类
 */
public abstract class AliSdkTransaction implements AlibcTradeCallback {
    /**
     * Default item id that showDetail and addToCart use when the caller passes an empty or null
     * id; it is trimmed before use.
     */
    private String itemId = "522166121586";
    /**
     * Default shop id that showShop uses when the caller passes an empty or null id.
     */
    private String shopId = "60552065";
    /**
     * Package-private, so subclasses in this package can read or replace it; every open call
     * passes it unchanged.
     */
    AlibcTaokeParams taokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "", "");
    /**
     * Shared by every open call; the constructor configures it, but checked() can swap in a new
     * instance.
     */
    private AlibcShowParams alibcShowParams = new AlibcShowParams();

    /**
     * Extra params sent with every open; the constructor fills it once with a single isv_code
     * entry.
     */
    private Map<String, String> exParams;


    public AliSdkTransaction() {
        // These settings last only until checked() replaces alibcShowParams with a fresh instance.
        alibcShowParams.setOpenType(OpenType.Native);
        //如果手机有淘宝就唤起，如果没有就显示内部浏览器
        alibcShowParams.setClientType("taobao");
        //设置唤端失败后返回的app，只支持scheme格式
        alibcShowParams.setBackUrl("alisdk://");
        exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
    }

    /**
     * @param url 展示链接
     */
    public void showUrl(final Activity context, WebView mWv, WebViewClient mWebViewClient, WebChromeClient mWebChromeClient, String url) {

        // A null or empty URL stops here with a toast, so no SDK call is made and no callback
        // runs.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "URL为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes the caller's WebView and clients to the SDK with the shared params; the result
        // reaches only the anonymous callback, never this object's own onFailure.
        AlibcTrade.openByUrl(context, "", url, mWv, mWebViewClient, mWebChromeClient,
                alibcShowParams, taokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult result) {
                        Log.e("alibaicuan", "open detail page success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e("alibaicuan", "open detail page success");
                        // Only code -1 gets a toast, and every other failure code is just logged.
                        if (code == -1) {
                            Toast.makeText(context, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * @param url 展示链接
     */
    public void showUrl(final Activity context, String url) {
        // Same guard as the WebView overload.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "URL为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes null for the WebView and new default clients, which leaves hosting the page to
        // the SDK.
        AlibcTrade.openByUrl(context, "", url, null, new WebViewClient(), new WebChromeClient(),
                alibcShowParams, taokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult result) {
                        Log.e("alibaicuan", "open detail page success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e("alibaicuan", "open detail page success");
                        if (code == -1) {
                            Toast.makeText(context, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * 详情页
     */
    public void showDetail(final Activity context, String mItemId) {
        AlibcDetailPage alibcDetailPage;
        // TextUtils.isEmpty treats null and "" alike, so either one picks the default. A blank id
        // such as " " is not empty and is passed on as given.
        if (!TextUtils.isEmpty(mItemId)) {
            alibcDetailPage = new AlibcDetailPage(mItemId);
        } else {
            // Only the default is trimmed; a caller's id is passed untouched.
            alibcDetailPage = new AlibcDetailPage(itemId.trim());
        }
        // Opens by the biz code "detail" with null WebView and clients, sharing the same show,
        // taoke and extra params as the URL calls.
        AlibcTrade.openByBizCode(context, alibcDetailPage, null, null, null, "detail",
                alibcShowParams,
                taokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult result) {
                        Log.e("alibaicuan", "open detail page success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e("alibaicuan", "open detail page success");
                        if (code == -1) {
                            Toast.makeText(context, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * 加入购物车
     */
    public void addToCart(final Activity activity, String mItemId) {
        AlibcAddCartPage alibcAddCartPage;
        if (!TextUtils.isEmpty(mItemId)) {
            alibcAddCartPage = new AlibcAddCartPage(mItemId);
        } else {
            alibcAddCartPage = new AlibcAddCartPage(itemId.trim());
        }
        // Same pattern as showDetail, but with the add-cart page and the biz code "addCart".
        AlibcTrade.openByBizCode(activity, alibcAddCartPage, null, null, null, "addCart",
                alibcShowParams,
                taokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult result) {
                        Log.e("alibaicuan", "open detail page success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e("alibaicuan", "open detail page success");
                        if (code == -1) {
                            Toast.makeText(activity, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * 店铺
     */
    public void showShop(final Activity context, String mShopId) {
        AlibcShopPage alibcShopPage;
        if (!TextUtils.isEmpty(mShopId)) {
            alibcShopPage = new AlibcShopPage(mShopId);
        } else {
            alibcShopPage = new AlibcShopPage(shopId.trim());
        }
        // Falls back to shopId rather than itemId and uses the biz code "shop".
        AlibcTrade.openByBizCode(context, alibcShopPage, null, null, null, "shop",
                alibcShowParams,
                taokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult result) {
                        Log.e("alibaicuan", "open detail page success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e("alibaicuan", "open detail page success");
                        if (code == -1) {
                            Toast.makeText(context, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * 选择唤端方式
     */
    public void checked(int id) {
        // Each handled id builds a new AlibcShowParams, which drops the native open type and back
        // URL set in the constructor; ids outside 1 to 4 change nothing. For example, checked(2)
        // leaves only the scheme client type set.
        switch (id) {
            case 1: {
                // Cases 1 and 4 both leave a plain default instance.
                alibcShowParams = new AlibcShowParams();
            }
            break;
            case 2: {
                alibcShowParams = new AlibcShowParams();
                alibcShowParams.setClientType("taobao_scheme");
            }
            break;
            case 3: {
                alibcShowParams = new AlibcShowParams();
                alibcShowParams.setClientType("tmall_scheme");
            }
            break;
            case 4: {
                alibcShowParams = new AlibcShowParams();
            }
            break;
        }
    }

    /**
     * Empty, and the open methods never pass this object as their callback; onTradeSuccess is left
     * for subclasses to implement.
     */
    @Override
    public void onFailure(int code, String msg) {

    }

    /**
     * Calls the SDK's static teardown, which is not tied to this instance.
     */
    protected void onDestroy() {
        AlibcTradeSDK.destory();
    }

}
