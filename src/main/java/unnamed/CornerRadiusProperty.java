/*
 * Animatable float property that reads and writes a MorphDrawable's corner radius, so an animator
 * built on AnimUtils.FloatProperty can morph the drawable's corners.
 */
package unnamed;

import com.jalrilix.earlybird.ui.drawable.MorphDrawable;
import com.jalrilix.earlybird.util.AnimUtils.FloatProperty;

/** A MorphDrawable property which uses corner radius. */
public final class CornerRadiusProperty extends FloatProperty<MorphDrawable> {

    public CornerRadiusProperty(String name) {
        super(name);
    }

    @Override
    public Float get(MorphDrawable object) {
        return object.getCornerRadius();
    }

    @Override
    public void setValue(MorphDrawable object, float value) {
        object.setCornerRadius(value);
    }
}
