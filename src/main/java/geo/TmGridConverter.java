/*
 * Converts one point, held in the mutable latitude and longitude fields, between geographic
 * degrees and plane grid coordinates on two ellipsoids, and also between the two datums. Each
 * public operation reads those fields and overwrites them with its result, so calls chain in
 * place. After a projecting call, latitude holds the northing and longitude the easting, and the
 * matching unprojecting call reads them back. Every projection wrapper delegates to projectToGrid
 * or unprojectFromGrid, with its own axis, flattening, false northing, false easting, scale and
 * origin, and some add applyGridShift or a 2.5 scaling step. Datum changes go through
 * toGeocentric, a shift driven by the fields setTransformParams fills, and then toGeodetic.
 */
package geo;


public final class TmGridConverter {
    /**
     * Per-zone (easting, northing) shifts that applyGridShift adds when projecting. Row i belongs
     * to BESSEL_TO_TM_ZONE[i], and the search stops at the first matching zone, so row order
     * decides which zone wins where rectangles overlap.
     */
    public final double[][] BESSEL_TO_TM_SHIFT = {{0.0, 50000.0}, {0.0, 50000.0}, {0.0, 10000.0}, {-70378.0, -136.0}, {-144738.0, -2161.0}, {23510.0, -111.0}};
    /**
     * Rectangles are tested against grid values before any 2.5 scaling. A point matches zone i
     * when x minus the zone's x lies in [0, width] and y minus its y lies in [0, height], with
     * edges included.
     */
    public final GridZone[] BESSEL_TO_TM_ZONE = {new GridZone(112500.0, -50000.0, 33500.0, 53000.0), new GridZone(146000.0, -50000.0, 54000.0, 58600.0), new GridZone(130000.0, 44000.0, 15000.0, 14000.0), new GridZone(532500.0, 437500.0, 25000.0, 25000.0), new GridZone(625000.0, 412500.0, 25000.0, 25000.0), new GridZone(-12500.0, 462500.0, 17500.0, 50000.0)};
    /**
     * Each row is the exact negation of the same row in BESSEL_TO_TM_SHIFT, so a point shifted on
     * projection and found in the same zone returns to its starting grid position.
     */
    public final double[][] TM_TO_BESSEL_SHIFT = {{0.0, -50000.0}, {0.0, -50000.0}, {0.0, -10000.0}, {70378.0, 136.0}, {144738.0, 2161.0}, {-23510.0, 111.0}};
    /**
     * Same rectangles as BESSEL_TO_TM_ZONE. The reverse test therefore removes each zone's offset
     * from the shifted coordinates before testing them against the unshifted rectangles.
     */
    public final GridZone[] TM_TO_BESSEL_ZONE = {new GridZone(112500.0, -50000.0, 33500.0, 53000.0), new GridZone(146000.0, -50000.0, 54000.0, 58600.0), new GridZone(130000.0, 44000.0, 15000.0, 14000.0), new GridZone(532500.0, 437500.0, 25000.0, 25000.0), new GridZone(625000.0, 412500.0, 25000.0, 25000.0), new GridZone(-12500.0, 462500.0, 17500.0, 50000.0)};
    /**
     * Geographic latitude in degrees, or the grid northing after a projecting call.
     */
    public double latitude;
    /**
     * Geographic longitude in degrees, or the grid easting after a projecting call; the datum
     * transforms leave it in [0, 360).
     */
    public double longitude;
    /**
     * Datum-shift parameters stay zero until setTransformParams replaces them. Offsets use the
     * same unit as the axis a, the rotations are radians, and scaleCorrection is added to 1 to
     * form the scale.
     */
    public double offsetX = 0.0;
    public double offsetY = 0.0;
    public double offsetZ = 0.0;
    public double rotationX = 0.0;
    public double rotationY = 0.0;
    public double rotationZ = 0.0;
    public double scaleCorrection = 0.0;
    /**
     * Compared with 1.0 to choose a formula branch in the two datum transforms; setTransformParams
     * sets it to 1.0.
     */
    public double transformEnabled = 0.0;

    /**
     * Takes longitude first, the reverse of the (lat, lon) order toGeocentric expects.
     */
    public TmGridConverter(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Copies only the point; the copy's transform fields keep their initial zeros until one of its
     * methods calls setTransformParams.
     */
    @Override
    public final TmGridConverter clone() {
        return new TmGridConverter(this.longitude, this.latitude);
    }

    /**
     * Inverse of projectWgs84Utm. It reads the northing from latitude and the easting from
     * longitude, and passes 0 as e1 (subtracted from the northing), 500000 as e2 (subtracted from
     * the easting) and 0.9996 as k.
     */
    public final void unprojectWgs84Utm(double lonCentral, double latOrigin) {
        setTransformParams();

        final double r81 = 6378137.0;
        final double r82 = 0.0033528106647474805;
        final double e182 = 0.0;
        final double e282 = 500000.0;
        final double e382 = 0.9996;

        unprojectFromGrid(r81, r82, e182, e282, e382, latOrigin, lonCentral);
    }

    /**
     * Dividing by 2.5 undoes the scaling in projectWgs84TmRounded, but the rounding done there is
     * not recoverable: 500001 comes back as 200000.4.
     */
    public final void unprojectGridToWgs84Tm() {   // from (x, y) grid to (lon, lat) deg
        longitude = longitude / 2.5;
        latitude = latitude / 2.5;

        final double r81 = 6378137.0;
        final double r82 = 0.0033528106647474805;
        final double e182 = 500000.0;
        final double e282 = 200000.0;
        final double e382 = 1;
        final double latOrigin = 38;
        final double lonCentral = 127;

        unprojectFromGrid(r81, r82, e182, e282, e382, latOrigin, lonCentral);
    }

    /**
     * Projects, then applyGridShift(true) moves the result by the matching zone shift and
     * multiplies it by 2.5, rounding to whole numbers. unprojectBesselDatum undoes these two steps
     * in the opposite order.
     */
    public final void projectBesselDatum() {
        final double r81 = 6377397.155;
        final double r82 = 0.0033427731799399794;
        final double e182 = 500000.0;
        final double e282 = 200000.0;
        final double e382 = 1;
        final double latOrigin = 38;
        final double lonCentral = 127.00289027777778;

        projectToGrid(r81, r82, e182, e282, e382, latOrigin, lonCentral);

        applyGridShift(true);
    }

    /**
     * Converts the point to geocentric X/Y/Z on the first ellipsoid, removes the offsets and
     * rotates, then converts back to degrees on the second ellipsoid. setTransformParams runs
     * first, so any values a caller put in the parameter fields are overwritten.
     */
    public final void transformBesselToWgs84() {
        final double r81 = 6377397.155;
        final double r82 = 0.0033427731799399794;
        final double r83 = 6378137.0;
        final double r84 = 0.0033528106647474805;

        setTransformParams();

        double[] a = toGeocentric(latitude, longitude, r81, r82);

        final double X_2;
        final double Y_2;
        final double Z_2;

        if (transformEnabled == 1.0) {
            double X = a[0];
            double Y = a[1];
            double Z = a[2];
            double scale = scaleCorrection + 1.0;
            // Offsets are subtracted before rotating, and the rotation terms carry the opposite
            // signs to those in transformWgs84ToBessel. The differences are multiplied by scale,
            // and the rotated result is multiplied by inverseScale.
            double dX = (X - offsetX) * scale;
            double dY = (Y - offsetY) * scale;
            double dZ = (Z - offsetZ) * scale;
            double inverseScale = 1.0 / scale;

            X_2 = (rotationY * dZ + (dX - rotationZ * dY)) * inverseScale;
            Y_2 = (rotationZ * dX + dY - rotationX * dZ) * inverseScale;
            Z_2 = (rotationX * dY + rotationY * -1.0 * dX + dZ) * inverseScale;
        } else {
            double dX = a[0] - offsetX;
            double dY = a[1] - offsetY;
            double dZ = a[2] - offsetZ;
            double inverseScale = 1.0 / (scaleCorrection + 1.0);

            X_2 = (rotationY * dZ + (dX - rotationZ * dY)) * inverseScale;
            Y_2 = (rotationZ * dX + dY - rotationX * dZ) * inverseScale;
            Z_2 = (rotationX * dY + rotationY * -1.0 * dX + dZ) * inverseScale;
        }

        // toGeodetic returns {lat, lon}, which is why the indices below are swapped.
        double[] b = toGeodetic(X_2, Y_2, Z_2, r83, r84);

        longitude = b[1];
        latitude = b[0];
    }

    /**
     * The caller gives the central meridian and the origin latitude. On return, latitude holds the
     * northing (false northing 0) and longitude the easting (false easting 500000).
     */
    public final void projectWgs84Utm(double lonCentral, double latOrigin) {
        setTransformParams();

        final double r11 = 6378137.0;
        final double r12 = 0.0033528106647474805;
        final double e112 = 0.0;
        final double e212 = 500000.0;
        final double e312 = 0.9996;

        projectToGrid(r11, r12, e112, e212, e312, latOrigin, lonCentral);
    }

    /**
     * The locals shadow the offset fields, which stay untouched. Math.round rounds the scaled grid
     * values to the nearest whole number: a northing of 200000.3 becomes 500000.75 and is stored
     * as 500001.
     */
    public final void projectWgs84TmRounded() {
        final double a = 6378137.0;
        final double f = 0.0033528106647474805;
        final double offsetX = 500000.0;
        final double offsetY = 200000.0;
        final double k = 1;
        final double Lat0 = 38;
        final double Lon0 = 127;

        projectToGrid(a, f, offsetX, offsetY, k, Lat0, Lon0);

        latitude = Math.round(latitude * 2.5);
        longitude = Math.round(longitude * 2.5);
    }

    /**
     * The local named offsetX is passed as e1, so projectToGrid adds 600000 to the northing
     * (latitude) and 400000 to the easting (longitude).
     */
    public final void projectWgs84Belt128() {
        final double a = 6378137.0;
        final double f = 0.0033528106647474805;
        final double offsetX = 600000.0;
        final double offsetY = 400000.0;
        final double k = 0.9999;
        final double Lat0 = 38;
        final double Lon0 = 128;

        projectToGrid(a, f, offsetX, offsetY, k, Lat0, Lon0);
    }

    /**
     * Uses the same constants as projectWgs84Belt128, so it reads back the grid pair that method
     * writes.
     */
    public final void unprojectWgs84Belt128() {
        final double a = 6378137.0;
        final double f = 0.0033528106647474805;
        final double offsetX = 600000.0;
        final double offsetY = 400000.0;
        final double k = 0.9999;
        final double Lat0 = 38;
        final double Lon0 = 128;

        unprojectFromGrid(a, f, offsetX, offsetY, k, Lat0, Lon0);
    }

    /**
     * Lon0 comes first in the signature but is passed last to projectToGrid. The northing gets
     * 500000 and the easting 200000, with scale 1.
     */
    public final void projectWgs84Zone(double Lon0, double Lat0) {
        final double a = 6378137.0;
        final double f = 0.0033528106647474805;
        final double offsetX = 500000.0;
        final double offsetY = 200000.0;
        final double k = 1.0;

        projectToGrid(a, f, offsetX, offsetY, k, Lat0, Lon0);
    }

    /**
     * Give it the same Lon0 and Lat0 that were used for projecting.
     */
    public final void unprojectWgs84Zone(double Lon0, double Lat0) {
        final double a = 6378137.0;
        final double f = 0.0033528106647474805;
        final double offsetX = 500000.0;
        final double offsetY = 200000.0;
        final double k = 1.0;

        unprojectFromGrid(a, f, offsetX, offsetY, k, Lat0, Lon0);
    }

    /**
     * Uses the same grid constants as projectWgs84Belt128 but a different axis and flattening, so
     * the same degrees give different grid values.
     */
    public final void projectBesselBelt128() {
        final double a = 6377397.155, f = 0.0033427731799399794;
        final double offsetX = 600000.0;
        final double offsetY = 400000.0;
        final double k = 0.9999;
        final double Lat0 = 38;
        final double Lon0 = 128;

        projectToGrid(a, f, offsetX, offsetY, k, Lat0, Lon0);
    }

    public final void unprojectBesselBelt128() {
        final double a = 6377397.155, f = 0.0033427731799399794;
        final double offsetX = 600000.0;
        final double offsetY = 400000.0;
        final double k = 0.9999;
        final double Lat0 = 38;
        final double Lon0 = 128;

        unprojectFromGrid(a, f, offsetX, offsetY, k, Lat0, Lon0);
    }

    /**
     * Adds lonDelta to the central meridian before projecting. With Lon0 = 127 this gives
     * 127.00289027777778, the meridian projectBesselDatum uses, but without its zone shift or 2.5
     * scaling.
     */
    public final void projectBesselZone(double Lon0, double Lat0) {
        final double a = 6377397.155, f = 0.0033427731799399794;
        final double offsetX = 500000.0;
        final double offsetY = 200000.0;
        final double k = 1.0;
        final double lonDelta = 0.0028902777777777776;

        projectToGrid(a, f, offsetX, offsetY, k, Lat0, Lon0 + lonDelta);
    }

    /**
     * applyGridShift(false) must run first: it divides the stored values by 2.5 and removes any
     * zone shift, leaving the plain grid coordinates that the series expects.
     */
    public final void unprojectBesselDatum() {
        final double a = 6377397.155, f = 0.0033427731799399794;
        final double offsetX = 500000.0;
        final double offsetY = 200000.0;
        final double k = 1;
        final double Lat0 = 38;
        final double Lon0 = 127.00289027777778;

        applyGridShift(false);

        unprojectFromGrid(a, f, offsetX, offsetY, k, Lat0, Lon0);
    }

    /**
     * Adds the same lonDelta as projectBesselZone, so both directions use one meridian.
     */
    public final void unprojectBesselZone(double Lon0, double Lat0) {
        final double a = 6377397.155, f = 0.0033427731799399794;
        final double offsetX = 500000.0;
        final double offsetY = 200000.0;
        final double k = 1.0;
        final double lonDelta = 0.0028902777777777776;

        unprojectFromGrid(a, f, offsetX, offsetY, k, Lat0, Lon0 + lonDelta);
    }

    /**
     * Forward counterpart of transformBesselToWgs84: converts to geocentric on the first
     * ellipsoid, rotates, scales and adds the offsets, then converts back to degrees on the second
     * ellipsoid.
     */
    public final void transformWgs84ToBessel() {
        final double r12 = 6378137.0;
        final double r22 = 0.0033528106647474805;
        final double r32 = 6377397.155;
        final double rf2 = 0.0033427731799399794;

        setTransformParams();

        double[] a = toGeocentric(latitude, longitude, r12, r22);

        final double X_2;
        final double Y_2;
        final double Z_2;

        if (transformEnabled == 1.0) {
            double scale = scaleCorrection + 1.0;

            // In this branch the scale multiplies only the rotation terms; the unrotated
            // coordinate and the offset are added after scaling.
            X_2 = (rotationZ * a[1] - rotationY * a[2]) * scale + a[0] + offsetX;
            Y_2 = (rotationX * a[2] + rotationZ * -1.0 * a[0]) * scale + a[1] + offsetY;
            Z_2 = (rotationY * a[0] - rotationX * a[1]) * scale + a[2] + offsetZ;
        } else {
            double scale = scaleCorrection + 1.0;

            X_2 = (rotationZ * a[1] + a[0] - rotationY * a[2]) * scale + offsetX;
            Y_2 = (rotationX * a[2] + (rotationZ * -1.0 * a[0] + a[1])) * scale + offsetY;
            Z_2 = (rotationY * a[0] - rotationX * a[1] + a[2]) * scale + offsetZ;
        }

        double[] b = toGeodetic(X_2, Y_2, Z_2, r32, rf2);

        longitude = b[1];
        latitude = b[0];
    }

    // Geocentric X/Y/Z to {latitude, longitude} in degrees; rf may be the flattening or its inverse.
    public static double[] toGeodetic(double X, double Y, double Z, double a, double rf) {
        // An rf above 1 is read as the inverse flattening, so 300 and 1/300 give the same f.
        double f = (rf > 1.0) ? 1.0 / rf : rf;
        // atan(1) is pi/4, so dividing it by 45 gives pi/180, the degrees-to-radians factor.
        final double D2R = Math.atan(1.0) / 45.0;
        double b = (1.0 / f - 1.0) * a / (1.0 / f);
        double e2 = (Math.pow(a, 2.0) - Math.pow(b, 2.0)) / Math.pow(a, 2.0);
        // atan(Y/X) only covers -90 to 90 degrees; the quadrant is fixed after the loop from the
        // sign of X. X = 0 with a nonzero Y gives ±infinity, which atan turns into ±90 degrees.
        double along = Math.atan(Y / X);
        double radius = Math.sqrt(Y * Y + X * X);
        double n = a;
        double iteration = 0.0;
        double h = 0.0;
        double alat1 = 0.0;
        double aeps2;

        // Each pass derives latitude from Z, the current radius n and height h, then recomputes n
        // and h from that latitude. The first pass uses n = a and h = 0.
        while (true) {
            iteration = iteration + 1.0;
            aeps2 = Math.atan(Z / Math.sqrt(Math.pow(Math.pow(b, 2.0) / Math.pow(a, 2.0) * n + h, 2.0) - Math.pow(Z, 2.0)));
            // Exits before updating n and h once two successive estimates differ by less than
            // 1e-18. Otherwise the counter ends the loop after 31 passes, and the last estimate is
            // used.
            if (Math.abs(aeps2 - alat1) < 1e-18) break;
            n = a / Math.sqrt(1.0 - Math.pow(Math.sin(aeps2), 2.0) * e2);
            h = radius / Math.cos(aeps2) - n;
            if (iteration > 30.0) break;
            alat1 = aeps2;
        }
        final double rlat = aeps2 / D2R;
        double rlon = along / D2R;
        // Quadrant fix. X = -1, Y = -1 gives 45, plus 180 makes 225. X = 1, Y = -1 gives -45,
        // which the next line lifts to 315.
        if (X < 0.0) rlon = rlon + 180.0;
        if (rlon < 0.0) rlon = rlon + 360.0;

        return new double[]{rlat, rlon};
    }

    // Latitude/longitude in degrees to geocentric X/Y/Z at zero height.
    public static double[] toGeocentric(double lat, double lon, double a, double rf) {
        double f = (rf > 1.0) ? 1.0 / rf : rf;

        double h = 0;

        final double D2R = Math.atan(1.0) / 45;

        lat = lat * D2R;
        lon = lon * D2R;
        // b = a(1 - f) is the semi-minor axis, e2 is the first eccentricity squared, and n is the
        // prime-vertical radius at lat.
        double b = (a * (1.0 / f - 1.0)) / (1.0 / f);
        double e2 = (Math.pow(a, 2.0) - Math.pow(b, 2.0)) / Math.pow(a, 2.0);
        double n = a / Math.sqrt(1.0 - (e2 * Math.pow(Math.sin(lat), 2.0)));
        double x = ((n + h) * Math.cos(lat)) * Math.cos(lon);
        double y = ((n + h) * Math.cos(lat)) * Math.sin(lon);
        // (b²/a²)·n equals (1 - e2)·n, which shortens Z relative to X and Y.
        double z = ((Math.pow(b, 2.0) / Math.pow(a, 2.0)) * n + h) * Math.sin(lat);
        return new double[]{x, y, z};
    }

    // Moves grid coordinates that fall inside one of the listed zones by that zone's offset;
    // the projecting direction also scales by 2.5 and rounds, the other direction divides by 2.5 first.
    public final void applyGridShift(boolean projecting) {
        double y;
        double x;
        int i = 0;

        // The search starts at zone 0 and stops at the first containing rectangle. With no match
        // the point is not shifted, but it is still scaled or divided.
        if (projecting) {
            y = this.latitude;
            x = this.longitude;
            do {
                if (x - BESSEL_TO_TM_ZONE[i].x >= 0.0 && x - BESSEL_TO_TM_ZONE[i].x <= BESSEL_TO_TM_ZONE[i].width) {
                    if (y - BESSEL_TO_TM_ZONE[i].y >= 0.0 && y - BESSEL_TO_TM_ZONE[i].y <= BESSEL_TO_TM_ZONE[i].height) {
                        x = x + BESSEL_TO_TM_SHIFT[i][0];
                        y = y + BESSEL_TO_TM_SHIFT[i][1];
                        break;
                    }
                }
                i = i + 1;
            } while (i < BESSEL_TO_TM_ZONE.length);
            // Adding 0.5 before the int cast rounds non-negative values to the nearest whole
            // number, since the cast truncates toward zero. Example: zone 3's shift (-70378, -136)
            // moves (540000, 450000) to (469622, 449864), stored as (1174055, 1124660).
            y = (int) (y * 2.5 + 0.5);
            x = (int) (x * 2.5 + 0.5);
        } else {
            // The division comes first so the zone test sees unscaled values: 1174055 / 2.5 =
            // 469622, and adding 70378 restores 540000 for zone 3's test.
            y = this.latitude / 2.5;
            x = this.longitude / 2.5;
            do {
                // The candidate is tested with the reverse shift already applied, so the test asks
                // whether the point lay in this zone before projection.
                if (x + TM_TO_BESSEL_SHIFT[i][0] - TM_TO_BESSEL_ZONE[i].x >= 0.0 && x + TM_TO_BESSEL_SHIFT[i][0] - TM_TO_BESSEL_ZONE[i].x <= TM_TO_BESSEL_ZONE[i].width) {
                    if (y + TM_TO_BESSEL_SHIFT[i][1] - TM_TO_BESSEL_ZONE[i].y >= 0.0 && y + TM_TO_BESSEL_SHIFT[i][1] - TM_TO_BESSEL_ZONE[i].y <= TM_TO_BESSEL_ZONE[i].height) {
                        x = x + TM_TO_BESSEL_SHIFT[i][0];
                        y = y + TM_TO_BESSEL_SHIFT[i][1];
                        break;
                    }
                }
                i = i + 1;
            } while (i < TM_TO_BESSEL_ZONE.length);
        }
        longitude = x;
        latitude = y;
    }

    /**
     * Overwrites all seven parameters and the flag on every call, so values set on these fields
     * beforehand do not survive any method that calls it.
     */
    public final void setTransformParams() {
        final double dp2r = Math.atan(1.0) / 45.0;

        offsetX = 115.8;
        offsetY = -474.99;
        offsetZ = -674.11;
        // The rotations are written in degrees and converted to radians by dp2r; the transforms
        // use them directly as small-angle terms.
        rotationX = 0.0003222222222222222 * dp2r;
        rotationY = -0.0006416666666666667 * dp2r;
        rotationZ = -0.00045277777777777775 * dp2r;
        scaleCorrection = -6.429999999999999e-06;
        transformEnabled = 1.0;
    }

    /**
     * Reads the northing from latitude and the easting from longitude, and writes degrees back. e1
     * and e2 play the same roles as in projectToGrid, and f follows the same flattening-or-inverse
     * rule as toGeodetic.
     */
    public final void unprojectFromGrid(double a, double f, double e1, double e2, double k, double lat0, double lon0) {
        double y = latitude;
        double x = longitude;

        double flattening = f > 1.0 ? 1.0 / f : f;
        double D2R = Math.atan(1.0) / 45.0;
        double Lat0 = lat0 * D2R;
        double Lon0 = lon0 * D2R;
        double inverseFlattening = 1.0 / flattening;
        double b = (inverseFlattening - 1.0) * a / inverseFlattening;
        double es = (Math.pow(a, 2.0) - Math.pow(b, 2.0)) / Math.pow(a, 2.0);
        double ebs = (Math.pow(a, 2.0) - Math.pow(b, 2.0)) / Math.pow(b, 2.0);
        // n is (a - b)/(a + b). Bb1 to Bb5 are the meridian-arc series coefficients in n and match
        // those in projectToGrid, so the two directions agree.
        double n = (a - b) / (b + a);

        double bb1Tail = (Math.pow(n, 2.0) - Math.pow(n, 3.0)) * 5.0 / 4.0 + (1.0 - n);
        double Bb1 = ((Math.pow(n, 4.0) - Math.pow(n, 5.0)) * 81.0 / 64.0 + bb1Tail) * a;
        double bb2Tail = (Math.pow(n, 3.0) - Math.pow(n, 4.0)) * 7.0 / 8.0 + (n - Math.pow(n, 2.0));
        double Bb2 = (Math.pow(n, 5.0) * 55.0 / 64.0 + bb2Tail) * (a * 3.0) / 2.0;
        double Bb3 = ((Math.pow(n, 4.0) - Math.pow(n, 5.0)) * 3.0 / 4.0 + (Math.pow(n, 2.0) - Math.pow(n, 3.0))) * (15.0 * a) / 16.0;
        double Bb4 = (Math.pow(n, 5.0) * 11.0 / 16.0 + (Math.pow(n, 3.0) - Math.pow(n, 4.0))) * (35.0 * a) / 48.0;
        double Bb5 = (Math.pow(n, 4.0) - Math.pow(n, 5.0)) * (315.0 * a) / 512.0;

        // Meridian arc from the equator to Lat0; the Bb5 term is added on the next line.
        double m0 = Bb1 * Lat0 - Math.sin(Lat0 * 2.0) * Bb2;
        m0 = Math.sin(Lat0 * 4.0) * Bb3 + m0 - Math.sin(Lat0 * 6.0) * Bb4;
        // Footpoint arc: the origin arc plus the northing minus e1, divided by k. A northing equal
        // to e1 gives exactly the origin arc, so the footpoint is Lat0.
        double md = ((Math.sin(Lat0 * 8.0) * Bb5 + m0) * k + y - e1) / k;

        double e21 = (1.0 - es) * a;
        // sin(0) makes the divisor a(1 - es), the meridian radius at the equator, which gives a
        // first guess for the footpoint latitude in radians.
        double fi = md / (e21 / Math.pow(Math.sqrt(1.0 - Math.pow(Math.sin(0.0), 2.0) * es), 3.0));

        // Newton iterations for the footpoint latitude
        for (double i = 1.0; i <= 5.0; i += 1.0) {
            // Each pass corrects fi by the arc error divided by the meridian radius at fi, which
            // is the arc's derivative. The number of passes is fixed and no tolerance is checked.
            double m = Bb1 * fi - Math.sin(fi * 2.0) * Bb2;
            m = Math.sin(fi * 4.0) * Bb3 + m - Math.sin(fi * 6.0) * Bb4;
            fi = (md - (Math.sin(fi * 8.0) * Bb5 + m))
                    / (e21 / Math.pow(Math.sqrt(1.0 - Math.pow(Math.sin(fi), 2.0) * es), 3.0)) + fi;
        }

        // m1 and n1 are the meridian and prime-vertical radii at the footpoint, t is tan(fi), and
        // c is ebs·cos²(fi).
        double m1 = e21 / Math.pow(Math.sqrt(1.0 - Math.pow(Math.sin(fi), 2.0) * es), 3.0);
        double n1 = a / Math.sqrt(1.0 - Math.pow(Math.sin(fi), 2.0) * es);
        double sinFi = Math.sin(fi);
        double cosFi = Math.cos(fi);
        double t = sinFi / cosFi;
        double c = Math.pow(cosFi, 2.0) * ebs;

        // From here x is the easting minus e2, the variable the series expand in. x = 0 yields
        // latitude fi and longitude Lon0 exactly.
        x = x - e2;

        // lat2 to lat8 are the even-power latitude coefficients. Each is divided by a matching
        // power of k, because md already had k removed.
        double lat2 = t / (Math.pow(k, 2.0) * (m1 * 2.0 * n1));
        double lat4 = (Math.pow(t, 2.0) * 3.0 + 5.0 + c - Math.pow(c, 2.0) * 4.0 - Math.pow(t, 2.0) * 9.0 * c) * t
                / (Math.pow(k, 4.0) * (Math.pow(n1, 3.0) * (m1 * 24.0)));
        double lat6Sum = powTerm(c, 3.0, 100.0,
                powTerm(t, 4.0, 45.0, 46.0 * c + powTerm(t, 2.0, 90.0, 61.0)) - Math.pow(t, 2.0) * 252.0 * c
                - Math.pow(c, 2.0) * 3.0);
        lat6Sum = powTerm(c, 4.0, 88.0, lat6Sum - Math.pow(c, 2.0) * (Math.pow(t, 2.0) * 66.0) - Math.pow(t, 4.0) * 90.0 * c);
        lat6Sum = powTerm(c, 2.0, Math.pow(t, 4.0) * 225.0, lat6Sum);
        lat6Sum = powTerm(c, 3.0, Math.pow(t, 2.0) * 84.0, lat6Sum);
        double lat6 = (lat6Sum - Math.pow(c, 4.0) * (Math.pow(t, 2.0) * 192.0)) * t
                / (Math.pow(k, 6.0) * (Math.pow(n1, 5.0) * (m1 * 720.0)));
        double lat8 = (Math.pow(t, 6.0) * 1575.0 + powTerm(t, 4.0, 4095.0, powTerm(t, 2.0, 3633.0, 1385.0))) * t
                / (Math.pow(k, 8.0) * (Math.pow(n1, 7.0) * (40320.0 * m1)));
        // Builds fi - x²·lat2 + x⁴·lat4 - x⁶·lat6 + x⁸·lat8 from the innermost call outward.
        double lat1 = powTerm(x, 8.0, lat8,
                powTerm(x, 4.0, lat4, fi - Math.pow(x, 2.0) * lat2) - Math.pow(x, 6.0) * lat6);

        // long1 to long7 are the odd-power longitude coefficients; each divides by cosFi, so they
        // grow without bound as the footpoint nears a pole.
        double long1 = 1.0 / (n1 * cosFi * k);
        double long3 = (Math.pow(t, 2.0) * 2.0 + 1.0 + c) / (Math.pow(k, 3.0) * (Math.pow(n1, 3.0) * 6.0 * cosFi));
        double long5Sum = powTerm(t, 2.0, 28.0, c * 6.0 + 5.0) - Math.pow(c, 2.0) * 3.0;
        long5Sum = powTerm(t, 4.0, 24.0, Math.pow(t, 2.0) * 8.0 * c + long5Sum) - Math.pow(c, 3.0) * 4.0;
        long5Sum = powTerm(c, 2.0, Math.pow(t, 2.0) * 4.0, long5Sum);
        long5Sum = powTerm(c, 3.0, Math.pow(t, 2.0) * 24.0, long5Sum);
        double long5 = long5Sum / (Math.pow(k, 5.0) * (Math.pow(n1, 5.0) * 120.0 * cosFi));
        double long7 = powTerm(t, 6.0, 720.0, powTerm(t, 4.0, 1320.0, powTerm(t, 2.0, 662.0, 61.0)))
                / (Math.pow(k, 7.0) * (Math.pow(n1, 7.0) * 5040.0 * cosFi));

        // Computes Lon0 + x·long1 - x³·long3 + x⁵·long5 - x⁷·long7 in radians and converts it to
        // degrees; the result is not wrapped into any range.
        longitude = (powTerm(x, 5.0, long5, x * long1 - Math.pow(x, 3.0) * long3) - Math.pow(x, 7.0) * long7 + Lon0) / D2R;
        latitude = lat1 / D2R;
    }

    /**
     * Reads degrees from the fields and replaces them with grid values: latitude becomes the
     * scaled northing plus e1, and longitude the scaled easting plus e2.
     */
    public final void projectToGrid(double a, double f, double e1, double e2, double k, double lat0, double lon0) {
        double lat = latitude;
        double lon = longitude;

        double flattening = f > 1.0 ? 1.0 / f : f;
        double D2R = Math.atan(1.0) / 45.0;

        lat = lat * D2R;
        lon = lon * D2R;
        double Lat0 = lat0 * D2R;
        double Lon0 = D2R * lon0;
        double inverseFlattening = 1.0 / flattening;
        double b = (inverseFlattening - 1.0) * a / inverseFlattening;
        double es = (Math.pow(a, 2.0) - Math.pow(b, 2.0)) / Math.pow(a, 2.0);
        double ebs = (Math.pow(a, 2.0) - Math.pow(b, 2.0)) / Math.pow(b, 2.0);
        double n = (a - b) / (b + a);

        double bb1Tail = (Math.pow(n, 2.0) - Math.pow(n, 3.0)) * 5.0 / 4.0 + (1.0 - n);
        double Bb1 = ((Math.pow(n, 4.0) - Math.pow(n, 5.0)) * 81.0 / 64.0 + bb1Tail) * a;
        double bb2Tail = (Math.pow(n, 3.0) - Math.pow(n, 4.0)) * 7.0 / 8.0 + (n - Math.pow(n, 2.0));
        double Bb2 = (Math.pow(n, 5.0) * 55.0 / 64.0 + bb2Tail) * (a * 3.0) / 2.0;
        double Bb3 = ((Math.pow(n, 4.0) - Math.pow(n, 5.0)) * 3.0 / 4.0 + (Math.pow(n, 2.0) - Math.pow(n, 3.0))) * (15.0 * a) / 16.0;
        double Bb4 = (Math.pow(n, 5.0) * 11.0 / 16.0 + (Math.pow(n, 3.0) - Math.pow(n, 4.0))) * (35.0 * a) / 48.0;
        double Bb5 = (Math.pow(n, 4.0) - Math.pow(n, 5.0)) * (315.0 * a) / 512.0;

        // aa is the longitude difference from the central meridian in radians, the series
        // variable. It is not folded across ±180 degrees.
        double aa = lon - Lon0;

        double m0 = Bb1 * Lat0 - Math.sin(Lat0 * 2.0) * Bb2;
        m0 = Math.sin(Lat0 * 4.0) * Bb3 + m0 - Math.sin(Lat0 * 6.0) * Bb4;
        // The origin arc times k is subtracted from the northing below, so a point at lat0 on the
        // central meridian gets a northing of exactly e1.
        m0 = (Math.sin(Lat0 * 8.0) * Bb5 + m0) * k;

        double sinLat = Math.sin(lat);
        double cosLat = Math.cos(lat);
        double t = sinLat / cosLat; // tan(lat)
        double c = Math.pow(cosLat, 2.0) * ebs;
        // n1 is the prime-vertical radius at lat. t and c feed every coefficient below, and at a
        // pole cosLat is 0, which makes t infinite.
        double n1 = a / Math.sqrt(1.0 - Math.pow(Math.sin(lat), 2.0) * es);

        double m = Bb1 * lat - Math.sin(lat * 2.0) * Bb2;
        m = Math.sin(lat * 4.0) * Bb3 + m - Math.sin(lat * 6.0) * Bb4;
        m = (Math.sin(lat * 8.0) * Bb5 + m) * k;

        // a2 to a8 multiply the even powers of aa in the northing; each carries k times a power of
        // cosLat times N·sin(lat).
        double nSin = sinLat * n1;
        double a2 = nSin * cosLat * k / 2.0;
        double a4 = (Math.pow(c, 2.0) * 4.0 + (9.0 * c + (5.0 - Math.pow(t, 2.0)))) * (Math.pow(cosLat, 3.0) * nSin * k) / 24.0;
        double a6Sum = powTerm(c, 3.0, 324.0,
                powTerm(c, 2.0, 445.0, 270.0 * c + (Math.pow(t, 4.0) + (61.0 - Math.pow(t, 2.0) * 58.0)) - Math.pow(t, 2.0) * 330.0 * c));
        a6Sum = powTerm(c, 4.0, 88.0, a6Sum - Math.pow(c, 2.0) * (Math.pow(t, 2.0) * 680.0));
        a6Sum = a6Sum - Math.pow(c, 3.0) * (Math.pow(t, 2.0) * 600.0);
        double a6 = (a6Sum - Math.pow(c, 4.0) * (Math.pow(t, 2.0) * 192.0)) * (Math.pow(cosLat, 5.0) * nSin * k) / 720.0;
        double a8 = (powTerm(t, 4.0, 543.0, 1385.0 - Math.pow(t, 2.0) * 3111.0) - Math.pow(t, 6.0))
                * (Math.pow(cosLat, 7.0) * nSin * k) / 40320.0;

        // Builds m + aa²·a2 + aa⁴·a4 + aa⁶·a6 from the innermost call outward; the next line adds
        // the aa⁸ term and e1 and removes the origin arc.
        double x = powTerm(aa, 6.0, a6, powTerm(aa, 4.0, a4, powTerm(aa, 2.0, a2, m)));
        latitude = Math.pow(aa, 8.0) * a8 + x - m0 + e1;

        // b2 to b6 multiply the odd powers of aa in the easting; the first-order term
        // aa·n1·cosLat·k appears inline below.
        double b2 = (1.0 - Math.pow(t, 2.0) + c) * (Math.pow(cosLat, 3.0) * n1 * k) / 6.0;
        double b4Sum = powTerm(c, 3.0, 4.0,
                powTerm(c, 2.0, 13.0, 14.0 * c + (Math.pow(t, 4.0) + (5.0 - Math.pow(t, 2.0) * 18.0)) - Math.pow(t, 2.0) * 58.0 * c));
        b4Sum = b4Sum - Math.pow(c, 2.0) * (Math.pow(t, 2.0) * 64.0);
        double b4 = (b4Sum - Math.pow(c, 3.0) * (Math.pow(t, 2.0) * 25.0)) * (Math.pow(cosLat, 5.0) * n1 * k) / 120.0;
        double b6 = (powTerm(t, 4.0, 179.0, 61.0 - Math.pow(t, 2.0) * 479.0) - Math.pow(t, 6.0))
                * (Math.pow(cosLat, 7.0) * n1 * k) / 5040.0;

        // Computes e2 + aa·n1·cosLat·k + aa³·b2 + aa⁵·b4 + aa⁷·b6, so a point on the central
        // meridian gets an easting of exactly e2.
        longitude = powTerm(aa, 7.0, b6,
                powTerm(aa, 5.0, b4, powTerm(aa, 3.0, b2, aa * (n1 * cosLat * k) + e2)));
    }

    /** One term of the series: value^power * factor, added to sum. */
    private static double powTerm(double value, double power, double factor, double sum) {
        // Nested calls chain terms together: with x = 2, powTerm(x, 3, 2, powTerm(x, 1, 5, 0))
        // gives 2³·2 + 2·5 = 26.
        return Math.pow(value, power) * factor + sum;
    }
}
