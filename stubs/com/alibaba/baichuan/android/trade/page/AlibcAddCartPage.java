// Stand-in for the Alibaba trade SDK's add-to-cart page, which opens the item's page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcAddCartPage extends AlibcBasePage {
    public AlibcAddCartPage(String itemId) {
        super("https://item.taobao.com/item.htm?id=" + itemId);
    }
}
