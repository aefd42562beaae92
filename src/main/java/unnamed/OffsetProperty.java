/*
 * Animatable float property that reads and writes an AspectRatioScrimageView's offset through
 * getOffset and setOffset, so animators built on AnimUtils.FloatProperty can drive it.
 */
package unnamed;

import com.jalrilix.earlybird.ui.widget.AspectRatioScrimageView;
import com.jalrilix.earlybird.util.AnimUtils.FloatProperty;

/** A AspectRatioScrimageView property which uses offset. */
public final class OffsetProperty extends FloatProperty<AspectRatioScrimageView> {

    public OffsetProperty(String name) {
        super(name);
    }

    @Override
    public Float get(AspectRatioScrimageView object) {
        return object.getOffset();
    }

    @Override
    public void setValue(AspectRatioScrimageView object, float value) {
        object.setOffset(value);
    }
}
