/*
 * Solves a thin-plate spline with TPS.getMapMatrix for five face points and their template points,
 * then evaluates it with apply() to check that it passes through every pair. A second test sets a
 * key on the EncryptionTools singleton and checks that a named shader gives null.
 */
package jp.co.cyberagent.android.gpuimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import jp.co.cyberagent.android.gpuimage.Encryption.EncryptionTools;
import jp.co.cyberagent.android.gpuimage.faceModel.Point;
import jp.co.cyberagent.android.gpuimage.tps.TPS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MakeupWarpTest {

    /** x' = sum_j k[j*n3] U(|p - p_j|) + k[n*n3] + k[(n+1)*n3] x + k[(n+2)*n3] y, and likewise y. */
    private static double[] apply(double[] k, List<Point> src, double x, double y) {
        // k is read with a stride of n + 3 and columns 0 (x) and 1 (y); with n = 5 the weights of
        // point j are k[8j] and k[8j+1], and the affine terms are at 40, 48 and 56 (x) and 41, 49
        // and 57 (y).
        int n = src.size();
        int n3 = n + 3;
        double[] out = new double[2];
        for (int c = 0; c < 2; c++) {
            double v = k[n * n3 + c] + k[(n + 1) * n3 + c] * x + k[(n + 2) * n3 + c] * y;
            for (int j = 0; j < n; j++) {
                double dx = x - src.get(j).x;
                double dy = y - src.get(j).y;
                double r2 = dx * dx + dy * dy;
                // U = r² log r²; at r = 0 the log is undefined and the term is taken as 0, so at a
                // control point its own weight drops out.
                v += k[j * n3 + c] * (r2 == 0 ? 0 : r2 * Math.log(r2));
            }
            out[c] = v;
        }
        return out;
    }

    @Test
    public void theSplineTakesEachFacePointOntoItsTemplatePoint() {
        List<Point> face = new ArrayList<>();
        List<Point> template = new ArrayList<>();
        // Each row is a face point followed by its template point; the first three are not on one
        // line, so the affine part is determined.
        int[][] pairs = {{100, 200, 10, 20}, {180, 210, 90, 25}, {140, 260, 50, 80}, {120, 300, 30, 120}, {170, 305, 85, 118}};
        for (int[] p : pairs) {
            face.add(new Point(p[0], p[1]));
            template.add(new Point(p[2], p[3]));
        }

        double[] k = new TPS().getMapMatrix(face, template);

        for (int i = 0; i < face.size(); i++) {
            double[] mapped = apply(k, face, face.get(i).x, face.get(i).y);
            // The spline interpolates, so each control point must map onto its template point to
            // within rounding (1e-6).
            assertEquals(template.get(i).x, mapped[0], 1e-6);
            assertEquals(template.get(i).y, mapped[1], 1e-6);
        }
    }

    @Test
    public void theEncryptedShadersStayEncryptedWithTheServerKey() {
        EncryptionTools.getInstance().setShaderInfo("key-from-TryMakeup-GetKey");
        assertNull(EncryptionTools.getInstance().getShaderInfo("lipscorsinlayer0.fs"));
    }
}
