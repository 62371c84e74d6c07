// Stand-in for the Alibaba trade SDK's add-to-cart page, which opens the item's page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcAddCartPage extends AlibcDetailPage {
    public AlibcAddCartPage(String itemId) {
        super(itemId);
    }
}
