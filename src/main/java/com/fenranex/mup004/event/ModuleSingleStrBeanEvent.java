/*
 * Carries one id string set at construction; there is no setter.
 */
package com.fenranex.mup004.event;

public class ModuleSingleStrBeanEvent {
    String id;
    public ModuleSingleStrBeanEvent(String id){
        this.id=id;
    };

    public String getId() {
        return id;
    }
}
