/*
 * Holds a points reply as a tree of Serializable beans. The top level has a success flag, an error
 * message and a DataBeanX payload, which carries the totals and page count, one MyRecordBean
 * summary and a list of DataBean entries. Each class only has plain getters and setters, with no
 * other logic.
 */
package com.fenranex.mup004.view.impl.welfare;

import java.io.Serializable;
import java.util.List;

public class MyJiFen implements Serializable {

    /**
     * When filled by Gson, which reads fields directly, this comes from the JSON key "isSuccess"
     * and not from the getter name isIsSuccess.
     */
    private boolean isSuccess;
    private String errmsg;
    /**
     * Stays null when the reply has no data object, so it must be checked before anything is read
     * from it.
     */
    private DataBeanX data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX datas) {
        this.data = datas;
    }

    /**
     * Static and Serializable, like the classes nested inside it, so it needs no enclosing
     * instance and the whole reply can be serialized as one object graph.
     */
    public static class DataBeanX implements Serializable {

        /**
         * The field names start with capitals; under Gson's default naming the JSON keys must
         * match them exactly, for example "TotalPage".
         */
        private int Total;
        private int TotalPage;
        private MyRecordBean MyRecord;
        /**
         * Under Gson a missing key leaves this null, not an empty list.
         */
        private List<DataBean> Data;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int total) {
            Total = total;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int totalPage) {
            TotalPage = totalPage;
        }

        public MyRecordBean getMyRecord() {
            return MyRecord;
        }

        public void setMyRecord(MyRecordBean myRecord) {
            MyRecord = myRecord;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> data) {
            Data = data;
        }

        public static class MyRecordBean implements Serializable {

            /**
             * Under Gson missing numeric keys stay 0, so a zero here can mean either that the key
             * was absent or that the value really was zero.
             */
            private int Total;
            private int Income;
            private int Expend;
            /**
             * The only String among these counters; the other four are int, so anyone reading this
             * as a number has to parse it.
             */
            private String YestedayPoint;
            private int NowDayPoint;

            public int getNowDayPoint() {
                return NowDayPoint;
            }

            public void setNowDayPoint(int nowDayPoint) {
                NowDayPoint = nowDayPoint;
            }

            public String getYestedayPoint() {
                return YestedayPoint;
            }

            public void setYestedayPoint(String yestedayPoint) {
                YestedayPoint = yestedayPoint;
            }

            public int getTotal() {
                return Total;
            }

            public void setTotal(int total) {
                Total = total;
            }

            public int getIncome() {
                return Income;
            }

            public void setIncome(int income) {
                Income = income;
            }

            public int getExpend() {
                return Expend;
            }

            public void setExpend(int expend) {
                Expend = expend;
            }
        }

        public static class DataBean implements Serializable {

            /**
             * One list entry. IsComplete and IsDeleted are held as int, so callers compare numbers
             * rather than booleans.
             */
            private int ID;
            private int UID;
            private String Title;
            private int TypeID;
            private int Point;
            private int IsComplete;
            /**
             * CreateTime keeps the raw text of the reply; nothing here parses it.
             */
            private String CreateTime;
            private int CampaignID;
            private int IsDeleted;
            private int Related;
            private int UUID;
            private int Type;
            private String Description;
            /**
             * Description and Image are plain strings and are null when the reply leaves them out.
             */
            private String Image;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getUID() {
                return UID;
            }

            public void setUID(int UID) {
                this.UID = UID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public int getTypeID() {
                return TypeID;
            }

            public void setTypeID(int typeID) {
                TypeID = typeID;
            }

            public int getPoint() {
                return Point;
            }

            public void setPoint(int point) {
                Point = point;
            }

            public int getIsComplete() {
                return IsComplete;
            }

            public void setIsComplete(int isComplete) {
                IsComplete = isComplete;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public int getCampaignID() {
                return CampaignID;
            }

            public void setCampaignID(int campaignID) {
                CampaignID = campaignID;
            }

            public int getIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                IsDeleted = isDeleted;
            }

            public int getRelated() {
                return Related;
            }

            public void setRelated(int related) {
                Related = related;
            }

            public int getUUID() {
                return UUID;
            }

            public void setUUID(int UUID) {
                this.UUID = UUID;
            }

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String image) {
                Image = image;
            }
        }
    }
}
