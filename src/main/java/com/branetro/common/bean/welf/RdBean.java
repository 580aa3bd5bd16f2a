/*
 * Bundles the data for one campaign view: a Campaign, its MySetting flags, an AdressBean, a
 * PlateFormBean list and a PrisonUserBean list kept as PrizeUser. The accessors store and return
 * the same instances without copying.
 */
package com.branetro.common.bean.welf;

import java.util.List;

public class RdBean {

    /**
     * Fields are named after their types, so Campaign is both this field and the class; Java tells
     * them apart by context.
     */
    private Campaign Campaign;
    private MySetting Mysetting;
    private AdressBean Address;
    private List<PlateFormBean> Platform;
    private List<PrisonUserBean> PrizeUser;


    public Campaign getCampaign() {
        return Campaign;
    }

    public void setCampaign(Campaign Campaign) {
        this.Campaign = Campaign;
    }

    public MySetting getMysetting() {
        return Mysetting;
    }

    public void setMysetting(MySetting Mysetting) {
        this.Mysetting = Mysetting;
    }

    public List<PlateFormBean> getPlatform() {
        return Platform;
    }

    public void setPlatform(List<PlateFormBean> Platform) {
        this.Platform = Platform;
    }

    public AdressBean getAddress() {
        return Address;
    }

    public void setAddress(AdressBean Address) {
        this.Address = Address;
    }

    public List<PrisonUserBean> getPrizeUser() {
        return PrizeUser;
    }

    public void setPrizeUser(List<PrisonUserBean> PrizeUser) {
        this.PrizeUser = PrizeUser;
    }
}
