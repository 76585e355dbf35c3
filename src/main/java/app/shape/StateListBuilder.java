/*
 * Reads the item children of a state-list XML element into parallel arrays of state sets and
 * values, and grows those arrays as needed. The first styled attribute of each item becomes its
 * value: a dimension is tagged 2 and a fraction is tagged 1. The item's other attributes become a
 * state spec. The first item, and any later item with no states, becomes the default. stateSets
 * and stateDrawables must be allocated before inflate, because the first growth check reads their
 * lengths.
 */
package app.shape;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.cylador.foodproapp.syvavia.R;

import holder.ValueHolder;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import styleable.Styleables;

public final class StateListBuilder {
    /**
     * Number of filled slots in stateSets and stateDrawables; slots at or past it are unused.
     */
    public int stateCount;
    /**
     * Set by the first item and replaced by each later item whose state set is empty.
     */
    public ValueHolder defaultState;
    public int[][] stateSets;
    public ValueHolder[] stateDrawables;

    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        // Only tags exactly one level below the element the parser is positioned on count as
        // items; deeper tags are read past and ignored.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int type = parser.next();
            // end of document
            if (type == 1) {
                return;
            }
            int depth = parser.getDepth();
            // end tag of the enclosing element
            if (depth < innerDepth && type == 3) {
                return;
            }
            // start tag of a direct "item" child
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                Resources res = context.getResources();
                int[] itemAttrs = Styleables.STATE_LIST_ITEM;
                // With a theme, attributes are resolved through it, so theme references work.
                // Without a theme, they are read from the resources alone.
                TypedArray obtainStyledAttributes = theme == null ? res.obtainAttributes(attrs, itemAttrs) : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                TypedValue peekValue = obtainStyledAttributes.peekValue(0);
                ToastUtil toastUtil = null;
                if (peekValue != null) {
                    int valueType = peekValue.type;
                    // Type 5 is a dimension, converted to whole pixels for the current display.
                    // Type 6 is a fraction, read with base 1, so 50% becomes 0.5. Any other type,
                    // or a missing attribute, leaves the value null.
                    if (valueType == 5) {
                        toastUtil = new ToastUtil(2, TypedValue.complexToDimensionPixelSize(peekValue.data, obtainStyledAttributes.getResources().getDisplayMetrics()));
                    } else if (valueType == 6) {
                        toastUtil = new ToastUtil(1, peekValue.getFraction(1.0F, 1.0F));
                    }
                }
                // The TypedArray is recycled as soon as the value is extracted, because only that
                // value is needed afterwards.
                obtainStyledAttributes.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateSpecSize = 0;
                for (int attrIndex = 0; attrIndex < attributeCount; attrIndex++) {
                    int attributeNameResource = attrs.getAttributeNameResource(attrIndex);
                    // Every attribute except widthChange counts as a state. For example,
                    // state_pressed="true" adds its id and "false" adds the negated id.
                    if (attributeNameResource != R.attr.widthChange) {
                        int nextSize = stateSpecSize + 1;
                        stateSpec[stateSpecSize] = attrs.getAttributeBooleanValue(attrIndex, false) ? attributeNameResource : -attributeNameResource;
                        stateSpecSize = nextSize;
                    }
                }
                // Cuts the spec to the filled prefix, so an item whose only attribute is
                // widthChange yields an empty set.
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateSpecSize);
                ValueHolder state = new ValueHolder(9);
                state.value = toastUtil;
                int count = this.stateCount;
                // For example, items [pressed], [], [checked] make the second item the default. A
                // lone [pressed] item becomes the default because the count is still 0.
                if (count == 0 || trimStateSet.length == 0) {
                    this.defaultState = state;
                }
                int[][] sets = this.stateSets;
                // When the arrays are full, both grow together by ten slots, so the same index in
                // each always describes the same item.
                if (count >= sets.length) {
                    int length = count + 10;
                    int[][] newSets = new int[length][];
                    System.arraycopy(sets, 0, newSets, 0, count);
                    this.stateSets = newSets;
                    ValueHolder[] newStates = new ValueHolder[length];
                    System.arraycopy(this.stateDrawables, 0, newStates, 0, count);
                    this.stateDrawables = newStates;
                }
                int[][] currentSets = this.stateSets;
                // Appends at stateCount and then advances it, so entries keep their XML order.
                int index = this.stateCount;
                currentSets[index] = trimStateSet;
                this.stateDrawables[index] = state;
                this.stateCount = index + 1;
            }
        }
    }
}
