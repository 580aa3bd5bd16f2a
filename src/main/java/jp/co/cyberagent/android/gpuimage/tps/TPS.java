package jp.co.cyberagent.android.gpuimage.tps;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.faceModel.Point;

/**
 * Thin-plate spline fit between two point sets of the same size n.
 */
public class TPS {

    /**
     * Solves the (n+3) x (n+3) thin-plate system that maps the points src onto dst, with the
     * kernel U(r) = r^2 log r^2. The result is a row-major (n+3) x (n+3) matrix whose columns 0 and
     * 1 hold the coefficients for x and y: rows 0..n-1 the weights of the n points, rows n..n+2 the
     * affine part (constant, x, y). The other columns are zero.
     */
    public double[] getMapMatrix(List<Point> src, List<Point> dst) {
        int n = src.size();
        int size = n + 3;
        double[][] l = new double[size][size];
        double[][] y = new double[size][size];
        for (int i = 0; i < n; i++) {
            Point pi = src.get(i);
            for (int j = 0; j < n; j++) {
                Point pj = src.get(j);
                double dx = pi.x - pj.x;
                double dy = pi.y - pj.y;
                double r2 = dx * dx + dy * dy;
                l[i][j] = r2 == 0 ? 0 : r2 * Math.log(r2);
            }
            l[i][n] = 1;
            l[i][n + 1] = pi.x;
            l[i][n + 2] = pi.y;
            l[n][i] = 1;
            l[n + 1][i] = pi.x;
            l[n + 2][i] = pi.y;
            y[i][0] = dst.get(i).x;
            y[i][1] = dst.get(i).y;
        }
        solve(l, y);
        double[] k = new double[size * size];
        for (int i = 0; i < size; i++) {
            System.arraycopy(y[i], 0, k, i * size, size);
        }
        return k;
    }

    /**
     * Gauss-Jordan elimination with partial pivoting; y is replaced by the solution of a x = y.
     * A singular system (repeated points) leaves the affected rows at zero.
     */
    private static void solve(double[][] a, double[][] y) {
        int size = a.length;
        for (int col = 0; col < size; col++) {
            int pivot = col;
            for (int row = col + 1; row < size; row++) {
                if (Math.abs(a[row][col]) > Math.abs(a[pivot][col])) {
                    pivot = row;
                }
            }
            double[] t = a[col];
            a[col] = a[pivot];
            a[pivot] = t;
            t = y[col];
            y[col] = y[pivot];
            y[pivot] = t;
            double p = a[col][col];
            if (Math.abs(p) < 1e-12) {
                java.util.Arrays.fill(y[col], 0);
                continue;
            }
            for (int c = 0; c < size; c++) {
                a[col][c] /= p;
                y[col][c] /= p;
            }
            for (int row = 0; row < size; row++) {
                if (row == col || a[row][col] == 0) {
                    continue;
                }
                double f = a[row][col];
                for (int c = 0; c < size; c++) {
                    a[row][c] -= f * a[col][c];
                    y[row][c] -= f * y[col][c];
                }
            }
        }
    }
}
