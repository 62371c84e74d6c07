// Stand-in for the Alibaba trade SDK's result of an open call: the stand-in has nothing to report.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
