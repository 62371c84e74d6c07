// Stand-in for the Alibaba trade SDK's pages: each gives the link that AlibcTrade opens.
package com.alibaba.baichuan.android.trade.page;

public class AlibcBasePage {
    private final String url;

    AlibcBasePage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
