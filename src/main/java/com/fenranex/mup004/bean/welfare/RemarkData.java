/*
 * Groups a Campaign, a MySetting, a list of PlateFormBean platforms, an address, a list of
 * PrizeUser entries and a hint string. The constructors fill either the first three or the first
 * five of these, and setters replace single references.
 */
package com.fenranex.mup004.bean.welfare;

import java.util.List;

public class RemarkData {

    private Campaign Campaign;
    private MySetting Mysetting;
    private List<PlateFormBean> Platform;
    private AdressBean Address;
    private List<PrisonUserBean> PrizeUser;
    /**
     * Public, with no accessor, and set by no constructor, so it is only ever assigned directly.
     */
    public  String Hint;

    /**
     * Address, PrizeUser and Hint stay null here; use the five-argument constructor or the setters
     * to fill them.
     */
    public RemarkData(Campaign campaign, MySetting mysetting, List<PlateFormBean> platform) {
        Campaign = campaign;
        Mysetting = mysetting;
        Platform = platform;
    }

    public RemarkData() {
    }

    public RemarkData(Campaign campaign, MySetting mysetting, List<PlateFormBean> platform, AdressBean address, List<PrisonUserBean> prizeUser) {
        Campaign = campaign;
        Mysetting = mysetting;
        Platform = platform;
        Address = address;
        PrizeUser = prizeUser;
    }

    public AdressBean getAddress() {
        return Address;
    }

    public void setAddress(AdressBean address) {
        Address = address;
    }

    public List<PrisonUserBean> getPrizeUser() {
        return PrizeUser;
    }

    public void setPrizeUser(List<PrisonUserBean> prizeUser) {
        PrizeUser = prizeUser;
    }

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


}
