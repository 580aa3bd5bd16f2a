/*
 * Plain data holder for a camera type record: an int ID, an int IsDeleted flag, a Name, and a list
 * of RealCategoryBean entries that each carry only their own ID and Name. Nothing is validated or
 * computed, and every getter returns the stored value exactly as it was set.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

/**
 * 类描述：     相机类型
 */

public class ModuleMakeupCameraClassBean {

    private int ID;
    private int IsDeleted;
    private String Name;
    /**
     * Stays null until setRealCategory is called, so callers must check for null before iterating
     * it.
     */
    private List<RealCategoryBean> RealCategory;

    public int getID() {
        return ID;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getName() {
        return Name;
    }

    public List<RealCategoryBean> getRealCategory() {
        return RealCategory;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setRealCategory(List<RealCategoryBean> RealCategory) {
        this.RealCategory = RealCategory;
    }

    public static class RealCategoryBean {

        private int ID;
        private String Name;

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
