package animation;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

/* library copy (Material's ShapePath: its line, arc and shadow operations): imports of the members aside below
import shape.ArcCurve;
import shape.ArcSegment;
import shape.JoinSegment;
import shape.LineSegment;
import shape.PathSegment;
*/

public final class PathBuilder {

    public float initialAngle;
    public float lastX;
    public float lastY;
    public float currentAngle;
    public float endAngle;
    public Object segments;
    public Object arcs;

    public PathBuilder() {
        this.segments = new ArrayList();
        this.arcs = new ArrayList();
        reset(0.0f, 270.0f, 0.0f);
    }

    /**
     * Adds an arc that turns from currentAngle to angle. The turn is brought into [0, 360), so
     * going from 270 to 0 gives delta -270 and sweep 90. A turn over 180 degrees adds no arc and
     * leaves currentAngle unchanged.
     */
    /* library copy (Material's ShapePath, its one user app/shape/ArcPathProvider an edge treatment outside with it)
    public void rotateTo(float angle) {
        float previousAngle = this.currentAngle;
        if (previousAngle == angle) {
            return;
        }
        float delta = angle - previousAngle;
        float fullCircle = 360.0f;
        float ccw = (delta + fullCircle) % fullCircle;
        if (ccw > 180.0f) {
            return;
        }
        float width = lastX;
        float y1 = lastY;
        ArcCurve arc = new ArcCurve(width, y1, width, y1);
        arc.startAngle = this.currentAngle;
        arc.sweepAngle = ccw;

        ArcSegment arcSegment = new ArcSegment(arc);
        ((ArrayList) arcs).add(arcSegment);

        this.currentAngle = angle;
    }
    */

    /**
     * Only the line segments are replayed onto the path; the arcs list is not read here.
     */
    /* library copy (Material's ShapePath, its one user app/shape/ArcPathProvider an edge treatment outside with it)
    public void applyTo(Matrix matrix, Path path) {
        ArrayList arrayList = (ArrayList) this.segments;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathSegment) arrayList.get(i)).applyToPath(matrix, path);
        }
    }
    */


    /* library copy (Material's ShapePath, its one user app/shape/ArcPathProvider an edge treatment outside with it)
    public void lineTo(float x, float y) {
        LineSegment ptr = new LineSegment();
        ptr.x = x;
        ptr.y = y;
        ((ArrayList) this.segments).add(ptr);

        JoinSegment join = new JoinSegment(ptr, lastX, lastY);
        float currentAngle = join.angle() + 270.0f;
        float endAngle = join.angle() + 270.0f;

        rotateTo(currentAngle);
        ((ArrayList) this.arcs).add(join);

        // Set again because rotateTo() leaves currentAngle alone when the turn is over 180
        // degrees.
        this.currentAngle = endAngle;
        this.lastX = x;
        this.lastY = y;
    }
    */

    public void reset(float initialAngle, float currentAngle, float endAngle) {
        this.initialAngle = initialAngle;
        this.lastX = 0.0f;
        this.lastY = initialAngle;
        this.currentAngle = currentAngle;
        // From the constructor's reset(0, 270, 0), endAngle is (270 + 0) % 360 = 270.
        this.endAngle = (currentAngle + endAngle) % 360.0f;
        ((ArrayList) this.segments).clear();
        ((ArrayList) this.arcs).clear();
    }

    // Leaves both segment lists unset.
    public PathBuilder(int i) {}
}
