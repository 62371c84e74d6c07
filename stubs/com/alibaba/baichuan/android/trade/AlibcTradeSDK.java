// Stand-in for the Alibaba trade SDK's entry point; the stand-in holds nothing to release.
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {
    public static void destory() {
    }
}
