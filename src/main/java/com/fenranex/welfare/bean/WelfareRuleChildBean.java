/*
 * Payload of the rule response: ruleTree holds the top-level rule entries, each with display text
 * and a font weight.
 */
package com.fenranex.welfare.bean;

import java.util.List;

public class WelfareRuleChildBean {
    public class WelfareRuleChildTreeBean {

        /**
         * literal : 当前所拥有的福利金额总计不超过一定金额
         * fontWeight : 500
         * children : []
         */

        private String literal;
        /**
         * fontWeight is kept as a String such as "500", not a number; the sample's children array
         * has no matching field in this class.
         */
        private String fontWeight;


        public String getLiteral() {
            return literal;
        }

        public String getFontWeight() {
            return fontWeight;
        }

        public void setFontWeight(String fontWeight) {
            this.fontWeight = fontWeight;
        }

        public void setLiteral(String literal) {
            this.literal = literal;
        }

    }


    public List<WelfareRuleChildTreeBean> ruleTree;

}
