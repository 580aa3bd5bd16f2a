/*
 * Rule text as a public list of entries, each a literal string paired with a fontWeight string,
 * kept in list order.
 */
package com.fenranex.mup004.main.welfare.bean;

import java.util.List;

public class WelfareRuleChildBean {

    public List<WelfareRuleChildTreeBean> ruleTree;

    /**
     * A non-static inner class, so instances need an enclosing WelfareRuleChildBean, as in
     * outer.new WelfareRuleChildTreeBean().
     */
    public class WelfareRuleChildTreeBean {

        private String literal;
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

}
