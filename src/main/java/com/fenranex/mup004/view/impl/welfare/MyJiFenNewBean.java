/*
 * Nested reply for the points screen: the outer class carries success and the error text,
 * MyJiFenNewBeanDataX the balance figures, and MyJiFenHistory the paging counts plus the entries
 * of one page. Every class is Serializable, so a whole reply can go into an Intent or Bundle
 * extra. Each nested class implements the interface as well, because serializing the outer object
 * also serializes every object it holds.
 */
package com.fenranex.mup004.view.impl.welfare;

import java.io.Serializable;
import java.util.List;

/**
 * My points (UserApi/App/MyPointHistory): the balance, today's points and one page of the points
 * history, newest first.
 */
public class MyJiFenNewBean implements Serializable {

    private boolean isSuccess;
    private String errmsg;
    private MyJiFenNewBeanDataX data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public MyJiFenNewBeanDataX getData() {
        return data;
    }

    public static class MyJiFenNewBeanDataX implements Serializable {
        private int totalPoint;
        private int todayPoint;
        private MyJiFenHistory history;

        public int getTotalPoint() {
            return totalPoint;
        }

        public int getTodayPoint() {
            return todayPoint;
        }

        public MyJiFenHistory getHistory() {
            return history;
        }

        /** One page of the history. */
        public static class MyJiFenHistory implements Serializable {
            /**
             * Both counts cover the whole history: entries across all pages, and the number of
             * pages. The data list holds only this page's entries and is null when unfilled.
             */
            private int totalCount;
            private int totalPageCount;
            private List<MyJiFenHistoryChildData> data;

            public int getTotalCount() {
                return totalCount;
            }

            public int getTotalPageCount() {
                return totalPageCount;
            }

            public List<MyJiFenHistoryChildData> getData() {
                return data;
            }

            /** One change of the balance: why, how many points (negative when spent) and when. */
            public static class MyJiFenHistoryChildData implements Serializable {
                private String reason;
                private int point;
                /**
                 * Kept as the server's string; nothing here parses it into a date.
                 */
                private String createTime;

                public String getReason() {
                    return reason;
                }

                public int getPoint() {
                    return point;
                }

                public String getCreateTime() {
                    return createTime;
                }
            }
        }
    }
}
