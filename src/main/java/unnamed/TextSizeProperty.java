/*
 * Animatable text-size property for TextView that reads and writes sizes in pixels.
 */
package unnamed;

import android.util.Property;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextSizeProperty extends Property<TextView, Float> {
    public TextSizeProperty(Class hostClass, String name) {
        super(hostClass, name);
    }

    @Override
    public Float get(TextView textView) {
        return textView.getTextSize();
    }

    @Override
    public void set(TextView textView, Float size) {
        // Setting in pixels matches getTextSize, which returns pixels. The default unit would
        // scale the value again as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
