/*
 * Wraps one int position. Declaring this constructor removes the implicit no-argument one, so
 * every instance must be built with a position.
 */
package com.fenranex.mup004.bean.fitting;

public class ModuleCameraProductionSelectBean {
    int positionProduction = 0;

    public ModuleCameraProductionSelectBean(int positionProduction) {
        this.positionProduction = positionProduction;
    }

    public int getPositionProduction() {
        return positionProduction;
    }

    public void setPositionProduction(int positionProduction) {
        this.positionProduction = positionProduction;
    }
}
