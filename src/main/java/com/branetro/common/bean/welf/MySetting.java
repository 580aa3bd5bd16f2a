/*
 * Groups status values for a campaign as seven int fields and two booleans, each with a plain
 * getter and setter and no checks on the stored numbers.
 */
package com.branetro.common.bean.welf;

public class MySetting {

        /**
         * The int flags default to 0 and the booleans to false when a field is never set.
         */
        private int IsJoin;
        private int IsWin;
        private int Point;
        private int IsComment;
        private int IsShare;
        private int IsCommit;
        private int IsSend;
        /**
         * The two booleans drop the Is prefix in their accessors (isEvaluation and setEvaluation,
         * isReceipt and setReceipt), while the int fields keep it, as in getIsJoin.
         */
        private boolean IsEvaluation;
        private boolean IsReceipt;

        public int getIsJoin() {
            return IsJoin;
        }

        public void setIsJoin(int IsJoin) {
            this.IsJoin = IsJoin;
        }

        public int getIsWin() {
            return IsWin;
        }

        public void setIsWin(int IsWin) {
            this.IsWin = IsWin;
        }

        public int getPoint() {
            return Point;
        }

        public void setPoint(int Point) {
            this.Point = Point;
        }

        public int getIsComment() {
            return IsComment;
        }

        public void setIsComment(int IsComment) {
            this.IsComment = IsComment;
        }

        public int getIsShare() {
            return IsShare;
        }

        public void setIsShare(int IsShare) {
            this.IsShare = IsShare;
        }

        public int getIsCommit() {
            return IsCommit;
        }

        public void setIsCommit(int IsCommit) {
            this.IsCommit = IsCommit;
        }

        public int getIsSend() {
            return IsSend;
        }

        public void setIsSend(int IsSend) {
            this.IsSend = IsSend;
        }

        public boolean isEvaluation() {
            return IsEvaluation;
        }

        public void setEvaluation(boolean Evaluation) {
            IsEvaluation = Evaluation;
        }

        public boolean isReceipt() {
            return IsReceipt;
        }

        public void setReceipt(boolean Receipt) {
            IsReceipt = Receipt;
        }
}
