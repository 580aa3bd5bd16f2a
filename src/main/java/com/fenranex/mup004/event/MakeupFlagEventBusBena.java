/*
 * Holds a flag string and a production data string, both set by the constructor with no setters,
 * so an instance keeps the values it was built with.
 */
package com.fenranex.mup004.event;

/**
 * @Describe:模块线下效果图
 */
public class MakeupFlagEventBusBena {
    String flag;
    String productionData;

    public MakeupFlagEventBusBena(String flag, String productionData) {
        this.flag = flag;
        this.productionData = productionData;
    }

    public String getFlag() {
        return flag;
    }

    public String getProductionData() {
        return productionData;
    }
}
