package com.cylador.foodproapp.syvavia.ui.menu.pager.grid;

import android.graphics.RectF;
import android.util.Rational;

/* Aside: kinds 0-1 break the ties of GalleryComparator (R8's merge of nine comparators) on another decompile's VisibleItem.imageOut and Config2.tab (the tree's VisibleItem holds neither; Config2 has no tab); nothing builds them
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryComparator;
*/

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import app.menu.ItemLike;
import app.menu.Menu;
import app.menu.VisibleItem;

/**
 * Sorting strategy picked by kind: 0 preference, 1 resolution, 2 popularity, 3 aspect ratio,
 * anything else count difference. The meaning of base and target depends on kind.
 */
public final class SortComparator implements Comparator {

    public final Object base;
    public final Object target;
    public final int kind;

    /**
     * Ratio mode: target holds the frame ratio, falling back to 4:3 when null, and base holds the
     * requested ratio fitted into that frame.
     */
    /* library copy (camera-core): kind 3 and its Rational constructor are AspectRatioUtil.CompareAspectRatiosByMappingAreaInFullFovAspectRatioSpace, which the served camera-core holds
    public SortComparator(final Rational target, final Rational base) {
        this.kind = 3;
        // The frame must be set before fitRect runs, because fitRect reads this.target.
        this.target = base == null ? new Rational(4, 3) : base;
        this.base = fitRect(target);
    }
    */

    public SortComparator(
            final Object base,
            final Object target,
            final int kind
    ) {
        this.kind = kind;
        this.base = base;
        this.target = target;
    }

    /**
     * This multiplies the smaller width by the smaller height, and position is ignored. Both rects
     * here start at the origin, so that gives their shared area.
     */
    /* library copy (camera-core): kind 3 and its Rational constructor are AspectRatioUtil.CompareAspectRatiosByMappingAreaInFullFovAspectRatioSpace, which the served camera-core holds
    public static float overlapArea(final RectF rect1, final RectF rect2) {
        final float width = rect1.width() < rect2.width() ? rect1.width() : rect2.width();
        final float height = rect1.height() < rect2.height() ? rect1.height() : rect2.height();
        return (width * height);
    }
    */

    /**
     * Fits input inside the target frame while keeping input's ratio. With a 4:3 frame, 16:9 gives
     * 4 x 2.25 and 1:1 gives 3 x 3.
     */
    /* library copy (camera-core): kind 3 and its Rational constructor are AspectRatioUtil.CompareAspectRatiosByMappingAreaInFullFovAspectRatioSpace, which the served camera-core holds
    public RectF fitRect(final Rational input) {
        // Exact float equality only matches ratios that reduce to the same float. Near-equal
        // ratios fall through to one of the scaled branches.
        if (input.floatValue() == ((Rational) this.target).floatValue()) {
            return new RectF(0, 0, ((Rational) this.target).getNumerator(), ((Rational) this.target).getDenominator());
        } else if (input.floatValue() > ((Rational) this.target).floatValue()) {
            return new RectF(0, 0, ((Rational) this.target).getNumerator(), ((float) input.getDenominator() * (float) ((Rational) this.target).getNumerator()) / (float) input.getNumerator());
        } else {
            return new RectF(0, 0, ((float) input.getNumerator() * (float) ((Rational) this.target).getDenominator()) / (float) input.getDenominator(), ((Rational) this.target).getDenominator());
        }
    }
    */

    @Override
    public final int compare(final Object o1, final Object o2) {
        switch (kind) {
            /* Aside: kinds 0-1 break the ties of GalleryComparator (R8's merge of nine comparators) on another decompile's VisibleItem.imageOut and Config2.tab (the tree's VisibleItem holds neither; Config2 has no tab); nothing builds them
            case 0:
                return comparePref(o1, o2);
            case 1:
                return compareResolution(o1, o2);
            */
            case 2:
                return comparePopularity(o1, o2);
            /* library copy (camera-core): kind 3 and its Rational constructor are AspectRatioUtil.CompareAspectRatiosByMappingAreaInFullFovAspectRatioSpace, which the served camera-core holds
            case 3:
                return compareRatio(o1, o2);
            */
            default:
                return compareCountDifference(o1, o2);
        }
    }

    /**
     * Ties from the gallery comparator are broken by like count, and an item missing from pref
     * counts as 0.
     */
    /* Aside: kinds 0-1 break the ties of GalleryComparator (R8's merge of nine comparators) on another decompile's VisibleItem.imageOut and Config2.tab (the tree's VisibleItem holds neither; Config2 has no tab); nothing builds them
    private int comparePref(final Object o1, final Object o2) {
        final var result = ((GalleryComparator) base).compare(o1, o2);
        if (result != 0) {
            return result;
        }
        final var pref = (List<ItemLike>) target;
        final var item2 = (VisibleItem) o2;
        // Lookups use o2 before o1, so items with more likes sort first.
        final var likeCountLeft = pref.stream().filter(
                it -> item2.imageOut.image == it.id
        ).findFirst().map(
                it -> it.likeCount
        ).orElse(0);
        final var item1 = (VisibleItem) o1;
        final var likeCountRight = pref.stream().filter(
                it -> item1.imageOut.image == it.id
        ).findFirst().map(
                it -> it.likeCount
        ).orElse(0);
        return ComparisonsKt.compareValues(likeCountLeft, likeCountRight);
    }
    */

    /**
     * Ties are broken by the larger of the two range values for the current tab, with the larger
     * value sorting first.
     */
    /* Aside: kinds 0-1 break the ties of GalleryComparator (R8's merge of nine comparators) on another decompile's VisibleItem.imageOut and Config2.tab (the tree's VisibleItem holds neither; Config2 has no tab); nothing builds them
    private int compareResolution(final Object o1, final Object o2) {
        final var loadParam = (GridLoadParameter) target;
        final var result = ((GalleryComparator) base).compare(o1, o2);
        if (result != 0) {
            return result;
        }
        final var range2 = ((VisibleItem) o2).getIceRange(loadParam.config.tab);
        final var aLength = Math.max(((Number) range2.first).intValue(), ((Number) range2.second).intValue());
        final var range1 = ((VisibleItem) o1).getIceRange(loadParam.config.tab);
        final var bLength = Math.max(((Number) range1.first).intValue(), ((Number) range1.second).intValue());
        return ComparisonsKt.compareValues(aLength, bLength);
    }
    */

    /**
     * Score is the total count minus the user's own count, and missing ids count as 0. o2 is
     * scored first, so higher scores sort first.
     */
    private int comparePopularity(final Object o1, final Object o2) {
        final var myRate = (HashMap<Long, Integer>) this.target;
        final var o2Id = ((Menu) o2).id;
        final var aCount = ((HashMap<Long, Integer>) this.base).get(o2Id);
        final var aMine = myRate.get(o2Id);
        final var aRate = (aCount != null ? aCount : 0) - (aMine != null ? aMine : 0);
        final var o1Id = ((Menu) o1).id;
        final var bCount = ((HashMap<Long, Integer>) this.base).get(o1Id);
        final var bMine = myRate.get(o1Id);
        final var bRate = (bCount != null ? bCount : 0) - (bMine != null ? bMine : 0);
        return ComparisonsKt.compareValues(aRate, bRate);
    }

    /**
     * Candidates whose fitted rect covers the requested rect come first, and the smallest such one
     * wins. If neither covers it, the larger overlap wins.
     */
    /* library copy (camera-core): kind 3 and its Rational constructor are AspectRatioUtil.CompareAspectRatiosByMappingAreaInFullFovAspectRatioSpace, which the served camera-core holds
    private int compareRatio(final Object o1, final Object o2) {
        final var ratio1 = (Rational) o1;
        final var ratio2 = (Rational) o2;
        final var rectInput = (RectF) base;
        // Rational.equals compares the reduced value, so 2:1 and 4:2 tie here.
        if (ratio1.equals(ratio2)) {
            return 0;
        }
        final var thisRect = fitRect(ratio1);
        final var parseRect = fitRect(ratio2);
        final var thisContains = thisRect.width() >= rectInput.width()
                && thisRect.height() >= rectInput.height();
        final var parsContains = parseRect.width() >= rectInput.width()
                && parseRect.height() >= rectInput.height();
        if (thisContains && parsContains) {
            final var thisProportion = thisRect.width() * thisRect.height();
            final var parseProportion = parseRect.width() * parseRect.height();
            return (int) Math.signum(thisProportion - parseProportion);
        } else if (thisContains) {
            return -1;
        } else if (parsContains) {
            return 1;
        } else {
            final var firstRate = overlapArea(thisRect, rectInput);
            final var secondRate = overlapArea(parseRect, rectInput);
            // Negated so that a larger overlap sorts earlier.
            return -(int) Math.signum(firstRate - secondRate);
        }
    }
    */

    /**
     * Same scoring as comparePopularity, but it accepts any Map rather than only HashMap.
     */
    private int compareCountDifference(final Object o1, final Object o2) {
        final var myRate = (Map<Long, Integer>) this.target;
        final var o2Id = ((Menu) o2).id;
        final var aCount = ((Map<Long, Integer>) this.base).get(o2Id);
        final var aMine = myRate.get(o2Id);
        final var aRate = (aCount != null ? aCount : 0) - (aMine != null ? aMine : 0);
        final var o1Id = ((Menu) o1).id;
        final var bCount = ((Map<Long, Integer>) this.base).get(o1Id);
        final var bMine = myRate.get(o1Id);
        final var bRate = (bCount != null ? bCount : 0) - (bMine != null ? bMine : 0);
        return ComparisonsKt.compareValues(aRate, bRate);
    }
}
