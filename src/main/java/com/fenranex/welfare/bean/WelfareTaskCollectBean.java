package com.fenranex.welfare.bean;

/**
 * The answer to claiming a task's reward (UserApi/FinishUserDaily): the points given and the new
 * balance.
 */
public class WelfareTaskCollectBean {

    private int points;
    private int userPoints;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }
}
