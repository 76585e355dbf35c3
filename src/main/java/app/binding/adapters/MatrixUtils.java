/*
 * Converts between fi.d_2 values made of four fi.c_2 columns, flat 16-float and 16-double arrays,
 * fi.b_2 triples and fi.e_2 values. composeTransform and translate chain b over a position-based
 * d_2, the lc.dc_2.b form of an e_2 and a diagonal d_2, while matrixToQuaternion reads an e_2 back
 * out of a d_2.
 */
package app.binding.adapters;

import java.util.ArrayList;
import java.util.Iterator;
import oj.Intrinsics;

public abstract class MatrixUtils {

    /**
     * The chain runs position value, then rotation, then scale, each as the argument of b on the
     * previous result; scale.a, scale.b and scale.c fill the first, second and third component of
     * the first three columns. Only position is null-checked.
     */
    public static final fi.d_2 composeTransform(fi.b_2 position, fi.e_2 rotation, fi.b_2 scale) {
        Intrinsics.f("position", position);
        return new fi.d_2(null, null, null, new fi.c_2(position, 1.0f), 7).b(lc.dc_2.b(rotation))
                .b(new fi.d_2(new fi.c_2(scale.a, 0.0f, 0.0f, 14), new fi.c_2(0.0f, scale.b, 0.0f, 13),
                        new fi.c_2(0.0f, 0.0f, scale.c, 11), null, 8));
    }

    // Bit 0 of defaults replaces the given position with the default one.
    public static fi.d_2 translate(fi.b_2 position, int defaults) {
        if ((defaults & 1) != 0) {
            position = new fi.b_2(7, 0.0f);
        }
        // With bit 0 clear the caller's position is used; the rest matches composeTransform with a
        // fresh fi.e_2() as rotation and 1.0 in place of each scale component.
        fi.e_2 rotation = new fi.e_2();
        return new fi.d_2(null, null, null, new fi.c_2(position, 1.0f), 7).b(lc.dc_2.b(rotation))
                .b(new fi.d_2(new fi.c_2(1.0f, 0.0f, 0.0f, 14), new fi.c_2(0.0f, 1.0f, 0.0f, 13),
                        new fi.c_2(0.0f, 0.0f, 1.0f, 11), null, 8));
    }

    /**
     * Every one of the four components must differ by strictly less than 0.001: (1, 2, 3, 1) and
     * (1.0005, 2, 3, 1) match, but a gap of 0.002 in any component does not.
     */
    public static final boolean vectorsApproxEqual(fi.c_2 first, fi.c_2 second) {
        Intrinsics.f("<this>", first);
        Intrinsics.f("v", second);
        float firstW = first.d;
        float secondW = second.d;
        return Math.abs(firstW - secondW) < 0.001f && Math.abs(first.c - second.c) < 0.001f && Math.abs(first.b - second.b) < 0.001f && Math.abs(first.a - second.a) < 0.001f;
    }

    /**
     * Only the first three components of columns a, b and c are read, and each column is scaled to
     * unit length first, so columns of length 2 give the same result as length 1; a zero-length
     * column yields non-finite values.
     */
    public static final fi.e_2 matrixToQuaternion(fi.d_2 matrix) {
        fi.e_2 quaternion;
        Intrinsics.f("<this>", matrix);
        fi.c_2 column0 = matrix.a;
        float x0 = column0.a;
        float y0 = column0.b;
        float z0 = column0.c;
        float invLength0 = 1.0f / (float) Math.sqrt((z0 * z0) + ((y0 * y0) + (x0 * x0)));
        fi.b_2 axis0 = new fi.b_2(x0 * invLength0, y0 * invLength0, z0 * invLength0);
        fi.c_2 column1 = matrix.b;
        float x1 = column1.a;
        float y1 = column1.b;
        float z1 = column1.c;
        float invLength1 = 1.0f / (float) Math.sqrt((z1 * z1) + ((y1 * y1) + (x1 * x1)));
        fi.b_2 axis1 = new fi.b_2(x1 * invLength1, y1 * invLength1, z1 * invLength1);
        fi.c_2 column2 = matrix.c;
        float x2 = column2.a;
        float y2 = column2.b;
        float z2 = column2.c;
        float invLength2 = 1.0f / (float) Math.sqrt((z2 * z2) + ((y2 * y2) + (x2 * x2)));
        fi.b_2 axis2 = new fi.b_2(x2 * invLength2, y2 * invLength2, z2 * invLength2);
        float m00 = axis0.a;
        float m01 = axis0.b;
        float m02 = axis0.c;
        float m10 = axis1.a;
        float m11 = axis1.b;
        float m12 = axis1.c;
        float m20 = axis2.a;
        float m21 = axis2.b;
        float m22 = axis2.c;
        // The branch takes the root of the largest of the trace and the three diagonal candidates;
        // for the identity, trace is 3, sqrt is sqrt(4) * 2 = 4, and the value before lc.ec_2.b is
        // (0, 0, 0, 1).
        float trace = m00 + m11 + m22;
        if (trace > 0.0f) {
            float sqrt = ((float) Math.sqrt(trace + 1.0f)) * 2.0f;
            quaternion = new fi.e_2((m12 - m21) / sqrt, (m20 - m02) / sqrt, (m01 - m10) / sqrt, 0.25f * sqrt);
        } else if (m00 > m11 && m00 > m22) {
            float sqrt2 = ((float) Math.sqrt(((m00 + 1.0f) - m11) - m22)) * 2.0f;
            quaternion = new fi.e_2(0.25f * sqrt2, (m10 + m01) / sqrt2, (m20 + m02) / sqrt2, (m12 - m21) / sqrt2);
        } else if (m11 > m22) {
            float sqrt3 = ((float) Math.sqrt(((m11 + 1.0f) - m00) - m22)) * 2.0f;
            quaternion = new fi.e_2((m10 + m01) / sqrt3, 0.25f * sqrt3, (m21 + m12) / sqrt3, (m20 - m02) / sqrt3);
        } else {
            float sqrt4 = ((float) Math.sqrt(((m22 + 1.0f) - m00) - m11)) * 2.0f;
            quaternion = new fi.e_2((m20 + m02) / sqrt4, (m21 + m12) / sqrt4, 0.25f * sqrt4, (m01 - m10) / sqrt4);
        }
        return lc.ec_2.b(quaternion);
    }

    /**
     * At least three values are required; a fourth is used when present and 1.0 otherwise, so {1,
     * 2, 3} gives (1, 2, 3, 1) and entries past index 3 are ignored.
     */
    public static final fi.c_2 vector4FromArray(float[] values) {
        Float w;
        return new fi.c_2(values[0], values[1], values[2], (w = 3 < values.length ? Float.valueOf(values[3]) : null) != null ? w.floatValue() : 1.0f);
    }

    /**
     * Widens the 16 floats of matrixToFloatArray through a boxed list, so the result has 16
     * entries in the same layout.
     */
    public static final double[] matrixToDoubleArray(fi.d_2 matrix) {
        float[] floats = matrixToFloatArray(matrix);
        ArrayList arrayList = new ArrayList(16);
        for (int index = 0; index < 16; index++) {
            arrayList.add(Double.valueOf(floats[index]));
        }
        double[] doubles = new double[arrayList.size()];
        Iterator it = arrayList.iterator();
        int position = 0;
        while (it.hasNext()) {
            doubles[position] = ((Number) it.next()).doubleValue();
            position++;
        }
        return doubles;
    }

    /**
     * Entries 0-3 come from column a, 4-7 from b, 8-11 from c and 12-15 from d, each in a, b, c, d
     * order.
     */
    public static final float[] matrixToFloatArray(fi.d_2 matrix) {
        Intrinsics.f("<this>", matrix);
        fi.c_2 column0 = matrix.a;
        float m00 = column0.a;
        float m01 = column0.b;
        float m02 = column0.c;
        float m03 = column0.d;
        fi.c_2 column1 = matrix.b;
        float m10 = column1.a;
        float m11 = column1.b;
        float m12 = column1.c;
        float m13 = column1.d;
        fi.c_2 column2 = matrix.c;
        float m20 = column2.a;
        float m21 = column2.b;
        float m22 = column2.c;
        float m23 = column2.d;
        fi.c_2 column3 = matrix.d;
        return new float[]{m00, m01, m02, m03, m10, m11, m12, m13, m20, m21, m22, m23, column3.a, column3.b, column3.c, column3.d};
    }

    public static final fi.b_2 vector3FromPoint(oi.h_2 point) {
        return new fi.b_2(point.a, point.b, point.c);
    }

    /**
     * Needs at least 16 values and reads them in the layout matrixToFloatArray writes, so the two
     * undo each other.
     */
    public static final fi.d_2 matrixFromArray(float[] values) {
        return new fi.d_2(new fi.c_2(values[0], values[1], values[2], values[3]), new fi.c_2(values[4], values[5], values[6], values[7]), new fi.c_2(values[8], values[9], values[10], values[11]), new fi.c_2(values[12], values[13], values[14], values[15]));
    }
}
