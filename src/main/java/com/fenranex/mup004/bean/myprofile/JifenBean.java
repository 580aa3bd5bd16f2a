/*
 * Holds one record with a creation time, a key number, an operation value, a remark, a type ID and
 * a UID. Every field except the int TypeID is a string, and each has a plain getter and setter.
 */
package com.fenranex.mup004.bean.myprofile;

public class JifenBean {
    
   /**
    * The fields have package access, so same-package classes can bypass the setters.
    */
   String CreateTime;
   String KeyNO;
   /**
    * OperateVal is stored exactly as given. No sign handling or number parsing is done here.
    */
   String OperateVal;
   String Remark;
   int TypeID;
   String UID;
public String getCreateTime() {
    return CreateTime;
}
public String getKeyNO() {
    return KeyNO;
}
public String getOperateVal() {
    return OperateVal;
}
public String getRemark() {
    return Remark;
}
public int getTypeID() {
    return TypeID;
}
public String getUID() {
    return UID;
}
public void setCreateTime(String createTime) {
    CreateTime = createTime;
}
public void setKeyNO(String keyNO) {
    KeyNO = keyNO;
}
public void setOperateVal(String operateVal) {
    OperateVal = operateVal;
}
public void setRemark(String remark) {
    Remark = remark;
}
public void setTypeID(int typeID) {
    TypeID = typeID;
}
public void setUID(String uID) {
    UID = uID;
}
   
}
