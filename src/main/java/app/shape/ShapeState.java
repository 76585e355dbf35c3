/*
 * Shared drawing state for the shape drawable, held as a Drawable.ConstantState so that drawables
 * can be created from it. One constructor starts from defaults with only a shape appearance set,
 * and the other copies an existing state field by field. newDrawable wraps this state in a
 * MaterialShapeDrawable and sets both of its path-dirty flags.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import shadow.ShadowRenderer;

public class ShapeState extends Drawable.ConstantState {
    public ActivityDeliveryAddressMapBinding shapeAppearance;

    public ShapeModel shapeAppearanceModel;

    public ShadowRenderer shadowCompatShape;

    public float shadowRadius;

    public ColorStateList fillColor = null;

    public ColorStateList strokeColor = null;

    public ColorStateList tintList = null;

    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public Rect padding = null;

    /**
     * Starts at 1.0 in both constructors unless copied from another state.
     */
    public float interpolation;

    /**
     * Starts at 1.0 unless copied.
     */
    public float scale;

    /**
     * Opacity, starting at the full 255 unless copied.
     */
    public int alpha;

    public float translationX;

    public float translationY;

    /**
     * Both shadow values start at 0 unless copied.
     */
    public int shadowElevation;

    public int shadowCompatRadius;

    /**
     * Starts as FILL_AND_STROKE unless copied.
     */
    public Paint.Style paintStyle;

    /**
     * The defaults are assigned first and then overwritten from the source. Referenced objects
     * such as colors, models and the shadow renderer are shared between the two states. Padding
     * gets its own Rect, so later edits to one state's padding do not reach the other; a null
     * source padding stays null.
     */
    public ShapeState(ShapeState shapeState) {
        this.interpolation = 1.0f;
        this.scale = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.shadowElevation = 0;
        this.shadowCompatRadius = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = shapeState.shapeAppearance;
        this.shapeAppearanceModel = shapeState.shapeAppearanceModel;
        this.shadowCompatShape = shapeState.shadowCompatShape;
        this.shadowRadius = shapeState.shadowRadius;
        this.fillColor = shapeState.fillColor;
        this.strokeColor = shapeState.strokeColor;
        this.tintMode = shapeState.tintMode;
        this.tintList = shapeState.tintList;
        this.alpha = shapeState.alpha;
        this.interpolation = shapeState.interpolation;
        this.shadowCompatRadius = shapeState.shadowCompatRadius;
        this.scale = shapeState.scale;
        this.translationX = shapeState.translationX;
        this.translationY = shapeState.translationY;
        this.shadowElevation = shapeState.shadowElevation;
        this.paintStyle = shapeState.paintStyle;
        if (shapeState.padding != null) {
            this.padding = new Rect(shapeState.padding);
        }
    }

    /**
     * Only the shape appearance is set here. The model, colors and padding stay null, and the tint
     * mode stays SRC_IN.
     */
    public ShapeState(ActivityDeliveryAddressMapBinding activityDeliveryAddressMapBinding) {
        this.interpolation = 1.0f;
        this.scale = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.shadowElevation = 0;
        this.shadowCompatRadius = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeAppearance = activityDeliveryAddressMapBinding;
        this.shadowCompatShape = null;
    }

    @Override
    public Drawable newDrawable() {
        // Each call builds a new drawable over this same state object.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this);
        materialShapeDrawable.pathDirty = true;
        materialShapeDrawable.strokePathDirty = true;
        return materialShapeDrawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports that the state depends on no configuration changes.
        return 0;
    }
}
