package geo;

/**
 * A rectangle of the grid (TmGridConverter's zones): its corner (x, y), width and height, in grid
 * metres. A point is in the zone when it lies within both ranges, edges included.
 */
public final class GridZone {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public GridZone(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
