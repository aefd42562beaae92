/*
 * Animatable int property that reads and writes a MorphDrawable's color through getColor and
 * setColor, so an animator built on AnimUtils.IntProperty can tween it.
 */
package unnamed;

import com.jalrilix.earlybird.ui.drawable.MorphDrawable;
import com.jalrilix.earlybird.util.AnimUtils.IntProperty;

/** A MorphDrawable property which uses color. */
public final class ColorProperty extends IntProperty<MorphDrawable> {

    public ColorProperty(String name) {
        super(name);
    }

    @Override
    public Integer get(MorphDrawable object) {
        return object.getColor();
    }

    @Override
    public void setValue(MorphDrawable object, int value) {
        object.setColor(value);
    }
}
