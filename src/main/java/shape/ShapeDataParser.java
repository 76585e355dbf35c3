/*
 * Parses one shape path from JSON into a ShapeData made of cubic curve segments. The object's
 * closed flag, vertices, in tangents and out tangents are read in any order. Each segment runs
 * from one vertex to the next, with control points built by PointUtils.add from the previous
 * vertex and its out tangent, and from the next vertex and its in tangent. A closed path adds a
 * segment back to the first vertex.
 */
package shape;

import android.graphics.PointF;

import curve.CubicCurveData;

import geometry.PointUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import json.JsonReader;

import jsonkeys.Options;

import model.ShapeData;

public final class ShapeDataParser implements CartItem {
    /**
     * Shared instance; the parser keeps no state between calls.
     */
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    /**
     * selectName returns a position in this list: c is the closed flag, v the vertices, and i and
     * o the in and out tangents.
     */
    public static final Options NAMES = Options.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) {
        // The points data can come wrapped in an array.
        if (reader.peek() == 1) {
            reader.beginArray();
        }

        List<PointF> pointsArray = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    pointsArray = LinkType.parsePoints(reader, scale);
                    break;
                case 2:
                    inTangents = LinkType.parsePoints(reader, scale);
                    break;
                case 3:
                    outTangents = LinkType.parsePoints(reader, scale);
                    break;
                default:
                    // Unknown keys are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (reader.peek() == 2) {
            reader.endArray();
        }

        // All three point lists must be present, even if empty, or parsing fails.
        if (pointsArray == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // No vertices gives an open path at the origin with no segments, even when closed was
        // true.
        if (pointsArray.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }
        int length = pointsArray.size();
        PointF vertex = pointsArray.get(0);
        List<CubicCurveData> pointList = new ArrayList<>(length);

        // Example: three vertices give two segments when open and three when closed.
        for (int i = 1; i < length; i++) {
            PointF point = pointsArray.get(i);
            PointF previousPoint = pointsArray.get(i - 1);
            // Tangent lists shorter than the vertex list throw IndexOutOfBoundsException here.
            PointF cp1 = outTangents.get(i - 1);
            PointF cp2 = inTangents.get(i);

            PointF vertex1 = PointUtils.add(previousPoint, cp1);
            PointF vertex2 = PointUtils.add(point, cp2);

            pointList.add(new CubicCurveData(vertex1, vertex2, point));

        }
        if (closed) {
            PointF point = pointsArray.get(0);
            PointF previousPoint = pointsArray.get(length - 1);
            PointF cp1 = outTangents.get(length - 1);
            PointF cp2 = inTangents.get(0);
            PointF vertex1 = PointUtils.add(previousPoint, cp1);
            PointF vertex2 = PointUtils.add(point, cp2);
            pointList.add(new CubicCurveData(vertex1, vertex2, point));
        }

        // The first vertex is the start point, and each segment stores only its end vertex.
        return new ShapeData(vertex, closed, pointList);
    }
}
