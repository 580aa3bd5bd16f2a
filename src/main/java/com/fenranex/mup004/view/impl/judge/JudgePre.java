/*
 * Declares the judging requests: status checks, paged pending and not-selected lists, a total
 * count, a default-address lookup and a gift claim, all returning nothing.
 */
package com.fenranex.mup004.view.impl.judge;

public interface JudgePre {

    void getAddressInfo();

    void JudgeStatus();

    void JudgeTieStatus(int status,String tags);
    void JudgeNoPassMore(int currentPage,int pageSize,String tags);
    void JudgeTieLookMore(int currentPage,int pageSize,String tags);
    void testHeader();
    void CivilianStatus();
    void JudgeTieStatusTotalCount(String tags);
    void getWelfGift(String id,String addressId,String WelfareId);
}
