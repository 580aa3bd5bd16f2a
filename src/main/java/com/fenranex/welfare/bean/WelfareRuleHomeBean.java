/*
 * Outer wrapper of the exchange-rule response. The rule tree is in data as a WelfareRuleChildBean,
 * and dataTotal is the count reported beside it.
 */
package com.fenranex.welfare.bean;

import java.io.Serializable;

/**
 * 兑换规则富文本类
 */
public class WelfareRuleHomeBean  implements Serializable{

    /**
     * recordId : ef00c25a-9445-43e0-bee8-29cbaafa455f
     * dataTotal : 1
     * data : {"ruleTree":[{"literal":"价格排查条件等于供货价","fontWeight":"500","children":[{"literal":"SKU 价格小于或等于10000","fontWeight":"400","children":[]},{"literal":"SKU 供货价全部大于50","fontWeight":"400","children":[]},{"literal":"SKU 供货价全部小于等于100000","fontWeight":"400","children":[]}]}]}
     */

    public int recordld;
    public int dataTotal;
    public WelfareRuleChildBean data;


}
