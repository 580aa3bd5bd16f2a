/*
 * Mutable pair of a type flag and an id. Both stay 0 until set, since no constructor is declared.
 */
package com.fenranex.mup004.event;

/**
 * @Describe 三级分类的打标志
 */
public class ModuleMakeupCameraProductionClassFlagEvent {

    //三级分类打标志 1 代表为完成  0 代表完成
    private int typeFlag;
    private int id;

    public int getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(int typeFlag) {
        this.typeFlag = typeFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
