/*
 * Outer wrapper of the weekly campaign response. The payload is in data as a WelfareWeekChildBean,
 * and dataTotal is reported beside it.
 */
package com.fenranex.welfare.bean;

public class WelfareWeekHomeBean {

    /**
     * recordId : ba5fb2e5-5bfe-417b-8757-1b004f16c2ba
     * dataTotal : 1
     * data : {"ruleTree":[{"literal":"必须需要在每周六对Environment能量里面的所有船新Campaign的部分或者全部重新做一遍","fontWeight":"500","children":[]}],"weeklyCampaignPopup":true,"isBoxOwned":false,"points":456}
     */

    public int recordld;
    public int dataTotal;
    public WelfareWeekChildBean data;

}
