/*
 * Returns four points placed independently at random across a rectangle's x and y ranges, using a
 * new Random on each call.
 */
package com.zaldevia.maccoidphoto.utils;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Random;

public class RandomPointGenerator {
    public static ArrayList<PointF> generateRandomPointsInRect(float left, float top, float right, float bottom) {
        ArrayList<PointF> randomPoints = new ArrayList<>();
        Random random = new Random();

        // 在区域内随机生成四个点
        for (int i = 0; i < 4; i++) {
            // nextFloat is in [0,1), so left=10, right=30 and a draw of 0.5 give x=20.
            float x = left + random.nextFloat() * (right - left);
            float y = top + random.nextFloat() * (bottom - top);
            randomPoints.add(new PointF(x, y));
        }

        return randomPoints;
    }
}
