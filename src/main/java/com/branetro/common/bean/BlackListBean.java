package com.branetro.common.bean;

/**
 * Field id is lowercase, while the sample key is ID.
 */
public class BlackListBean {


    /**
     * ID : 1
     * UID : 3541
     * ShieldUID : 3430
     * ShieldNickeName : 示例用户
     * ShieldNickeAvatar : http:
     * IsProbation : 0
     */

    public String id;
    public String ShieldUID;
    public String ShieldNickeName;
    public String ShieldNickeAvatar;
    public int IsProbation;
}
